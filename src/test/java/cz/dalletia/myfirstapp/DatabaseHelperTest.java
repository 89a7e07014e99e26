/*
 * Robolectric tests of DatabaseHelper on a freshly created database. They check the seeded
 * questions, answers and categories, and the test plan drawn from R.array.test_composition. They
 * also check that onUpgrade rebuilds only when one known answer row is gone, and that counts
 * written by spravnaOdpoved and spatnaOdpoved can be read back after close. Each test instance
 * builds its own helper on the Robolectric application.
 */
package cz.dalletia.myfirstapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

	private final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
	private final int[] composition = RuntimeEnvironment.getApplication().getResources().getIntArray(R.array.test_composition);

	/**
	 * Reads a question's category straight from the kategorie table with raw SQL rather than
	 * through the helper. An id with no row leaves the cursor empty, so getInt throws.
	 */
	private int category(int questionId) {
		Cursor c = db.getReadableDatabase().rawQuery("SELECT skupina FROM kategorie WHERE _id = ?",
				new String[] { String.valueOf(questionId) });
		c.moveToFirst();
		return c.getInt(0);
	}

	@Test
	public void freshDatabaseHoldsQuestionsWithAnswersAndCategories() {
		Question[] all = db.getAllQuestions();
		assertTrue(all.length >= 10);
		boolean knownAnswer = false;
		for (Question listed : all) {
			Question q = db.getQuestion(listed.getId());
			assertEquals(3, q.getOdpoved().length);
			int correct = 0;
			for (int i = 0; i < 3; i++) {
				// Each answer must start with its letter in order: i=0 gives "a) ", i=1 gives "b)
				// ", i=2 gives "c) ".
				assertTrue(q.getOdpoved()[i].startsWith((char) ('a' + i) + ") "));
				correct += q.getSpravnaOdpoved()[i];
				knownAnswer |= q.getOdpoved()[i].equals("b) poděkování ministrovi vnitra,");
			}
			// Exactly one of the three flags is 1, and a question that has never been answered has
			// koef 1.0.
			assertEquals(1, correct);
			assertEquals(1.0, q.getKoef(), 0);
		}
		assertTrue(knownAnswer);
		int inCategories = 0;
		// Composition index j is category j+1. Each category must hold strictly more questions
		// than the plan draws from it, and the category counts must add up to all.length.
		for (int j = 0; j < composition.length; j++) {
			int count = db.CategoryCount(j + 1);
			assertTrue(count > composition[j]);
			inCategories += count;
		}
		assertEquals(all.length, inCategories);
	}

	@Test
	public void testPlanDrawsTheCompositionFromEachCategoryFor79Points() {
		int[] points = RuntimeEnvironment.getApplication().getResources().getIntArray(R.array.test_points);
		int total = 0;
		// Questions drawn per category times points per category must total 79, the maximum that
		// TestActivityTest reads as "79 / 79".
		for (int j = 0; j < composition.length; j++)
			total += composition[j] * points[j];
		assertEquals(79, total);

		Question[] questions = db.TestQuestions(composition);
		Set<Integer> ids = new HashSet<Integer>();
		int k = 0;
		// TestQuestions must return the questions grouped in composition order, so k walks them:
		// the first composition[0] come from category 1, then category 2, and so on. The id set
		// proves that no question repeats.
		for (int j = 0; j < composition.length; j++)
			for (int i = 0; i < composition[j]; i++, k++) {
				assertEquals(j + 1, category(questions[k].getId()));
				assertEquals(3, questions[k].getOdpoved().length);
				ids.add(questions[k].getId());
			}
		assertEquals(questions.length, k);
		assertEquals(k, ids.size());
	}

	@Test
	public void upgradeRebuildsOnlyWhenTheKnownAnswerIsMissing() {
		// The first onUpgrade finds the known answer and keeps the data, so the recorded wrong
		// answer survives. Once that row is deleted, onUpgrade rebuilds: the count drops to 0, and
		// every question again sits in categories 1 to 3.
		Question q = db.getQuestion(1);
		db.spatnaOdpoved(q);
		SQLiteDatabase sql = db.getWritableDatabase();
		db.onUpgrade(sql, 1, 2);
		assertEquals(1, db.getQuestion(1).getSpatne());

		sql = db.getWritableDatabase();
		sql.execSQL("DELETE FROM odpovedi WHERE odpoved = 'b) poděkování ministrovi vnitra,'");
		db.onUpgrade(sql, 1, 2);
		assertEquals(0, db.getQuestion(1).getSpatne());
		assertEquals(db.getAllQuestions().length, db.CategoryCount(1) + db.CategoryCount(2) + db.CategoryCount(3));
	}

	@Test
	public void closedHelperReopensWithTheStoredCounts() {
		// close comes after the write and before the read, so the count of 1 must come from the
		// reopened database.
		db.spravnaOdpoved(db.getQuestion(1));
		db.getReadableDatabase();
		db.close();
		assertEquals(1, db.getQuestion(1).getSpravne());
	}
}
