/*
 * Reaches the game-over screen through real play and checks sharing, interstitial requests, Play
 * Games sign-in, score and achievement submission, the leaderboard and the ad banners. Sign-in
 * state outlives a single screen, so later screens in the same test see it. The AppBrain ad
 * service is reached statically, so a test reads its request count first and compares against
 * that.
 */
package fr.solsalia.android.albumcoverquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.appbrain.AppBrain;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The game-over screen, Play Games sign-in and the leaderboard, and the ads.
 */
public class ScreensTest extends AppTest {

	/**
	 * Plays from Home: rightAnswers questions answered at once, then Back and Game over.
	 */
	static GameOverActivity_ gameOver(int rightAnswers) {
		// Each right answer waits out the toast; with fewer than 15, the game is ended from the
		// Back dialog, while at 15 it ends by itself.
		GuessActivity_ g = GameTest.play();
		for (int i = 0; i < rightAnswers; i++) {
			GameTest.button(g, true).performClick();
			idle(GuessActivity.timeToast);
		}
		if (rightAnswers < 15) {
			g.onBackPressed();
			ShadowDialog.getLatestDialog().findViewById(R.id.btn_gameover).performClick();
		}
		return next(g, GameOverActivity_.class);
	}

	@Test
	public void shareSendsTheScore() {
		GameOverActivity_ over = gameOver(1);
		// The score to share is read back from the screen's own text.
		long score = Long.parseLong(((TextView) over.findViewById(R.id.textScore)).getText().toString());
		over.findViewById(R.id.btnShare).performClick();
		Intent chooser = shadowOf(over).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(over.getString(R.string.shareTextScore, over.getPackageName(), score), send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(over.getString(R.string.shareSubjectScore, score), send.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void continueAndBackOnHomeAskForAnInterstitialUnlessAdsAreRemoved() {
		AppBrain.AdService ads = AppBrain.getAds();
		// The request count is read through a static accessor, so the test compares against the
		// count from before it starts.
		int asked = ads.getInterstitialRequests();
		GameOverActivity_ over = gameOver(0);
		over.findViewById(R.id.btnContinue).performClick();
		assertTrue(over.isFinishing());
		HomeActivity_ home = home();
		home.onBackPressed();
		assertTrue(home.isFinishing());
		// Continue on game over and Back on Home each ask for one interstitial, so the count rises
		// by two.
		assertEquals(asked + 2, ads.getInterstitialRequests());

		prefs().edit().putBoolean("removedAds", true).commit();
		over = gameOver(0);
		over.findViewById(R.id.btnContinue).performClick();
		home().onBackPressed();
		assertTrue(over.isFinishing());
		// With ads removed, neither asks, so the count is unchanged.
		assertEquals(asked + 2, ads.getInterstitialRequests());
	}

	@Test
	public void signInHidesTheButtonHereAndOnTheNextScreens() {
		HomeActivity_ home = home();
		assertEquals(View.VISIBLE, home.findViewById(R.id.btnSignIn).getVisibility());
		home.findViewById(R.id.btnSignIn).performClick();
		assertEquals(View.GONE, home.findViewById(R.id.btnSignIn).getVisibility());
		// Sign-in on Home carries over: a later game-over screen and a new Home also hide the
		// button.
		assertEquals(View.GONE, gameOver(0).findViewById(R.id.btnSignIn).getVisibility());
		assertEquals(View.GONE, home().findViewById(R.id.btnSignIn).getVisibility());
	}

	@Test
	public void signingInOnGameOverSendsTheScoreAndUnlocksTheAchievementFrom250() {
		GameOverActivity_ over = gameOver(0);
		// Before sign-in nothing has been submitted.
		assertTrue(over.getGamesClient().getSubmittedScores().isEmpty());
		over.findViewById(R.id.btnSignIn).performClick();
		assertEquals(View.GONE, over.findViewById(R.id.btnSignIn).getVisibility());
		// Signing in submits the game's score, 0 here, and confirms with a toast; a score of 0
		// unlocks no achievement.
		assertEquals("leaderboard-placeholder=0", over.getGamesClient().getSubmittedScores().get(0));
		assertEquals(over.getString(R.string.scoreSubmitted), ShadowToast.getTextOfLatestToast());
		assertTrue(over.getGamesClient().getUnlockedAchievements().isEmpty());

		// Already signed in, a fifteen-question game submits its score, and a score of 250 or more
		// unlocks the achievement.
		over = gameOver(15);
		long score = MainApplication.getHighScore();
		assertTrue(score >= 250);
		assertEquals("leaderboard-placeholder=" + score, over.getGamesClient().getSubmittedScores().get(0));
		assertEquals("achievement-placeholder", over.getGamesClient().getUnlockedAchievements().get(0));
	}

	@Test
	public void theLeaderboardNeedsASignedInPlayer() {
		HomeActivity_ home = home();
		home.findViewById(R.id.btnLeaderboard).performClick();
		assertEquals(home.getString(R.string.needToSignIn), ShadowToast.getTextOfLatestToast());
		// Without sign-in, the leaderboard button only shows a toast and starts nothing.
		assertNull(shadowOf(home).getNextStartedActivity());

		home.findViewById(R.id.btnSignIn).performClick();
		home.findViewById(R.id.btnLeaderboard).performClick();
		Intent leaderboard = shadowOf(home).getNextStartedActivityForResult().intent;
		assertEquals("leaderboard-placeholder", leaderboard.getStringExtra("com.google.android.gms.games.LEADERBOARD_ID"));
	}

	/**
	 * Checks each screen's banner: when shown, the container is visible and an ad request was
	 * loaded; otherwise the container is gone and no request was loaded.
	 */
	static void assertAds(boolean shown, Activity... screens) {
		for (Activity screen : screens) {
			assertEquals(shown ? View.VISIBLE : View.GONE, screen.findViewById(R.id.adViewContainer).getVisibility());
			assertEquals(shown, ((AdView) screen.findViewById(R.id.adView)).getLoadedRequest() != null);
		}
	}

	@Test
	public void adsShowOnEveryScreenUntilRemoved() {
		HomeActivity_ home = home();
		home.findViewById(R.id.btnPref).performClick();
		// Home's Settings intent is read last by next, after a game and a game-over screen are
		// built, and all four screens show ads.
		assertAds(true, home, GameTest.play(), gameOver(0), next(home, PrefActivity_.class));

		// With removedAds stored, new screens of each kind hide their banner and load no ad.
		prefs().edit().putBoolean("removedAds", true).commit();
		home = home();
		home.findViewById(R.id.btnPref).performClick();
		assertAds(false, home, GameTest.play(), gameOver(0), next(home, PrefActivity_.class));
	}
}
