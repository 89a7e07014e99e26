/*
 * Shows two tabs, one for quiz statistics and one for test history. Each tab launches an activity
 * from an Intent and embeds it as a child, which is why StatsActivity hides its Up button when it
 * runs here.
 */
package cz.dalletia.myfirstapp;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

public class StatsTabActivity extends TabActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        /* Set the content view */
        setContentView(R.layout.statistics_tab_layout);
        
        TabHost tabHost = getTabHost();
        tabHost.setup(); 
        
        // The tab tag and the visible label both use the same localized string.
        TabHost.TabSpec quiz = tabHost.newTabSpec(getResources().getString(R.string.lable_quiz));
        quiz.setIndicator(getResources().getString(R.string.lable_quiz));
        Intent quizIntent = new Intent(this, StatsActivity.class);
        quiz.setContent(quizIntent);
        
        TabHost.TabSpec test = tabHost.newTabSpec(getResources().getString(R.string.lable_test));
        test.setIndicator(getResources().getString(R.string.lable_test));
        Intent testIntent = new Intent(this, TestHistoryActivity.class);
        test.setContent(testIntent);
        
        // Tabs appear in the order they are added, so the quiz statistics tab comes first and is
        // the one shown initially.
        tabHost.addTab(quiz);
        tabHost.addTab(test);
    }

}
