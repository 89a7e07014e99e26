/*
 * Robolectric tests of the question-list screens. They cover ProblemyActivity,
 * AllQuestionsActivity with and without a search query, the CustomAdapter_Question rows both use,
 * and the QuestionDetailActivity that a tapped row opens. Rows are checked by calling the
 * adapter's getView directly. tapToDetail follows a tap through the intent it would start into a
 * real detail activity built from that intent.
 */
package cz.dalletia.myfirstapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class QuestionListsTest {

	private final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

	/**
	 * Package-visible so that StatsActivityTest can import it; reads a TextView's text from any
	 * row or window.
	 */
	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Taps a row and opens the detail screen that the tap asks for. */
	private static Activity tapToDetail(Activity list, int position) {
		// performItemClick only records the intent the list asks to start. Building the detail
		// activity from that same intent is what passes its extras to the detail screen.
		ListView lv = (ListView) list.findViewById(R.id.problemList);
		shadowOf(lv).performItemClick(position);
		Intent detail = shadowOf(list).getNextStartedActivity();
		assertEquals(QuestionDetailActivity.class.getName(), detail.getComponent().getClassName());
		return Robolectric.buildActivity(QuestionDetailActivity.class, detail).setup().get();
	}

	@Test
	public void problemQuestionsListTheMostMissedFirstAndOpenTheirDetail() {
		// Question 7 gets one wrong answer and question 2 one right answer, so question 7 must
		// sort to row 0 with counts "0" and "1". The list must still hold 10 rows even though only
		// two questions have been answered.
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
		// On the detail screen all three answer buttons are disabled. Only the correct one uses
		// question_text_correct; the others keep question_text.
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
	public void recycledRowShowsTheBarsThatAHiddenRowZeroed() {
		ProblemyActivity problems = Robolectric.buildActivity(ProblemyActivity.class).setup().get();
		ListView lv = (ListView) problems.findViewById(R.id.problemList);
		// Row 0 has both counts at -1, which must give its spravne bar a max height of 0. Row 1
		// reuses that same view as convertView with counts 3 and 1, so getView must restore
		// nonzero heights on both bars rather than keep the zero.
		CustomAdapter_Question adapter = new CustomAdapter_Question(problems, R.id.problemitem,
				new Question[] { new Question(1, "a", -1, -1), new Question(2, "b", 3, 1) });
		View row = adapter.getView(0, null, lv);
		assertEquals(0, ((TextView) row.findViewById(R.id.spravne)).getMaxHeight());
		row = adapter.getView(1, row, lv);
		assertNotEquals(0, ((TextView) row.findViewById(R.id.spravne)).getMaxHeight());
		assertNotEquals(0, ((TextView) row.findViewById(R.id.spatne)).getMaxHeight());
	}

	@Test
	public void allQuestionsListEveryQuestionInOrderAndOpenTheirDetail() {
		AllQuestionsActivity all = Robolectric.buildActivity(AllQuestionsActivity.class).setup().get();
		ListView lv = (ListView) all.findViewById(R.id.problemList);
		// The list must keep getAllQuestions order, so position 3 matches questions[3] both in the
		// row and in the detail screen it opens.
		Question[] questions = db.getAllQuestions();
		assertEquals(questions.length, lv.getCount());
		assertEquals(questions[3].getOtazka(), text(lv.getAdapter().getView(3, null, lv), R.id.problemitem));
		Activity detail = tapToDetail(all, 3);
		assertEquals(questions[3].getOtazka(), text(detail.getWindow().getDecorView(), R.id.textView1));
	}

	private static AllQuestionsActivity search(String query) {
		// The system search hands a query to its target in this form: an ACTION_SEARCH intent with
		// the text in SearchManager.QUERY.
		Intent intent = new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query);
		return Robolectric.buildActivity(AllQuestionsActivity.class, intent).setup().get();
	}

	@Test
	public void searchListsExactlyTheMatchingQuestions() {
		// "prezident" must match exactly two questions, checked case-insensitively against the row
		// text. The detail is compared with the list's own item at position 1, because positions
		// now refer to the filtered list.
		AllQuestionsActivity found = search("prezident");
		ListView lv = (ListView) found.findViewById(R.id.problemList);
		assertEquals(2, lv.getCount());
		for (int i = 0; i < 2; i++)
			assertTrue(text(lv.getAdapter().getView(i, null, lv), R.id.problemitem).toLowerCase().contains("prezident"));
		Activity detail = tapToDetail(found, 1);
		assertEquals(((Question) lv.getItemAtPosition(1)).getOtazka(), text(detail.getWindow().getDecorView(), R.id.textView1));
	}

	@Test
	public void searchWithoutMatchShowsNoResults() {
		// With no match, the screen uses a layout without problemList whose first content child is
		// a TextView showing noResultsFound.
		AllQuestionsActivity found = search("xyz");
		assertNull(found.findViewById(R.id.problemList));
		ViewGroup content = (ViewGroup) found.findViewById(android.R.id.content);
		assertEquals(found.getString(R.string.noResultsFound), ((TextView) content.getChildAt(0)).getText().toString());
	}

	@Test
	public void searchViewQueriesComeBackToAllQuestions() throws Exception {
		AllQuestionsActivity all = Robolectric.buildActivity(AllQuestionsActivity.class).setup().get();
		Menu menu = new RoboMenu(all);
		all.onCreateOptionsMenu(menu);
		assertTrue(menu.findItem(R.id.action_search).getActionView() instanceof SearchView);
		ResolveInfo target = all.getPackageManager().resolveActivity(new Intent(Intent.ACTION_SEARCH).setPackage(all.getPackageName()), 0);
		assertEquals(AllQuestionsActivity.class.getName(), target.activityInfo.name);
		ActivityInfo info = all.getPackageManager().getActivityInfo(all.getComponentName(), PackageManager.GET_META_DATA);
		assertEquals(R.xml.searchable, info.metaData.getInt("android.app.searchable"));
	}
}
