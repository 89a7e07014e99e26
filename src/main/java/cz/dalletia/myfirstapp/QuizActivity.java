/*
 * Runs an endless quiz of random questions from the database, keeping the current question plus a
 * preloaded next one with a different id. A button tap checks the chosen answer and shows a toast.
 * The answer is recorded through DatabaseHelper only if it is the first answer to that question.
 * On a correct answer the preloaded question is shown and swapped in. A left swipe skips to the
 * next question without recording anything. The flag zodpovezena carries the first-answer rule
 * across taps on the same question.
 */
package cz.dalletia.myfirstapp;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class QuizActivity extends Activity {
	
	private Question question;
	private Question question_next;
	/**
	 * True once a wrong answer has been recorded for the current question. While true, further
	 * taps are not recorded until the question changes.
	 */
	private boolean zodpovezena;
	
	/**
	 * Touch-down and touch-up coordinates, compared on release to detect a swipe.
	 */
	float x1,x2;
    float y1, y2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quiz_layout);
		setTitle(R.string.lable_quiz);
		
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB){
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}
		
		Button b1 = (Button) findViewById(R.id.button1);
		Button b2 = (Button) findViewById(R.id.button2);
		Button b3 = (Button) findViewById(R.id.button3);
		Button b4 = (Button) findViewById(R.id.button4);
		
		b1.setOnClickListener(myButtonListener);
		b2.setOnClickListener(myButtonListener);
		b3.setOnClickListener(myButtonListener);
		b4.setOnClickListener(myButtonListener);
		
		DatabaseHelper db = new DatabaseHelper(this);
		question = db.getRandomQuestion();
		zodpovezena = false; //na zacatku neodpovezeno
		
		prepareLayout(question);
		
		//a rovnou vygeneruju dalsi otazku
		question_next = db.getRandomQuestion();
		// Draws again until the next question's id differs from the current one. The loop
		// therefore ends only when the database can return a different question.
		while(question.getId() == question_next.getId())
			question_next = db.getRandomQuestion();
		

		
	}
	
	private View.OnClickListener myButtonListener = new View.OnClickListener() {
		
		boolean spravne;
		
		@Override
		public void onClick(View v) {
			
			switch(v.getId()){
			case R.id.button1:
				spravne = zkontrolujOdpoved(question,0);
				break;
			case R.id.button2:
				spravne = zkontrolujOdpoved(question,1);
				break;
			case R.id.button3:
				spravne = zkontrolujOdpoved(question,2);
				break;
			case R.id.button4:
				spravne = zkontrolujOdpoved(question,3);
				break;
			}
			
			//po spravne odpovedi se zobrazi dalsi otazka
			if(spravne){
				// A correct answer resets all four buttons to the plain colour, clearing red marks
				// from earlier wrong taps, before the next question fills the layout.
				Button b1 = (Button) findViewById(R.id.button1);
				Button b2 = (Button) findViewById(R.id.button2);
				Button b3 = (Button) findViewById(R.id.button3);
				Button b4 = (Button) findViewById(R.id.button4);
				
				b1.setTextColor(getResources().getColor(R.color.question_text));
				b2.setTextColor(getResources().getColor(R.color.question_text));
				b3.setTextColor(getResources().getColor(R.color.question_text));
				b4.setTextColor(getResources().getColor(R.color.question_text));
				
				prepareLayout(question_next);
			} else {
				// A wrong answer only turns the tapped button red, and the question stays on
				// screen for another try.
				Button but = (Button) findViewById(v.getId());
				but.setTextColor(getResources().getColor(R.color.question_text_incorrect));
			}
			
			// Recording happens after the display change but before question is reassigned below.
			// This order makes odpoved receive the question that was actually answered.
			switch(v.getId()){
			case R.id.button1:
				odpoved(question,0);
				break;
			case R.id.button2:
				odpoved(question,1);
				break;
			case R.id.button3:
				odpoved(question,2);
				break;
			case R.id.button4:
				odpoved(question,3);
				break;
			}
			
			if(spravne){
				findViewById(R.id.scrollView1).scrollTo(0, 0); //po skolovani zpatky nahoru
				
				// The swap comes after recording. A new next question is then drawn with the same
				// distinct-id loop as in onCreate.
				question=question_next;
				DatabaseHelper db = new DatabaseHelper(QuizActivity.this);
				question_next = db.getRandomQuestion();
				while(question.getId() == question_next.getId()) //vygeneruj dokud se nelisi id
					question_next = db.getRandomQuestion();
			}
		}
			
	};
		
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	    case android.R.id.home:
	        NavUtils.navigateUpFromSameTask(this);
	        return true;
	    default:
	        return false;	    	
	    }
	}
			
	public boolean zkontrolujOdpoved(Question question, int odp){
		int [] SpravneOdpovedi;
		boolean spravne = true;
			
		SpravneOdpovedi = question.getSpravnaOdpoved();
		
		// Answer odp counts as correct when its flag is 1, and as wrong for any other value.
		if(SpravneOdpovedi[odp] == 1){
			Toast.makeText(this, R.string.spravne, Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(this, R.string.spatne, Toast.LENGTH_SHORT).show();
			spravne = false;
		}
		return spravne;
	}
	
public void odpoved(Question question, int odp){
		
		DatabaseHelper db = new DatabaseHelper(this);
		int [] SpravneOdpovedi;
		SpravneOdpovedi = question.getSpravnaOdpoved();
		
		// Example: a wrong tap while zodpovezena is false records spatnaOdpoved and sets the flag.
		// A later correct tap records nothing and clears the flag for the next question.
		if(SpravneOdpovedi[odp] == 1){
			if(!zodpovezena)
				db.spravnaOdpoved(question);
			zodpovezena = false;
		} else {
			if(!zodpovezena)
				db.spatnaOdpoved(question);
			zodpovezena = true;
		}
	}
	
	public void prepareLayout(Question question){
		Button button1 = (Button) findViewById(R.id.button1);
		Button button2 = (Button) findViewById(R.id.button2);
		Button button3 = (Button) findViewById(R.id.button3);
		TextView textview = (TextView) findViewById(R.id.textView1);
			
		String[] odpoved = question.getOdpoved();
		
		// Answer texts come from indices 0 to 2 of odpoved, so each question needs at least three.
		button1.setText(odpoved [0]);
		button2.setText(odpoved [1]);
		button3.setText(odpoved [2]);
		textview.setText(question.getOtazka());
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent touchevent) {

		switch (touchevent.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			x1 = touchevent.getX();
			y1 = touchevent.getY();
			break;
		}

		case MotionEvent.ACTION_UP: {
			x2 = touchevent.getX();
			y2 = touchevent.getY();

			// Squared distances compare the same way as the distances themselves. For example, a
			// swipe from (300,100) to (100,150) gives 40000 against 2500, so it counts as a
			// leftward, horizontal swipe.
			float y_abs=(y1-y2)*(y1-y2);
			float x_abs=(x1-x2)*(x1-x2);

			// vodorovne tahnuti doleva prejde na dalsi otazku
			if (x1 > x2 && x_abs>y_abs) {

				Button b1 = (Button) findViewById(R.id.button1);
				Button b2 = (Button) findViewById(R.id.button2);
				Button b3 = (Button) findViewById(R.id.button3);
				Button b4 = (Button) findViewById(R.id.button4);

				b1.setTextColor(getResources().getColor(R.color.question_text));
				b2.setTextColor(getResources().getColor(R.color.question_text));
				b3.setTextColor(getResources().getColor(R.color.question_text));
				b4.setTextColor(getResources().getColor(R.color.question_text));

				prepareLayout(question_next);
				findViewById(R.id.scrollView1).scrollTo(0, 0); //po skolovani zpatky nahoru

				// Swapped after the new question is displayed, as in the click handler. A swipe
				// does not record an answer, and the new question's first answer counts.
				question = question_next;
				zodpovezena = false;
				DatabaseHelper db = new DatabaseHelper(this);
				question_next = db.getRandomQuestion();
				while (question.getId() == question_next.getId()) //vygeneruj dokud se nelisi id
					question_next = db.getRandomQuestion();
			}
			break;
		}
		}
		return false;
	}

}
