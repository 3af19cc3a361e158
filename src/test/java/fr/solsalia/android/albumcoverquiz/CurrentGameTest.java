/*
 * Plays a session through the application's static game calls, with no screen, and checks the
 * scoring, the end after fifteen questions and a saved game read back. Each test loads the
 * catalogue and starts a new session before it runs, and the static answer-time setting is put
 * back after it. right() and wrong() derive choice indexes from the live session, so they must be
 * called again after every answer that moves to the next question.
 */
package fr.solsalia.android.albumcoverquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fr.solsalia.android.albumcoverquiz.resources.Artist;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The rules of a game, through the game that the application holds, with the catalogue loaded.
 */
public class CurrentGameTest extends AppTest {

	@Before
	public void startGame() {
		((MainApplication) RuntimeEnvironment.getApplication()).init();
		// Every test begins with a new session on top of the state that AppTest cleared.
		MainApplication.startSession(0);
	}

	/**
	 * GuessActivity.timeToast is static, so a test that changes it would change the timing of
	 * every later test in the run unless it is reset to 2000 here.
	 */
	@After
	public void restoreTimeToast() {
		GuessActivity.timeToast = 2000;
	}

	CurrentGame.Session session() {
		return MainApplication.getCurrentSession();
	}

	/**
	 * Index of the choice whose artist id matches the current album's artist; if no choice
	 * matches, it throws AssertionError and the test fails.
	 */
	int right() {
		List<Artist> choices = session().getChoices();
		for (int i = 0; i < choices.size(); i++) {
			if (choices.get(i).getId() == session().getCurrentAlbum().getArtist().getId()) return i;
		}
		throw new AssertionError();
	}

	int wrong() {
		// The index after the right one, wrapping at four: right 3 gives wrong 0. This relies on
		// exactly four choices.
		return (right() + 1) % 4;
	}

	/**
	 * Worked score with no time bonus: 10 and then 11 for two right answers in a row, 3 after one
	 * wrong, 1 after two, and 0 when the third wrong closes the question, so 10 + 11 + 3 + 1 + 0 =
	 * 25 after 5 turns.
	 */
	@Test
	public void pointsFallWithEachTryAndAWrongAnswerResetsTheCombo() throws Exception {
		GuessActivity.timeToast = -20000; // answers count as slow: no time bonus
		CurrentGame.ChoiceResult r = MainApplication.answer(right());
		assertEquals(10, r.getScoreTurn());
		assertEquals(1, r.getCurrentCombo());
		r = MainApplication.answer(right());
		assertEquals(11, r.getScoreTurn());

		r = MainApplication.answer(wrong());
		// A wrong answer keeps the same question open and drops the combo to 0.
		assertFalse(r.isNextQuestion());
		assertEquals(0, r.getCurrentCombo());
		assertEquals(CurrentGame.WRONG, (int) r.getChoicesStatus().get(wrong()));
		r = MainApplication.answer(right());
		assertEquals(3, r.getScoreTurn());
		assertEquals(0, r.getCurrentCombo());

		MainApplication.answer(wrong());
		MainApplication.answer((right() + 2) % 4);
		r = MainApplication.answer(right());
		assertEquals(1, r.getScoreTurn());

		MainApplication.answer(wrong());
		MainApplication.answer((right() + 2) % 4);
		// right+1, +2 and +3 cover every other choice, so this is the third wrong answer.
		r = MainApplication.answer((right() + 3) % 4);
		assertTrue(r.isNextQuestion());
		assertEquals(0, r.getScoreTurn());
		assertEquals(25, r.getScore());
		assertEquals(5, r.getTurn());
	}

	@Test
	public void theTimeBonusIsBoundedBetweenNoneAndAlmostDouble() throws Exception {
		// At the default timeToast the answer counts as fast: the expected coefficient is 1 -
		// 500/7000, about 0.93, within 0.01, and the turn scores 19 against 10 without it.
		CurrentGame.ChoiceResult fast = MainApplication.answer(right());
		assertEquals(1 - 500 / 7000d, fast.getCoeffTime(), 0.01);
		assertEquals(19, fast.getScoreTurn());
		assertEquals(10, fast.getScoreTurnWithoutTimeCoeff());

		GuessActivity.timeToast = -20000;
		// A second right answer in a row with no bonus scores 11, the same combo step as in the
		// first test.
		CurrentGame.ChoiceResult slow = MainApplication.answer(right());
		assertEquals(0, slow.getCoeffTime(), 0);
		assertEquals(11, slow.getScoreTurn());
	}

	@Test
	public void theSessionEndsAfterFifteenQuestions() throws Exception {
		for (int turn = 1; turn <= 15; turn++) {
			assertFalse(session().isOver());
			assertEquals(turn, MainApplication.answer(right()).getTurn());
		}
		assertTrue(session().isOver());
		try {
			// Any answer after the fifteenth turn throws GameOverException; reaching fail() means
			// it did not.
			MainApplication.answer(0);
			fail();
		} catch (GameOverException e) {
		}
	}

	@Test
	public void aSavedGameIsReadBackWithItsTurnScoreAndChoices() throws Exception {
		MainApplication.answer(right());
		MainApplication.answer(wrong());
		CurrentGame.Session played = session();
		((MainApplication) RuntimeEnvironment.getApplication()).saveCurrentGame();
		String saved = restartWithSavedGame();
		CurrentGame.Session s = session();
		// The restored session must be a new object rebuilt from the text, not the one still held.
		assertTrue(s != played);
		assertEquals(played.getScore(), s.getScore());
		assertEquals(played.getCurrentImage(), s.getCurrentImage());
		assertEquals(played.getChoicesStatus(), s.getChoicesStatus());
		for (int i = 0; i < 4; i++) {
			assertEquals(played.getChoices().get(i).getId(), s.getChoices().get(i).getId());
		}
		// After one right answer and one wrong tap on the second question, the count reads 2.
		assertEquals(2, MainApplication.getNbAlbumsAnswered());
		// The restored session keeps the wrong mark already on the second question, then finishes
		// it as turn 2.
		assertEquals(CurrentGame.WRONG, (int) s.play(wrong()).getChoicesStatus().get(wrong()));
		assertEquals(2, s.play(right()).getTurn());
		// Parsing the saved text and writing it again must give the same text, so a round trip
		// loses and reorders nothing.
		assertEquals(saved, JSON.stringify(JSON.parseJSON(saved, CurrentGame.class)));
	}
}
