/*
 * Shows one question read-only. It loads the question whose id arrives as a string extra, fills
 * the quiz layout, disables the answer buttons and colours the correct answers. The up arrow calls
 * finish, which returns to whichever list started this screen.
 */
package cz.dalletia.myfirstapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

public class QuestionDetailActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DatabaseHelper db = new DatabaseHelper(this);
		
		final Intent intent = getIntent();
        final String id = intent.getStringExtra("id");
        // A missing or non-numeric id extra makes parseInt throw NumberFormatException.
        int i_id = Integer.parseInt(id);
        
        Question question = db.getQuestion(i_id);
		
		setContentView(R.layout.quiz_layout);
		
		prepareLayout(question);
		
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
			getActionBar().setDisplayHomeAsUpEnabled(true);
		
	}
	
	public void prepareLayout(Question question){
		Button button1 = (Button) findViewById(R.id.button1);
		Button button2 = (Button) findViewById(R.id.button2);
		Button button3 = (Button) findViewById(R.id.button3);
		TextView textview = (TextView) findViewById(R.id.textView1);
			
		String[] odpoved = question.getOdpoved();
		
		// Only the first three answers are shown, so odpoved and the correct-answer flags each
		// need at least three entries.
		button1.setText(odpoved [0]);
		button2.setText(odpoved [1]);
		button3.setText(odpoved [2]);
		
		// All three buttons get the plain colour first. The checks below then recolour only the
		// answers flagged 1 as correct.
		button1.setTextColor(getResources().getColor(R.color.question_text));
		button2.setTextColor(getResources().getColor(R.color.question_text));
		button3.setTextColor(getResources().getColor(R.color.question_text));
		
		// Disabled buttons ignore taps, so this screen only displays the answers.
		button1.setEnabled(false);
		button2.setEnabled(false);
		button3.setEnabled(false);
		
		if(question.getSpravnaOdpoved()[0] == 1)
			button1.setTextColor(getResources().getColor(R.color.question_text_correct));
		if(question.getSpravnaOdpoved()[1] == 1)
			button2.setTextColor(getResources().getColor(R.color.question_text_correct));
		if(question.getSpravnaOdpoved()[2] == 1)
			button3.setTextColor(getResources().getColor(R.color.question_text_correct));
		
		textview.setText(question.getOtazka());
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
	    case android.R.id.home:
	        finish();
	        return true;
	    default:
	        return false;
	    }
	}
	
	
}
