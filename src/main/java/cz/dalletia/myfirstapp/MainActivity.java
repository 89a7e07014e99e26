/*
 * Start screen that launches every other screen. setContentView inflates activity_main, whose
 * buttons call the public open* handlers through android:onClick, and each handler starts one
 * activity with an explicit Intent and does nothing else.
 */
package cz.dalletia.myfirstapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Start screen. Each button of activity_main names its method here in android:onClick.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

	/**
	 * Each handler must stay public and take exactly one View, or the android:onClick lookup fails
	 * when the button is tapped.
	 */
	public void openQuiz(View v) {
		startActivity(new Intent(this, QuizActivity.class));
	}

	public void openTest(View v) {
		startActivity(new Intent(this, TestActivity.class));
	}

	public void openProblems(View v) {
		startActivity(new Intent(this, ProblemyActivity.class));
	}

	public void openAll(View v) {
		startActivity(new Intent(this, AllQuestionsActivity.class));
	}

	public void openStats(View v) {
		startActivity(new Intent(this, StatsTabActivity.class));
	}
}
