/*
 * Robolectric tests of the statistics screens: StatsActivity's totals and percentages,
 * TestHistoryActivity's list or empty layout, and StatsTabActivity's two tabs. Each test writes
 * answers or results through DatabaseHelper before building the activity, so the screen finds them
 * when it starts. startAsTab gives an activity a parent before setup, so it runs as it does inside
 * the tab screen.
 */
package cz.dalletia.myfirstapp;

import static cz.dalletia.myfirstapp.QuestionListsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StatsActivityTest {

	private final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

	@Test
	public void statisticsShowTotalsAndPercentagesAndOpenTheTestHistory() {
		// Two right and one wrong give a total of 3. 2/3 is 66.7 %, shown as "  67 %", and 1/3 is
		// 33.3 %, shown as "  33 %": whole percents, with the number padded to four characters.
		db.spravnaOdpoved(db.getQuestion(1));
		db.spravnaOdpoved(db.getQuestion(2));
		db.spatnaOdpoved(db.getQuestion(3));
		StatsActivity stats = Robolectric.buildActivity(StatsActivity.class).setup().get();
		View screen = stats.getWindow().getDecorView();
		assertEquals("2", text(screen, R.id.stat_spr));
		assertEquals("1", text(screen, R.id.stat_spa));
		assertEquals("3", text(screen, R.id.stat_cel));
		assertEquals("  67 %", text(screen, R.id.stat_spravne_proc));
		assertEquals("  33 %", text(screen, R.id.stat_spatne_proc));

		stats.findViewById(R.id.btn_test_res).performClick();
		assertEquals(TestHistoryActivity.class.getName(),
				shadowOf(stats).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void testHistoryWithoutTestsShowsNotestsLayout() {
		// With no stored tests, the history must use a layout without problemList, and the title
		// must still be lable_test_res.
		TestHistoryActivity history = Robolectric.buildActivity(TestHistoryActivity.class).setup().get();
		assertNull(history.findViewById(R.id.problemList));
		assertEquals(history.getString(R.string.lable_test_res), history.getTitle().toString());
	}

	@Test
	public void testHistoryListsTestsNewestFirstWithLettersByPoints() {
		// The later test, 66 points with no wrong ids, must be row 0. 66 points light no letter,
		// while 72 points light A to C, the same as the 72-point run in TestActivityTest.
		db.addTest(new TestResult("1. 12. 2026", "10:00", 72, new int[] { 4, 9 }));
		db.addTest(new TestResult("2. 12. 2026", "11:00", 66, new int[0]));
		TestHistoryActivity history = Robolectric.buildActivity(TestHistoryActivity.class).setup().get();
		ListView lv = (ListView) history.findViewById(R.id.problemList);
		assertNotNull(lv);
		assertEquals(2, lv.getCount());
		String[] expected = { "66 / 79:00000", "72 / 79:11100" };
		for (int i = 0; i < 2; i++) {
			View row = lv.getAdapter().getView(i, null, lv);
			assertEquals(expected[i], text(row, R.id.test_result_points) + ":" + TestActivityTest.letters(row));
		}
	}

	// StatsTabActivity's LocalActivityManager starts each tab's activity as its child.
	private static <T extends android.app.Activity> T startAsTab(Class<T> tab) {
		ActivityController<T> controller = Robolectric.buildActivity(tab);
		// Sets the private mParent field before setup, so the activity has a MainActivity as its
		// parent through its whole start.
		ReflectionHelpers.setField(controller.get(), "mParent",
				Robolectric.buildActivity(MainActivity.class).setup().get());
		return controller.setup().get();
	}

	@Test
	public void bothTabActivitiesOpenAsChildrenOfTheTabScreen() {
		db.spravnaOdpoved(db.getQuestion(1));
		db.addTest(new TestResult("1. 12. 2026", "10:00", 79, new int[0]));
		StatsActivity stats = startAsTab(StatsActivity.class);
		// As a child, StatsActivity must still show the stored total of 1, and the history must
		// list the single stored test.
		assertEquals("1", text(stats.getWindow().getDecorView(), R.id.stat_cel));
		TestHistoryActivity history = startAsTab(TestHistoryActivity.class);
		assertEquals(1, ((ListView) history.findViewById(R.id.problemList)).getCount());
	}

	@Test
	public void statsTabScreenHoldsTheQuizAndTestTabs() {
		ActivityController<StatsTabActivity> controller = Robolectric.buildActivity(StatsTabActivity.class);
		// Robolectric's TabActivity hands out a TabHost of its own; it gets one with the layout's TabWidget.
		ReflectionHelpers.setField(shadowOf(controller.get()), "tabhost",
				LayoutInflater.from(controller.get()).inflate(R.layout.statistics_tab_layout, null));
		StatsTabActivity tabs = controller.setup().get();
		// Tabs are looked up by tag, and each tag must equal its label string, lable_quiz or
		// lable_test.
		ShadowTabHost host = shadowOf(tabs.getTabHost());
		assertNotNull(host.getSpecByTag(tabs.getString(R.string.lable_quiz)));
		assertNotNull(host.getSpecByTag(tabs.getString(R.string.lable_test)));
	}
}
