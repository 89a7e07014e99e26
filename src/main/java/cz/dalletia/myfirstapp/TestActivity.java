package cz.dalletia.myfirstapp;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Runs one test. Each answer is recorded per question, and swiping moves between questions. After
 * the last answer, the same activity switches its content to the results screen.
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class TestActivity extends Activity {

	/**
	 * questions, answers and results are parallel arrays indexed by question_position. answers
	 * holds -1 for an unanswered question, otherwise the chosen button index 0 to 3. results holds
	 * the points earned for each question.
	 */
	Question[] questions;
	int[] answers;
	int[] results;
	int questionCount;
	int question_position; // index of the current question in questions
	boolean is_test;
	int total_points;
	/**
	 * x1 and y1 are set on ACTION_DOWN, and x2 and y2 on ACTION_UP.
	 */
	float x1, x2, y1, y2;
	CustomAdapter_Question arrayAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.quiz_layout);

		question_position = 0; // starting at the first question
		is_test = true;

		Resources res = this.getResources();
		int[] composition = res.getIntArray(R.array.test_composition);
		int[] composition_points = res.getIntArray(R.array.test_points);

		DatabaseHelper db = new DatabaseHelper(this);

		// Add up how many questions the test contains and the total possible amount of points
		questionCount = 0;
		total_points = 0;
		// composition[j] is the number of questions in group j, and composition_points[j] is what
		// each of them is worth, so test_points must be at least as long as test_composition.
		// Example: composition {2, 3} with points {1, 2} gives 5 questions and 2*1 + 3*2 = 8
		// points.
		for (int j = 0; j < composition.length; j++) {
			questionCount += composition[j];
			total_points += composition[j] * composition_points[j];
		}
		setTitle(getText(R.string.lable_test) + " 1/" + questionCount);

		// answers and results are sized by questionCount but indexed up to questions.length, so
		// the database must return exactly questionCount questions.
		results = new int[questionCount];
		answers = new int[questionCount];

		questions = db.TestQuestions(composition);
		// -1 means no button is disabled when the question is shown again.
		for (int i = 0; i < answers.length; i++)
			answers[i] = -1;

		// Events listeners of the answer buttons
		Button b1 = (Button) findViewById(R.id.button1);
		Button b2 = (Button) findViewById(R.id.button2);
		Button b3 = (Button) findViewById(R.id.button3);
		Button b4 = (Button) findViewById(R.id.button4);

		b1.setOnClickListener(myButtonListener);
		b2.setOnClickListener(myButtonListener);
		b3.setOnClickListener(myButtonListener);
		b4.setOnClickListener(myButtonListener);

		// question_position must already be 0, since prepareLayout reads
		// questions[question_position].
		prepareLayout();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			return true;
		}
		return false;
	}

	// Method handling what should happen if answer was clicked
	private View.OnClickListener myButtonListener = new View.OnClickListener() {

		boolean spravne;

		@Override
		public void onClick(View v) {
			// The button order maps to answer index 0 to 3.
			switch (v.getId()) {
			case R.id.button1:
				spravne = zkontrolujOdpoved(questions[question_position], 0); // first answer
				break;
			case R.id.button2:
				spravne = zkontrolujOdpoved(questions[question_position], 1); // second answer
				break;
			case R.id.button3:
				spravne = zkontrolujOdpoved(questions[question_position], 2); // third answer
				break;
			case R.id.button4:
				spravne = zkontrolujOdpoved(questions[question_position], 3); // fourth answer
				break;
			}
			// Advances after every answer, including an answer to a question revisited by swiping.
			// Reaching questions.length ends the test.
			question_position++;

			if (question_position < questions.length)
				prepareQuestion(); // got to next Question
			else
				prepareResults(); // show results after finishing test
		}
	};

	/**
	 * Stores odp as the answer to the current question and its points in results. Points come from
	 * the group whose running total of composition first exceeds question_position. Example:
	 * composition {2, 3} with points {1, 2} at position 3 gives sums 2, then 5, so i = 1 and the
	 * question earns 2. question_position must be below the sum of composition, or i runs past the
	 * arrays.
	 */
	public boolean zkontrolujOdpoved(Question question, int odp) {
		int[] SpravneOdpovedi = question.getSpravnaOdpoved();
		question.setOdpoved_test(odp);
		answers[question_position] = odp;

		// If selected answer is correct, the amount of points is calculated
		if (SpravneOdpovedi[odp] == 1) {
			Resources res = this.getResources();
			int[] composition = res.getIntArray(R.array.test_composition);
			int[] points = res.getIntArray(R.array.test_points);

			int temp = 0;
			int i = 0;
			// Adding elements of composition until we reach at current position or more
			while (true) {
				temp += composition[i];
				if (question_position < temp)
					break;
				i++;
			}
			results[question_position] = points[i];
			return true;
		}

		// A wrong answer overwrites points from an earlier answer to the same question.
		results[question_position] = 0;
		return false;
	}
	
	// Setting up view of test question
	public void prepareQuestion() {
		Button b1 = (Button) findViewById(R.id.button1);
		Button b2 = (Button) findViewById(R.id.button2);
		Button b3 = (Button) findViewById(R.id.button3);
		Button b4 = (Button) findViewById(R.id.button4);
		b1.setTextColor(getResources().getColor(R.color.question_text));
		b2.setTextColor(getResources().getColor(R.color.question_text));
		b3.setTextColor(getResources().getColor(R.color.question_text));
		b4.setTextColor(getResources().getColor(R.color.question_text));
		b1.setEnabled(true);
		b2.setEnabled(true);
		b3.setEnabled(true);
		b4.setEnabled(true);

		switch (answers[question_position]) {
		case 0:
			b1.setEnabled(false);
			break;
		case 1:
			b2.setEnabled(false);
			break;
		case 2:
			b3.setEnabled(false);
			break;
		case 3:
			b4.setEnabled(false);
			break;
		}

		prepareLayout();

		// Returns to the top so a long previous question does not leave the new one scrolled down.
		View sw = findViewById(R.id.scrollView1);
		sw.scrollTo(0, 0);
		// The title is 1-based: position 0 shows "1/N".
		setTitle(getText(R.string.lable_test) + " " + (question_position + 1) + "/" + questionCount);
	}

	// Setting up test layout
	public void prepareLayout() {
		Question question = questions[question_position];
		Button button1 = (Button) findViewById(R.id.button1);
		Button button2 = (Button) findViewById(R.id.button2);
		Button button3 = (Button) findViewById(R.id.button3);
		TextView textview = (TextView) findViewById(R.id.textView1);

		// Setting the answers to the buttons
		String[] odpoved = question.getOdpoved();
		button1.setText(odpoved[0]);
		button2.setText(odpoved[1]);
		button3.setText(odpoved[2]);

		// Setting the question text
		textview.setText(question.getOtazka());
	}

	// method setting up the view of the result screen
	@SuppressLint("NewApi")
	public void prepareResults() {
		// onTouchEvent checks this, so swipes no longer call prepareQuestion once the question
		// views are gone.
		is_test = false; // Disables swiping between questions on the result screen

		TestResult test_result = new TestResult();
		DatabaseHelper db = new DatabaseHelper(this);

		// Show the "home" button on the ActionBar
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ActionBar ab = getActionBar();
			ab.setDisplayHomeAsUpEnabled(true);
		}

		// Send all the results to test result in order to have result ready when saving to database
		for (int i = 0; i < questions.length; i++) {
			test_result.addBody(results[i]);
		}

		setTitle(getText(R.string.lable_points));

		int i;
		for (i = 0; i < questions.length; i++) {
			// Any question that scored 0 is listed as wrong.
			if (results[i] == 0) {
				test_result.addSpatnaOtazka(questions[i].getId());
			}
		}

		// Local date format and current time
		Format dateFormat = DateFormat.getDateFormat(getApplicationContext());
		// The time uses the default locale time format, and the date uses the device's date format
		// setting.
		test_result.setCas(SimpleDateFormat.getTimeInstance().format(new Date()));
		// format date to correct format and add current date
		test_result.setDatum(dateFormat.format(Calendar.getInstance().getTime()));
		// Save test result to database
		db.addTest(test_result);

		// Both result layouts must contain the test_result_* views looked up below, because they
		// are used without a null check.
		if (test_result.getSpatneOtazky().length == 0) {
			setContentView(R.layout.nowrong_layout); // Show congratulations screen
		} else {
			setContentView(R.layout.test_result_layout);
			ListView lv = (ListView) findViewById(R.id.problemList);
			// if there are wrong answers, list of these questions is created
			arrayAdapter = new CustomAdapter_Question(this, R.id.problemitem, test_result.getWrongQuestions(db));

			lv.setAdapter(arrayAdapter);
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				// Detail of selected question from list
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

					Question question = (Question) parent.getItemAtPosition(position);
					Intent myIntent = new Intent(TestActivity.this, QuestionDetailActivity.class);
					// The question id is passed as a String under the key "id".
					myIntent.putExtra("id", Integer.toString(question.getId()));
					startActivity(myIntent);
				}
			});
		}
		TextView result_points = (TextView) findViewById(R.id.test_result_points);
		TextView result_A = (TextView) findViewById(R.id.test_result_A);
		TextView result_B = (TextView) findViewById(R.id.test_result_B);
		TextView result_C = (TextView) findViewById(R.id.test_result_C);
		TextView result_D = (TextView) findViewById(R.id.test_result_D);
		TextView result_E = (TextView) findViewById(R.id.test_result_E);
		TextView tv_date = (TextView) findViewById(R.id.test_result_date);
		TextView tv_time = (TextView) findViewById(R.id.test_result_time);

		// Example: with the composition above and every answer correct, this shows "8 / 8".
		result_points.setText(Integer.toString(test_result.getBody()) + " / " + total_points);

		// If API < 16 different methods must be used due to android's deprecation
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			result_A.setBackgroundDrawable(getResources().getDrawable(R.layout.border_picture_problems));
			result_B.setBackgroundDrawable(getResources().getDrawable(R.layout.border_picture_problems));
			result_C.setBackgroundDrawable(getResources().getDrawable(R.layout.border_picture_problems));
			result_D.setBackgroundDrawable(getResources().getDrawable(R.layout.border_picture_problems));
			result_E.setBackgroundDrawable(getResources().getDrawable(R.layout.border_picture_problems));
		} else {
			result_A.setBackground(getResources().getDrawable(R.layout.border_picture_problems));
			result_B.setBackground(getResources().getDrawable(R.layout.border_picture_problems));
			result_C.setBackground(getResources().getDrawable(R.layout.border_picture_problems));
			result_D.setBackground(getResources().getDrawable(R.layout.border_picture_problems));
			result_E.setBackground(getResources().getDrawable(R.layout.border_picture_problems));
		}

		tv_date.setHeight(0);
		tv_time.setHeight(0); // necessary

		// If API < 16 different methods must be used due to android's deprecation
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) { // API < 16

			// The thresholds are cumulative. 74 or more marks all five letters, 71 to 73 marks A,
			// B and C, and 67 to 70 marks only A. Below 67, all keep the border set above.
			if (test_result.getBody() >= 67) {
				result_A.setBackgroundDrawable(getResources().getDrawable(R.layout.border_picture_allquestions));
			}

			if (test_result.getBody() >= 71) {
				result_B.setBackgroundDrawable(getResources().getDrawable(R.layout.border_picture_allquestions));
				result_C.setBackgroundDrawable(getResources().getDrawable(R.layout.border_picture_allquestions));
			}

			if (test_result.getBody() >= 74) {
				result_D.setBackgroundDrawable(getResources().getDrawable(R.layout.border_picture_allquestions));
				result_E.setBackgroundDrawable(getResources().getDrawable(R.layout.border_picture_allquestions));
			}
		} else {

			if (test_result.getBody() >= 67) {
				result_A.setBackground(getResources().getDrawable(R.layout.border_picture_allquestions));
			}

			if (test_result.getBody() >= 71) {
				result_B.setBackground(getResources().getDrawable(R.layout.border_picture_allquestions));
				result_C.setBackground(getResources().getDrawable(R.layout.border_picture_allquestions));
			}

			if (test_result.getBody() >= 74) {
				result_D.setBackground(getResources().getDrawable(R.layout.border_picture_allquestions));
				result_E.setBackground(getResources().getDrawable(R.layout.border_picture_allquestions));
			}
		}

		// Padding is set after the backgrounds because setting a background can replace a view's
		// padding with the drawable's own.
		result_A.setPadding(getResources().getDimensionPixelSize(R.dimen.test_results_letter_padding_horizontal),
				getResources().getDimensionPixelSize(R.dimen.test_results_letter_padding_vertical),
				getResources().getDimensionPixelSize(R.dimen.test_results_letter_padding_horizontal),
				getResources().getDimensionPixelSize(R.dimen.test_results_letter_padding_vertical));

		result_B.setPadding(getResources().getDimensionPixelSize(R.dimen.test_results_letter_padding_horizontal),
				getResources().getDimensionPixelSize(R.dimen.test_results_letter_padding_vertical),
				getResources().getDimensionPixelSize(R.dimen.test_results_letter_padding_horizontal),
				getResources().getDimensionPixelSize(R.dimen.test_results_letter_padding_vertical));

		result_C.setPadding(getResources().getDimensionPixelSize(R.dimen.test_results_letter_padding_horizontal),
				getResources().getDimensionPixelSize(R.dimen.test_results_letter_padding_vertical),
				getResources().getDimensionPixelSize(R.dimen.test_results_letter_padding_horizontal),
				getResources().getDimensionPixelSize(R.dimen.test_results_letter_padding_vertical));

		result_D.setPadding(getResources().getDimensionPixelSize(R.dimen.test_results_letter_padding_horizontal),
				getResources().getDimensionPixelSize(R.dimen.test_results_letter_padding_vertical),
				getResources().getDimensionPixelSize(R.dimen.test_results_letter_padding_horizontal),
				getResources().getDimensionPixelSize(R.dimen.test_results_letter_padding_vertical));

		result_E.setPadding(getResources().getDimensionPixelSize(R.dimen.test_results_letter_padding_horizontal),
				getResources().getDimensionPixelSize(R.dimen.test_results_letter_padding_vertical),
				getResources().getDimensionPixelSize(R.dimen.test_results_letter_padding_horizontal),
				getResources().getDimensionPixelSize(R.dimen.test_results_letter_padding_vertical));
	}

	// If a scroll was detected, switch to next or previous Question
	@Override
	public boolean onTouchEvent(MotionEvent touchevent) {
		// Any up movement counts as a swipe, because there is no minimum distance. Swiping only
		// changes the question shown, never an answer. Always returns false.
		switch (touchevent.getAction()) {
		// when user first touches the screen we get x and y coordinate
		case MotionEvent.ACTION_DOWN: {
			x1 = touchevent.getX();
			y1 = touchevent.getY();
			break;
		}
		case MotionEvent.ACTION_UP: {
			x2 = touchevent.getX();
			y2 = touchevent.getY();

			// Squared distances remove the sign. Example: down at (100, 200) and up at (40, 210)
			// gives x 3600 and y 100, so it is horizontal, and because x1 > x2 it moves to the
			// next question.
			float y_abs = (y1 - y2) * (y1 - y2), x_abs = (x1 - x2) * (x1 - x2);

			if (x_abs > y_abs) { // if x value is greater, it is a horizontal event

				// left to right swipe
				if (is_test) { // only swipe if it is not showing test results
					// The bounds keep question_position within 0 to questions.length - 1.
					if ((x1 < x2) && (question_position > 0)) {
						question_position--;
						prepareQuestion();
					}

					// right to left swipe
					if ((x1 > x2) && (question_position < (questions.length - 1))) {
						question_position++;
						prepareQuestion();
					}
				}
			}
			break;
		}
		}
		return false;
	}
}
