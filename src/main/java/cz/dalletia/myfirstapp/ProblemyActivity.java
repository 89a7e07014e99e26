/*
 * Shows the questions returned by getTopQuestions for a count of 10, using the shared question
 * list layout and CustomAdapter_Question. A tapped row opens QuestionDetailActivity with the
 * question id as a string extra. The up arrow goes back through NavUtils to this activity's
 * declared parent.
 */
package cz.dalletia.myfirstapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class ProblemyActivity extends Activity implements AdapterView.OnItemClickListener{
	
	CustomAdapter_Question arrayAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		DatabaseHelper db = new DatabaseHelper(this);
		int questionCount = 10;
		Question[] questions = db.getTopQuestions(questionCount);
		
		setContentView(R.layout.problems_layout);
		setTitle(R.string.lable_problems);
		
		// getActionBar exists only from Honeycomb on, hence the version check.
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
			getActionBar().setDisplayHomeAsUpEnabled(true);
		
		ListView lv = (ListView) findViewById(R.id.problemList);
		
		arrayAdapter = new CustomAdapter_Question(this, R.id.problemitem, questions);
		lv.setAdapter(arrayAdapter);
		
		// Row taps are handled by this listener. It passes the id as a string because
		// QuestionDetailActivity parses it with Integer.parseInt.
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				Question question = (Question) parent.getItemAtPosition(position);
				final Intent myIntent = new Intent(ProblemyActivity.this, QuestionDetailActivity.class);
				
				myIntent.putExtra("id", Integer.toString(question.getId()));
				startActivity(myIntent);
			}
		});

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	    case android.R.id.home:
	        NavUtils.navigateUpFromSameTask(this);
	        return true;
	    // Other items return false so the framework can handle them.
	    default:
	        return false;	    	
	    }
	}

}
