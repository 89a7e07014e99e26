/*
 * Robolectric tests of TestActivity's eleven-question run and its result screen. answerAll taps
 * through test.questions in order and checks the "Test k/11" title at each step. The tests then
 * read the points, the A to E letters, the wrong-answer list and the result saved in the database.
 * The expected scores build on the 79-point plan checked in DatabaseHelperTest.
 */
package cz.dalletia.myfirstapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

	private final TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
	private final int[] buttons = { R.id.button1, R.id.button2, R.id.button3 };

	/** Answers every question, the one at position wrongAt (or none) wrongly. */
	private void answerAll(int wrongAt) {
		for (int k = 0; k < 11; k++) {
			assertEquals("Test " + (k + 1) + "/11", test.getTitle().toString());
			int[] right = test.questions[k].getSpravnaOdpoved();
			int i = 0;
			// Skips buttons until one of the wanted kind is found: a right answer normally, a
			// wrong one at wrongAt. For example, with k == wrongAt and flags {1,0,0}, i stops at
			// 1.
			while ((right[i] == 1) == (k == wrongAt))
				i++;
			test.findViewById(buttons[i]).performClick();
		}
	}

	private String text(int id) {
		return ((TextView) test.findViewById(id)).getText().toString();
	}

	/** Letters A to E in view, each 1 when its background is the reached one. */
	static String letters(View view) {
		// A letter counts as 1 only when its GradientDrawable background is exactly
		// item_border_correct; any other colour gives 0.
		int reached = view.getResources().getColor(R.color.item_border_correct);
		String s = "";
		for (int id : new int[] { R.id.test_result_A, R.id.test_result_B, R.id.test_result_C, R.id.test_result_D, R.id.test_result_E })
			s += ((GradientDrawable) view.findViewById(id).getBackground()).getColor().getDefaultColor() == reached ? 1 : 0;
		return s;
	}

	private String letters() {
		return letters(test.getWindow().getDecorView());
	}

	@Test
	public void allRightEndsOnTheCongratulationScreen() {
		// All right must give 79 points, all five letters and no wrong list, and exactly one saved
		// result worth 79.
		answerAll(-1);
		assertEquals("79 / 79", text(R.id.test_result_points));
		assertEquals("11111", letters());
		assertNull(test.findViewById(R.id.problemList)); // nowrong_layout
		TestResult[] saved = new DatabaseHelper(test).getTestResults();
		assertEquals(1, saved.length);
		assertEquals(79, saved[0].getBody());
	}

	@Test
	public void wrongAnswersAreListedAndOpenTheirDetail() {
		answerAll(5); // a question of category 2, worth 7 points
		assertEquals("72 / 79", text(R.id.test_result_points));
		// 72 points light A to C but not D or E. The single wrong question is the list's only row.
		assertEquals("11100", letters());
		ListView list = (ListView) test.findViewById(R.id.problemList);
		assertEquals(1, list.getCount());
		shadowOf(list).performItemClick(0);
		Intent detail = shadowOf(test).getNextStartedActivity();
		assertEquals(QuestionDetailActivity.class.getName(), detail.getComponent().getClassName());
		// The detail intent carries the question id as a String extra named "id".
		assertEquals(String.valueOf(test.questions[5].getId()), detail.getStringExtra("id"));
	}

	@Test
	public void seventyPointsReachOnlyLetterA() {
		answerAll(0); // 9 points lost
		assertEquals("70 / 79", text(R.id.test_result_points));
		// At 70 points only A lights, so B needs more than 70 and no more than the 72 that lights
		// it.
		assertEquals("10000", letters());
	}
}
