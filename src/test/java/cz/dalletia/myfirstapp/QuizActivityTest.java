/*
 * Robolectric tests of QuizActivity. shown() finds the question on screen by its text and re-reads
 * it from the database, so each test can compare stored counts and koef after answer taps or a
 * left swipe. JUnit creates a new instance per test method, so every test starts with its own quiz
 * and helper.
 */
package cz.dalletia.myfirstapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.MotionEvent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {

	private final QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
	private final DatabaseHelper db = new DatabaseHelper(quiz);
	private final int[] buttons = { R.id.button1, R.id.button2, R.id.button3 };

	/** The question on screen, read back from the database by its text. */
	private Question shown() {
		String text = ((TextView) quiz.findViewById(R.id.textView1)).getText().toString();
		for (Question q : db.getAllQuestions())
			if (q.getOtazka().equals(text))
				return db.getQuestion(q.getId());
		throw new AssertionError("not in the database: " + text);
	}

	/**
	 * Returns the first button index whose flag equals correct (1 for right, 0 for wrong). Each
	 * question has one right and two wrong answers, so both searches find a button.
	 */
	private int answer(Question q, int correct) {
		for (int i = 0; i < 3; i++)
			if (q.getSpravnaOdpoved()[i] == correct)
				return i;
		throw new AssertionError();
	}

	@Test
	public void rightAnswerIsRecordedAndMovesOn() {
		// A right first answer shows the success toast, stores spravne 1, halves koef from 1.0 to
		// 0.5 and moves on to another question.
		Question q = shown();
		quiz.findViewById(buttons[answer(q, 1)]).performClick();
		assertEquals("Správně", ShadowToast.getTextOfLatestToast());
		Question stored = db.getQuestion(q.getId());
		assertEquals(1, stored.getSpravne());
		assertEquals(0.5, stored.getKoef(), 0);
		assertNotEquals(q.getId(), shown().getId());
	}

	@Test
	public void wrongAnswerIsRecordedOnceAndColoursTheButton() {
		// A wrong tap shows the failure toast, colours that button and keeps the question on
		// screen. Tapping the same wrong button again and then the right one must add nothing
		// more: spatne stays 1, spravne stays 0, and koef doubles once from 1.0 to 2.0. Moving on
		// resets the button's colour.
		Question q = shown();
		Button wrong = (Button) quiz.findViewById(buttons[answer(q, 0)]);
		wrong.performClick();
		assertEquals("Špatně", ShadowToast.getTextOfLatestToast());
		assertEquals(quiz.getResources().getColor(R.color.question_text_incorrect), wrong.getCurrentTextColor());
		assertEquals(q.getId(), shown().getId());
		wrong.performClick();
		quiz.findViewById(buttons[answer(q, 1)]).performClick();
		Question stored = db.getQuestion(q.getId());
		assertEquals(1, stored.getSpatne());
		assertEquals(0, stored.getSpravne());
		assertEquals(2.0, stored.getKoef(), 0);
		assertEquals(quiz.getResources().getColor(R.color.question_text), wrong.getCurrentTextColor());
	}

	/**
	 * Down at x=300 and up at x=100 is a 200 px move to the left with 50 px of vertical drift,
	 * which the quiz must treat as a left swipe.
	 */
	private void swipeLeft() {
		quiz.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 100, 0));
		quiz.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 150, 0));
	}

	@Test
	public void leftSwipeMovesOnWithoutRecording() {
		Question q = shown();
		swipeLeft();
		assertNotEquals(q.getId(), shown().getId());
		// A swipe only skips: QuestionStats must still report a total of 0 answers.
		assertEquals(0, db.QuestionStats().getCelkem());
	}

	@Test
	public void firstAnswerAfterSwipingPastAWrongOneIsRecorded() {
		// The first question is answered wrongly and then swiped away. The next question's first
		// wrong tap must still be recorded, so the swipe has to clear the earlier answered state.
		Question q = shown();
		quiz.findViewById(buttons[answer(q, 0)]).performClick();
		swipeLeft();
		Question next = shown();
		quiz.findViewById(buttons[answer(next, 0)]).performClick();
		assertEquals(1, db.getQuestion(next.getId()).getSpatne());
	}
}
