/*
 * Builds the quiz statistics screen from one Stats snapshot. It loads the snapshot from
 * DatabaseHelper.QuestionStats, writes the counts and percentages into text views, and sizes the
 * bar views with layout weights. A button opens TestHistoryActivity, and the action bar's Up item
 * returns to the parent screen. The values are read only in onCreate, so the screen shows new
 * results only when the activity is created again.
 */
package cz.dalletia.myfirstapp;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StatsActivity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{	
		super.onCreate(savedInstanceState);
		
		DatabaseHelper db = new DatabaseHelper(this);
        Stats stats = db.QuestionStats();
		 
		 // Show the Up button in the action bar.
		 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && !isChild()) {
			    // Reached only on Honeycomb or later and only when this activity is not embedded
			    // as a child, such as a tab inside StatsTabActivity. getActionBar exists only from
			    // Honeycomb on.
			    ActionBar ab = getActionBar();
			    ab.setDisplayHomeAsUpEnabled(true);
		 }
			    
		// Set the content view
		setContentView(R.layout.statistics_layout);
	
		setTitle(R.string.lable_stat);
		
		// These lookups work only after setContentView above has inflated the layout. Called
		// earlier, they would return null.
		View spravne_bar_view = findViewById(R.id.stat_spravne);
		View spatne_bar_view = findViewById(R.id.stat_spatne);
		View spravne2_bar_view = findViewById(R.id.stat_spravne2);
		View spatne2_bar_view = findViewById(R.id.stat_spatne2);

		TextView spravne_textView = (TextView) findViewById(R.id.stat_spr);
		TextView spatne_textView = (TextView) findViewById(R.id.stat_spa);
		TextView celkem_textView = (TextView) findViewById(R.id.stat_cel);
		TextView spravne_proc = (TextView) findViewById(R.id.stat_spravne_proc);
		TextView spatne_proc = (TextView) findViewById(R.id.stat_spatne_proc);
		
		spravne_textView.setText(String.valueOf(stats.getSpravne()));
		spatne_textView.setText(String.valueOf(stats.getSpatne()));
		celkem_textView.setText(String.valueOf(stats.getCelkem()));
		// The two percentages always add up to 100 because the correct one is computed as the
		// complement of the wrong one.
		spatne_proc.setText("  " + String.valueOf(stats.getSpatnePerC()) + " %");
		spravne_proc.setText("  " + String.valueOf(stats.getSpravnePerC()) + " %");
		
		// Converts the percentages to layout weights, for example 75 % to 0.75 and 25 % to 0.25.
		float spr = stats.getSpravnePerC() / 100f;
		float spa = stats.getSpatnePerC() / 100f;
		
		// Each new LayoutParams replaces the one from XML. Its weight shares out the
		// LinearLayout's spare width among the sibling bars.
		spatne2_bar_view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, spa));
		spravne2_bar_view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, spr));
		spravne_bar_view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, spa));
		spatne_bar_view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, spr));

        // ****************************************************************************
        // Buttons section
        // ****************************************************************************
        Button test_res = (Button) findViewById(R.id.btn_test_res);
        test_res.setOnClickListener(test_resListener);

		
	}
	
	/**
	 * Dispatches on the clicked view's id, so any id other than btn_test_res is ignored.
	 */
	private View.OnClickListener test_resListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				
				case R.id.btn_test_res: 
					Intent myIntent1 = new Intent(StatsActivity.this, TestHistoryActivity.class);
					StatsActivity.this.startActivity(myIntent1);
				break;
			}				
		}
	};	

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	        case android.R.id.home:
	            NavUtils.navigateUpFromSameTask(this);
	            return true;
	    }
	    // Returning false for other items leaves them to the default menu handling.
	    return false;
	}
	
}
