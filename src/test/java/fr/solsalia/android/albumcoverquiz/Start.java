/*
 * Resolves the launcher intent to an activity class, drives it to resumed with fake media info
 * installed, prints the app name, then prints visible texts depth-first before running posted
 * work.
 */
package fr.solsalia.android.albumcoverquiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Starts the app under Robolectric as the launcher does: the application, then the activity that
 * the manifest names for the launcher, and prints the texts that the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		// Every media source reports a one-hour duration (3600000 ms) and no preparation delay, so
		// players the activity opens can prepare under Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Fails with a null pointer if the manifest names no launcher activity, or with a class
		// cast if that class is not an Activity.
		Class<? extends Activity> home = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(home, launch).setup().get();
		System.out.println(app.getString(R.string.app_name) + " (" + home.getSimpleName() + ")");
		print(activity.getWindow().getDecorView());
		// Runs tasks posted to the main thread during setup, such as media preparation callbacks.
		shadowOf(activity.getMainLooper()).idle();
	}

	private static void print(View view) {
		// Stopping here skips a hidden or gone view's whole subtree, not just the view itself.
		if (view.getVisibility() != View.VISIBLE) return;
		if (view instanceof TextView) System.out.println("[ " + ((TextView) view).getText() + " ]");
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
		}
	}
}
