/*
 * Robolectric tests of navigation. Every start-screen button must start its own screen, and the Up
 * item of the other screens must lead back to MainActivity. Each check reads the intent that the
 * activity asked to start from its shadow; nothing is actually launched.
 */
package cz.dalletia.myfirstapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startScreenOpensEachScreen() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The layout root is the first child of android.R.id.content. Its direct children must be
		// exactly the five buttons, in the same order as screens.
		ViewGroup buttons = (ViewGroup) main.findViewById(android.R.id.content);
		buttons = (ViewGroup) buttons.getChildAt(0);
		Class<?>[] screens = { QuizActivity.class, TestActivity.class, ProblemyActivity.class,
				AllQuestionsActivity.class, StatsTabActivity.class };
		assertEquals(screens.length, buttons.getChildCount());
		for (int i = 0; i < screens.length; i++) {
			((Button) buttons.getChildAt(i)).performClick();
			assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void upGoesBackToTheStartScreen() {
		Class<?>[] screens = { QuizActivity.class, ProblemyActivity.class, AllQuestionsActivity.class, StatsActivity.class };
		for (Class<?> screen : screens) {
			Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
			// Sends a menu item with android.R.id.home, the id the action bar gives its Up arrow,
			// to each screen's onOptionsItemSelected.
			activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
			assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
