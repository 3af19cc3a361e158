package fr.solsalia.android.albumcoverquiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/**
 * Runs the app under Robolectric as a player would: screens are started from the intents that the
 * app itself sends. The game lives in static state, so each test starts with none.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	@Before
	public void resetGame() {
		ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		MainApplication.deleteCurrentGame();
	}

	static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	static HomeActivity_ home() {
		return Robolectric.buildActivity(HomeActivity_.class).setup().get();
	}

	/**
	 * Starts the screen that from asked for, and checks that it is the expected one.
	 */
	static <T extends Activity> T next(Activity from, Class<T> expected) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/**
	 * Waits for the game that saveCurrentGame writes off the main thread, then starts again with no
	 * game in memory and reads the saved one back, as the app does. Returns the saved text.
	 */
	static String restartWithSavedGame() throws InterruptedException {
		String saved = "";
		for (int i = 0; i < 500 && saved.isEmpty(); i++) {
			Thread.sleep(10);
			saved = prefs().getString("currentGame", "");
		}
		MainApplication.deleteCurrentGame();
		prefs().edit().putString("currentGame", saved).commit();
		((MainApplication) RuntimeEnvironment.getApplication()).restoreCurrentGame();
		return saved;
	}
}
