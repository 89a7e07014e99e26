/*
 * Starts the app the way a launcher would and prints what it shows; it asserts nothing. It
 * resolves the package's launch intent, loads the activity it names by reflection, and prints the
 * title and every Button's text found by a depth-first walk of the decor view. It fails only if
 * there is no launch intent or the activity cannot start.
 */
package cz.dalletia.myfirstapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric as a launcher would, and prints its start screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(start, launch).setup().get();
		System.out.println("Screen: " + activity.getTitle());
		print(activity.getWindow().getDecorView());
	}

	/**
	 * A Button is printed without looking inside it, a ViewGroup is walked in child order, and any
	 * other view is skipped.
	 */
	private static void print(View view) {
		if (view instanceof Button)
			System.out.println("[ " + ((Button) view).getText() + " ]");
		else if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
