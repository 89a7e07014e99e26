/*
 * Builds the question list from either a search query or the whole database, hands it to
 * CustomAdapter_Question for display, and opens QuestionDetailActivity for a tapped row, passing
 * the question id as a string extra. Search is wired in onCreateOptionsMenu and
 * onOptionsItemSelected, and a submitted query reaches onCreate as a new intent.
 */
package cz.dalletia.myfirstapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;

/**
 * Lists every question from the database, or those matching a search query. Tapping a row opens
 * QuestionDetailActivity for that question.
 */
public class AllQuestionsActivity extends Activity {
	
	CustomAdapter_Question arrayAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		DatabaseHelper db = new DatabaseHelper(this);
		// A query submitted in the SearchView comes back here as an ACTION_SEARCH intent.
		Intent intent = getIntent();
		Question[] questions = Intent.ACTION_SEARCH.equals(intent.getAction())
				? db.SearchQuestions(intent.getStringExtra(SearchManager.QUERY)) : db.getAllQuestions();
		
		setContentView(R.layout.problems_layout);
		setTitle(R.string.lable_all);
		
		ListView lv = (ListView) findViewById(R.id.problemList);
		
		arrayAdapter = new CustomAdapter_Question(this, R.id.problemitem, questions);
		lv.setAdapter(arrayAdapter);
		
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				Question question = (Question) parent.getItemAtPosition(position);
				final Intent myIntent = new Intent(AllQuestionsActivity.this, QuestionDetailActivity.class);
				
				// The id travels as a string. QuestionDetailActivity reads it with getStringExtra
				// and parses it back with Integer.parseInt, so both sides must change together.
				myIntent.putExtra("id", Integer.toString(question.getId()));
				startActivity(myIntent);
			}
		});
		
		// With no questions, the whole content view is replaced by the no-results layout, so the
		// list and the click listener set up above are no longer on screen.
		if (questions.length == 0)
			setContentView(R.layout.noresults_layout);
		
		// getActionBar exists only from Honeycomb on, so the version check must come before the up
		// arrow is enabled.
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
			getActionBar().setDisplayHomeAsUpEnabled(true);
	}
	
	@SuppressLint("NewApi")
	@Override
	public boolean onCreateOptionsMenu(Menu menu){
		MenuInflater inflater = getMenuInflater();
		
		// On Honeycomb and later, the menu carries an action-bar SearchView bound to this
		// activity's searchable configuration. Older devices get a menu whose search item is
		// handled in onOptionsItemSelected through onSearchRequested.
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB){
			inflater.inflate(R.menu.action_menu, menu);
			
			//HC. searchview
			SearchManager searchManager =
			           (SearchManager) getSystemService(Context.SEARCH_SERVICE);
			SearchView searchView =
			           (SearchView) menu.findItem(R.id.action_search).getActionView();

			searchView.setSearchableInfo(
			           searchManager.getSearchableInfo(getComponentName()));
		}
		else inflater.inflate(R.menu.action_menu_old, menu);
		
		return true;
	} 
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	    case android.R.id.home:
	        NavUtils.navigateUpFromSameTask(this);
	        return true;
	    case R.id.search:
	    	onSearchRequested();
	    	return true;
		// Returning false lets the framework handle any other item.
		default:
	        return false;	    	
	    }
	}
	
	
	
	

}
