/*
 * Drives the quiz screen as a player would, starting from Home and tapping choice buttons, then
 * checks the screen, the sounds, the result toast, the menu and the saved game. Helpers find the
 * right or wrong button by comparing its label with the current album's artist name. They reach
 * the private sound objects by reflection so Robolectric can report which sounds played. After a
 * right answer a test idles the main looper for timeToast, so the result toast ends and the next
 * question shows before the next tap.
 */
package fr.solsalia.android.albumcoverquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import fr.solsalia.android.albumcoverquiz.resources.Album;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

public class GameTest extends AppTest {

	/**
	 * The four choice buttons in screen order; the helpers loop over them to find a button by its
	 * label.
	 */
	static final int[] CHOICES = { R.id.btnChoice1, R.id.btnChoice2, R.id.btnChoice3, R.id.btnChoice4 };

	/**
	 * Builds Home, taps Play and starts the quiz screen from the intent that Home sent; setup()
	 * leaves it resumed.
	 */
	static GuessActivity_ play() {
		HomeActivity_ home = home();
		home.findViewById(R.id.btnPlay).performClick();
		return next(home, GuessActivity_.class);
	}

	/**
	 * Play from the home screen, with the quiz screen's lifecycle in the test's hands.
	 */
	static ActivityController<GuessActivity_> playing() {
		HomeActivity_ home = home();
		home.findViewById(R.id.btnPlay).performClick();
		// Unlike play(), returns the controller so that a test can pause, resume or recreate the
		// screen.
		return Robolectric.buildActivity(GuessActivity_.class, shadowOf(home).getNextStartedActivity()).setup();
	}

	static Album album() {
		return MainApplication.getCurrentSession().getCurrentAlbum();
	}

	/**
	 * Returns the first button whose label equals the current album's artist name when right is
	 * true, or the first that differs when it is false. album() is read on every call, so after a
	 * question changes it follows the new one.
	 */
	static ChoiceButton button(GuessActivity g, boolean right) {
		for (int id : CHOICES) {
			ChoiceButton b = (ChoiceButton) g.findViewById(id);
			if (b.getText().toString().equals(album().getArtist().getName()) == right) return b;
		}
		// Reached only when the screen shows no right choice, or no wrong one.
		throw new AssertionError();
	}

	/**
	 * True when the view's current drawable state contains the given state attribute, such as the
	 * right or wrong mark on a choice button.
	 */
	static boolean marked(View button, int state) {
		for (int s : button.getDrawableState()) if (s == state) return true;
		return false;
	}

	/**
	 * Reads a private field declared on the object's own runtime class; getDeclaredField does not
	 * find fields inherited from a superclass.
	 */
	static Object field(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	static SoundManager soundManager(GuessActivity g) throws Exception {
		// Looks the field up on GuessActivity rather than on the runtime class, because the screen
		// under test is the GuessActivity_ subclass, where getDeclaredField would not find it.
		Field f = GuessActivity.class.getDeclaredField("soundManager");
		f.setAccessible(true);
		return (SoundManager) f.get(g);
	}

	static SoundPool sounds(GuessActivity g) throws Exception {
		return (SoundPool) field(soundManager(g), "soundPool");
	}

	/**
	 * Text of a TextView inside the custom view of the latest toast, which after an answer is the
	 * result overlay.
	 */
	static String overlay(int id) {
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(id)).getText().toString();
	}

	@Test
	public void playShowsTheCoverAndFourDifferentArtists() {
		GuessActivity_ g = play();
		ImageView cover = (ImageView) g.findViewById(R.id.imageView1);
		// The expected cover is the drawable named album_ plus the album id, resolved at run time.
		int coverId = g.getResources().getIdentifier("album_" + album().getId(), "drawable", g.getPackageName());
		assertEquals(coverId, shadowOf(cover.getDrawable()).getCreatedFromResId());
		Set<String> names = new HashSet<String>();
		for (int id : CHOICES) names.add(((ChoiceButton) g.findViewById(id)).getText().toString());
		// Four distinct labels, one of them the right artist.
		assertEquals(4, names.size());
		assertTrue(names.contains(album().getArtist().getName()));
	}

	@Test
	public void aWrongTapLeavesTheQuestionOpenAndARightTapShowsTheResult() throws Exception {
		GuessActivity_ g = play();
		Album first = album();
		ChoiceButton wrong = button(g, false);
		wrong.performClick();
		assertTrue(marked(wrong, R.attr.state_wrong));
		assertTrue(shadowOf(sounds(g)).wasResourcePlayed(R.raw.wrong));
		// A wrong tap shows no result toast and keeps the same album.
		assertNull(ShadowToast.getLatestToast());
		assertEquals(first, album());

		ChoiceButton right = button(g, true);
		right.performClick();
		assertTrue(marked(right, R.attr.state_right));
		assertTrue(shadowOf(sounds(g)).wasResourcePlayed(R.raw.right));
		// After one wrong tap the right tap scores 3, and 1 of 15 questions is 6.67%, shown as 6.
		assertEquals(first.getArtist().getName() + "\n" + first.getTitle(), overlay(R.id.album));
		assertEquals("+3 points", overlay(R.id.message));
		assertEquals("Progress 6% - Score 3", overlay(R.id.score));
		assertTrue(marked(right, R.attr.state_right));
		// Idling for the toast time clears the right mark and loads the next question, whose right
		// artist is again on one of the buttons.
		idle(GuessActivity.timeToast);
		assertFalse(marked(right, R.attr.state_right));
		assertEquals(album().getArtist().getName(), button(g, true).getText().toString());
	}

	@Test
	public void theThirdWrongTapClosesTheQuestionWithNoPoints() {
		GuessActivity_ g = play();
		// Taps each button whose label is not the right artist's, which is three taps, and the
		// third closes the question.
		for (int id : CHOICES) {
			ChoiceButton b = (ChoiceButton) g.findViewById(id);
			if (!b.getText().toString().equals(album().getArtist().getName())) {
				b.performClick();
			}
		}
		assertEquals(g.getString(R.string.lose), overlay(R.id.message));
		assertEquals(0, MainApplication.getCurrentSession().getScore());
	}

	@Test
	public void aGameEndsAfterFifteenQuestionsAndKeepsTheHighScore() throws Exception {
		GuessActivity_ g = play();
		// Fifteen right answers, each waiting out the toast, end the game and send the screen to
		// game over.
		for (int turn = 1; turn <= 15; turn++) {
			button(g, true).performClick();
			idle(GuessActivity.timeToast);
		}
		assertTrue(shadowOf(sounds(g)).wasResourcePlayed(R.raw.highscore));
		GameOverActivity_ over = next(g, GameOverActivity_.class);
		long score = MainApplication.getHighScore();
		// Fifteen right first taps score at least 10 each, so the total is at least 150.
		assertTrue(score >= 150);
		assertEquals(score + "", ((TextView) over.findViewById(R.id.textScore)).getText().toString());
		assertEquals(View.VISIBLE, over.findViewById(R.id.textNewHighScore).getVisibility());
		assertEquals(score, prefs().getLong("highscore", 0));
		assertNull(MainApplication.getCurrentSession());

		// A second game ended from the Back dialog at score 0 does not beat the stored high score,
		// so the new-high-score line is hidden.
		g = play();
		g.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_gameover).performClick();
		assertTrue(shadowOf(sounds(g)).wasResourcePlayed(R.raw.end));
		over = next(g, GameOverActivity_.class);
		assertEquals(View.GONE, over.findViewById(R.id.textNewHighScore).getVisibility());
		assertEquals(over.getString(R.string.highscore, score), ((TextView) over.findViewById(R.id.textHighScore)).getText().toString());
	}

	@Test
	public void aScreenRotatedDuringTheLastOverlayGoesToGameOver() throws Exception {
		ActivityController<GuessActivity_> game = playing();
		for (int turn = 1; turn <= 15; turn++) {
			button(game.get(), true).performClick();
			// There is no idle after the fifteenth answer, so the screen is recreated while the
			// last toast is still pending.
			if (turn < 15) idle(GuessActivity.timeToast);
		}
		game.recreate();
		// The recreated screen must still finish, play the high-score sound, go to game over and
		// clear the session.
		assertTrue(game.get().isFinishing());
		assertTrue(shadowOf(sounds(game.get())).wasResourcePlayed(R.raw.highscore));
		next(game.get(), GameOverActivity_.class);
		assertNull(MainApplication.getCurrentSession());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void backAsksFirstThenPlaysOnOrEndsTheGame() {
		GuessActivity_ g = play();
		g.onBackPressed();
		// Runs pending main-looper work so that the dialog is shown and laid out before it is
		// measured.
		idle(0);
		Dialog dialog = ShadowDialog.getLatestDialog();
		for (int id : new int[] { R.id.btn_gameover, R.id.btn_play }) {
			Button b = (Button) dialog.findViewById(id);
			assertEquals(1, b.getLineCount());
			// Each label must fit on one line within the button width minus its padding.
			assertTrue(b.getLayout().getLineWidth(0) <= b.getWidth() - b.getTotalPaddingLeft() - b.getTotalPaddingRight());
		}
		// Play closes the dialog and keeps both the screen and the session.
		dialog.findViewById(R.id.btn_play).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(g.isFinishing());
		assertTrue(MainApplication.getCurrentSession() != null);

		g.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_gameover).performClick();
		assertTrue(g.isFinishing());
		next(g, GameOverActivity_.class);
	}

	@Test
	public void aGameLeftForHomeIsSavedAndContinued() throws Exception {
		ActivityController<GuessActivity_> game = playing();
		Album first = album();
		button(game.get(), true).performClick();
		idle(GuessActivity.timeToast);
		Album album = album();
		long score = MainApplication.getCurrentSession().getScore();
		// Pausing starts the save, and restartWithSavedGame waits for it to reach the preferences.
		game.pause();
		restartWithSavedGame();
		HomeActivity_ home = home();
		assertEquals(View.VISIBLE, home.findViewById(R.id.btnPlayContinue).getVisibility());
		home.findViewById(R.id.btnPlayContinue).performClick();
		GuessActivity_ g = next(home, GuessActivity_.class);
		assertEquals(album.getId(), album().getId());
		assertEquals(score, MainApplication.getCurrentSession().getScore());
		// The restored session also knows which album was answered before the save.
		assertEquals(first.getId(), MainApplication.getCurrentSession().getPreviousAlbum().getId());
		assertEquals(album.getArtist().getName(), button(g, true).getText().toString());
	}

	@Test
	public void theMenuOpensThePreviousAlbumOnDeezer() {
		GuessActivity_ g = play();
		Menu menu = new RoboMenu(g);
		g.onCreateOptionsMenu(menu);
		g.onPrepareOptionsMenu(menu);
		MenuItem item = menu.findItem(R.id.menuListenOnDeezer);
		// Before any question is answered there is no previous album, so the menu item stays
		// hidden.
		assertFalse(item.isVisible());

		Album first = album();
		button(g, true).performClick();
		idle(GuessActivity.timeToast);
		assertTrue(first.getId() != album().getId());
		// Visibility and title are set in onPrepareOptionsMenu, so it must be called again after
		// the answer.
		g.onPrepareOptionsMenu(menu);
		assertTrue(item.isVisible());
		assertEquals(g.getString(R.string.btnListenOnDeezer, first.getArtist().getName()), item.getTitle().toString());
		shadowOf(g).clickMenuItem(R.id.menuListenOnDeezer);
		Intent intent = shadowOf(g).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The view intent opens the previous album's web page, built from its id.
		assertEquals("http://www.deezer.com/album/" + first.getId(), intent.getDataString());
	}

	@Test
	public void theBackgroundLoopFollowsTheMusicSettingAndStopsOnPause() throws Exception {
		ActivityController<GuessActivity_> game = playing();
		// The looping player is read out of the SoundManager by reflection.
		MediaPlayer loop = (MediaPlayer) field(soundManager(game.get()), "mpLoop");
		assertTrue(loop.isPlaying());
		game.pause();
		assertFalse(loop.isPlaying());
		game.resume();
		assertTrue(loop.isPlaying());

		// With music off in the preferences, a new game's loop does not start.
		prefs().edit().putBoolean("music", false).commit();
		loop = (MediaPlayer) field(soundManager(play()), "mpLoop");
		assertFalse(loop.isPlaying());
	}
}
