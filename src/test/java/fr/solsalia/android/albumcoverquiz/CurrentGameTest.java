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
 * The rules of a game, through CurrentGame and its Session with the catalogue loaded.
 */
public class CurrentGameTest extends AppTest {

	private CurrentGame game;

	@Before
	public void startGame() {
		((MainApplication) RuntimeEnvironment.getApplication()).init();
		game = new CurrentGame();
		game.startSession(0);
	}

	@After
	public void restoreTimeToast() {
		GuessActivity.timeToast = 2000;
	}

	CurrentGame.Session session() {
		return game.getCurrentSession();
	}

	int right() {
		List<Artist> choices = session().getChoices();
		for (int i = 0; i < choices.size(); i++) {
			if (choices.get(i).getId() == session().getCurrentAlbum().getArtist().getId()) return i;
		}
		throw new AssertionError();
	}

	int wrong() {
		return (right() + 1) % 4;
	}

	@Test
	public void pointsFallWithEachTryAndAWrongAnswerResetsTheCombo() throws Exception {
		GuessActivity.timeToast = -20000; // answers count as slow: no time bonus
		CurrentGame.ChoiceResult r = game.answer(right());
		assertEquals(10, r.getScoreTurn());
		assertEquals(1, r.getCurrentCombo());
		r = game.answer(right());
		assertEquals(11, r.getScoreTurn());

		r = game.answer(wrong());
		assertFalse(r.isNextQuestion());
		assertEquals(0, r.getCurrentCombo());
		assertEquals(CurrentGame.WRONG, (int) r.getChoicesStatus().get(wrong()));
		r = game.answer(right());
		assertEquals(3, r.getScoreTurn());
		assertEquals(0, r.getCurrentCombo());

		game.answer(wrong());
		game.answer((right() + 2) % 4);
		r = game.answer(right());
		assertEquals(1, r.getScoreTurn());

		game.answer(wrong());
		game.answer((right() + 2) % 4);
		r = game.answer((right() + 3) % 4);
		assertTrue(r.isNextQuestion());
		assertEquals(0, r.getScoreTurn());
		assertEquals(25, r.getScore());
		assertEquals(5, r.getTurn());
	}

	@Test
	public void theTimeBonusIsBoundedBetweenNoneAndAlmostDouble() throws Exception {
		CurrentGame.ChoiceResult fast = game.answer(right());
		assertEquals(1 - 500 / 7000d, fast.getCoeffTime(), 0.01);
		assertEquals(19, fast.getScoreTurn());
		assertEquals(10, fast.getScoreTurnWithoutTimeCoeff());

		GuessActivity.timeToast = -20000;
		CurrentGame.ChoiceResult slow = game.answer(right());
		assertEquals(0, slow.getCoeffTime(), 0);
		assertEquals(11, slow.getScoreTurn());
	}

	@Test
	public void theSessionEndsAfterFifteenQuestions() throws Exception {
		for (int turn = 1; turn <= 15; turn++) {
			assertFalse(session().isOver());
			assertEquals(turn, game.answer(right()).getTurn());
		}
		assertTrue(session().isOver());
		try {
			game.answer(0);
			fail();
		} catch (GameOverException e) {
		}
	}

	@Test
	public void aSavedGameIsReadBackWithItsTurnScoreAndChoices() throws Exception {
		game.answer(right());
		game.answer(wrong());
		String saved = JSON.stringify(game);
		CurrentGame back = JSON.parseJSON(saved, CurrentGame.class);
		CurrentGame.Session s = back.getCurrentSession();
		assertEquals(session().getScore(), s.getScore());
		assertEquals(session().getCurrentImage(), s.getCurrentImage());
		assertEquals(session().getChoicesStatus(), s.getChoicesStatus());
		for (int i = 0; i < 4; i++) {
			assertEquals(session().getChoices().get(i).getId(), s.getChoices().get(i).getId());
		}
		assertEquals(2, back.getNbAnsweredAlbums());
		assertEquals(CurrentGame.WRONG, (int) s.play(wrong()).getChoicesStatus().get(wrong()));
		assertEquals(2, s.play(right()).getTurn());
		assertEquals(saved, JSON.stringify(JSON.parseJSON(saved, CurrentGame.class)));
	}
}
