package cz.dalletia.myfirstapp;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Lists all saved test results, or shows notests_layout when there are none.
 */
@SuppressLint("NewApi")
public class TestHistoryActivity extends Activity implements AdapterView.OnItemClickListener {

	CustomAdapter_Result arrayAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DatabaseHelper db = new DatabaseHelper(this);
		TestResult[] results = db.getTestResults();

		setTitle(R.string.lable_test_res);

		// getTestResults must return an array, not null. An empty array means no test has been
		// finished.
		if (results.length == 0) {
			setContentView(R.layout.notests_layout); // No test was solved yet
		} else {
			// test was solved so the results will be shows in a list
			setContentView(R.layout.problems_layout);

			// activating action bar
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && !isChild()) {
				ActionBar ab = getActionBar();
				ab.setDisplayHomeAsUpEnabled(true);
			}

			ListView lv = (ListView) findViewById(R.id.problemList);

			// These are the same border drawables and letter padding that TestActivity uses for
			// its result letters. They are loaded once here and handed to the adapter.
			Drawable q_wrong = getResources().getDrawable(R.layout.border_picture_problems);
			Drawable q_correct = getResources().getDrawable(R.layout.border_picture_allquestions);
			int horizontal = getResources().getDimensionPixelSize(R.dimen.test_results_letter_padding_horizontal);
			int vertical = getResources().getDimensionPixelSize(R.dimen.test_results_letter_padding_vertical);

			// array with results of previous test is used as an input - array adapter handles the appearance of the list
			arrayAdapter = new CustomAdapter_Result(this, R.id.problemitem, results, q_wrong, q_correct, horizontal,
					vertical);

			lv.setAdapter(arrayAdapter);
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// we do nothing here
				}
			});

		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// we do nothing here
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home button is handled here
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			return true;
		}
		return false;
	}
}
