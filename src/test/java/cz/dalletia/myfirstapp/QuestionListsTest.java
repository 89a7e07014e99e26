package cz.dalletia.myfirstapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuestionListsTest {

	private final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Taps a row and opens the detail screen that the tap asks for. */
	private static Activity tapToDetail(Activity list, int position) {
		ListView lv = (ListView) list.findViewById(R.id.problemList);
		shadowOf(lv).performItemClick(position);
		Intent detail = shadowOf(list).getNextStartedActivity();
		assertEquals(QuestionDetailActivity.class.getName(), detail.getComponent().getClassName());
		return Robolectric.buildActivity(QuestionDetailActivity.class, detail).setup().get();
	}

	@Test
	public void problemQuestionsListTheMostMissedFirstAndOpenTheirDetail() {
		Question missed = db.getQuestion(7);
		db.spatnaOdpoved(missed);
		db.spravnaOdpoved(db.getQuestion(2));
		ProblemyActivity problems = Robolectric.buildActivity(ProblemyActivity.class).setup().get();
		ListView lv = (ListView) problems.findViewById(R.id.problemList);
		assertEquals(10, lv.getCount());
		View row = lv.getAdapter().getView(0, null, lv);
		assertEquals(missed.getOtazka(), text(row, R.id.problemitem));
		assertEquals("0", text(row, R.id.spravne));
		assertEquals("1", text(row, R.id.spatne));

		Activity detail = tapToDetail(problems, 0);
		assertEquals(missed.getOtazka(), text(detail.getWindow().getDecorView(), R.id.textView1));
		int[] buttons = { R.id.button1, R.id.button2, R.id.button3 };
		for (int i = 0; i < 3; i++) {
			Button b = (Button) detail.findViewById(buttons[i]);
			assertEquals(missed.getOdpoved()[i], b.getText().toString());
			assertFalse(b.isEnabled());
			int colour = missed.getSpravnaOdpoved()[i] == 1 ? R.color.question_text_correct : R.color.question_text;
			assertEquals(detail.getResources().getColor(colour), b.getCurrentTextColor());
		}
	}

	@Test
	public void allQuestionsListEveryQuestionInOrderAndOpenTheirDetail() {
		AllQuestionsActivity all = Robolectric.buildActivity(AllQuestionsActivity.class).setup().get();
		ListView lv = (ListView) all.findViewById(R.id.problemList);
		Question[] questions = db.getAllQuestions();
		assertEquals(questions.length, lv.getCount());
		assertEquals(questions[3].getOtazka(), text(lv.getAdapter().getView(3, null, lv), R.id.problemitem));
		Activity detail = tapToDetail(all, 3);
		assertEquals(questions[3].getOtazka(), text(detail.getWindow().getDecorView(), R.id.textView1));
	}
}
