package fr.solsalia.android.albumcoverquiz;

import fr.solsalia.android.albumcoverquiz.resources.Album;
import fr.solsalia.android.albumcoverquiz.resources.Artist;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the ids of albums answered across sessions and the running Session. reset clears only the
 * answered ids, never the session.
 */
public class CurrentGame {

	/**
	 * Status of each of the four choices in choicesStatus. NONE means that choice has not been
	 * tried on the current question.
	 */
	public final static int NONE = 0;
	public final static int RIGHT = 1;
	public final static int WRONG = 2;

	/**
	 * Indique si le joueur est en train de jouer ou pas 
	 */
	private Session currentSession;

	/**
	 * Liste des identifiants d'albums déja répondu par l'utilisateur
	 */
	private ArrayList<Long> answeredAlbums;


	public CurrentGame() {
		reset();
	}

	public void reset() {
		answeredAlbums = new ArrayList<Long>();
	}

	/**
	 * Permet de répondre à la question
	 * 
	 * @param choice
	 *            réponse donnée (entre 0 et 3)
	 * @return ChoiceResult Resultat courant du tour
	 * @throws GameOverException
	 *             jouer: plus de questions ou aucun album disponible
	 */
	public ChoiceResult answer(int choice) throws GameOverException {
		// Read the album before play, because play draws the next question once this one closes,
		// which replaces currentAlbumId.
		Album a = currentSession.getCurrentAlbum();
		if (!hasAnsweredAlbum(a)) {
			// hasAnsweredAlbum is checked first so each id is stored once, and getNbAnsweredAlbums
			// counts distinct albums.
			answeredAlbums.add(a.getId());
		}
		// startSession must have run first. play throws GameOverException once the session has
		// passed its last turn.
		return currentSession.play(choice);
	}

	/**
	 * Indique si l'album a déjà été joué dans une autre partie par le joueur
	 */
	public boolean hasAnsweredAlbum(Album a) {
		return answeredAlbums.contains(a.getId());
	}

	/**
	 * Retourne le nombre d'albums différents répondus
	 */
	public long getNbAnsweredAlbums() {
		return answeredAlbums.size();
	}

	public void startSession(long genre) {
		currentSession = new Session(genre);
	}

	public void endSession() {
		currentSession = null;
	}


	public Session getCurrentSession() {
		return currentSession;
	}

	// ---------------------------------------

	public class ChoiceResult {

		private boolean nextQuestion;

		private long turn;

		private long turnMax;

		private long currentCombo;

		private long scoreTurnWithoutTimeCoeff;

		private long scoreTurn;

		private long score;

		private long currentAlbumId;

		private List<Integer> choicesStatus;

		private Double coeffTime;

		public ChoiceResult(boolean nextQuestion, long turn, long turnMax,
				long currentCombo, long scoreTurnWithoutTimeCoeff, long scoreTurn,
				long score, long currentAlbumId, List<Integer> choicesStatus, double coeffTime) {
			super();
			this.nextQuestion = nextQuestion;
			this.turn = turn;
			this.turnMax = turnMax;
			this.currentCombo = currentCombo;
			this.scoreTurnWithoutTimeCoeff = scoreTurnWithoutTimeCoeff;
			this.scoreTurn = scoreTurn;
			this.score = score;
			this.currentAlbumId = currentAlbumId;
			this.choicesStatus = choicesStatus;
			this.coeffTime = coeffTime;
		}

		/**
		 * Indique si on passe à la prochaine question
		 * 
		 * @return boolean
		 */
		public boolean isNextQuestion() {
			return nextQuestion;
		}

		/**
		 * Tour courant
		 */
		public long getTurn() {
			return turn;
		}

		/**
		 * Nb max de tour
		 */
		public long getTurnMax() {
			return turnMax;
		}

		/**
		 * Combo courant
		 */
		public long getCurrentCombo() {
			return currentCombo;
		}

		/**
		 * Score du tour
		 */
		public long getScoreTurn() {
			return scoreTurn;
		}

		public long getScoreTurnWithoutTimeCoeff() {
			return scoreTurnWithoutTimeCoeff;
		}

		/**
		 * Score cumulé de la session
		 */
		public long getScore() {
			return score;
		}

		/**
		 * Album du tour courant
		 */
		public Album getCurrentAlbum() {
			// Any exception from the lookup yields null.
			Album a = null;
			try {
				a = MainApplication.getAlbum(currentAlbumId);
			} catch (Exception e) {				
			}
			return a;
		}

		/**
		 * Liste des réponses possibles avec leur statuts
		 */
		public List<Integer> getChoicesStatus() {
			return choicesStatus;
		}

		/**
		 * Coefficient du temps pour l'affichage du toast
		 */
		public Double getCoeffTime() {
			// Returns the bonus fraction, not the multiplier. A coefficient of 1.5 gives 0.5,
			// shown as "+50%". With no time bonus the coefficient is 1.0, so this returns 0.
			return (coeffTime == null ? null : coeffTime - 1);
		}

	}

	// ---------------------------------------

	public class Session {
		
		/**
		 * Turns are numbered from 1. The session is over once turn exceeds this.
		 */
		private final static long maxTurn = 15;

		/**
		 * Possibilités de réponses (listes des 4 identifiants de l'artiste)
		 */
		private List<Long> choices;

		private List<Integer> choicesStatus;

		/**
		 * index (entre 0 et 3) de la bonne réponse
		 */
		private int goodChoice;

		/**
		 * Tour de jeu courant
		 */
		private long turn = 0;

		/**
		 * Score courant
		 */
		private long score = 0;

		/**
		 * id de l'Album courant
		 */
		private long currentAlbumId;

		/**
		 * id de l'album de la question précédente (0, aucun album, avant la première)
		 */
		private long previousAlbumId;

		/**
		 * Combo courant
		 */
		private long currentCombo = 0;

		private int nbWrongAnswers = 0;

		/**
		 * Identifiant de l'image de la question courante
		 */
		private String currentImage;

		/**
		 * Moment du démarrage du tour courant
		 */
		private long timeStart;

		private long genre;


		/**
		 * turn is still 0 here, so isOver is false. The GameOverException is only printed.
		 */
		public Session(long genre) {
			this.genre = genre;
			try {
				nextTurn();
			} catch (GameOverException e) {
				e.printStackTrace();
			}
		}

		public List<Integer> getChoicesStatus() {
			return choicesStatus;
		}

		/**
		 * Commencer la prochaine question
		 * 
		 * @throws GameOverException
		 *             Si fin du jeu: plus de questions ou pas d'album disponible
		 */
		public void nextTurn() throws GameOverException {

			if (isOver()) {
				throw new GameOverException();
			}

			// When the 15th question closes, this raises turn to 16 and still draws a question.
			// After that isOver is true and play refuses further answers.
			turn++;

			previousAlbumId = currentAlbumId;
			currentAlbumId = MainApplication.getRandomAlbum(genre).getId();

			// The correct artist is written into a random slot from 0 to 3. The returned list must
			// have four entries, or set throws.
			choices = MainApplication.getRandomArtistsId(4, getCurrentAlbum().getArtist()
					.getId());
			goodChoice = MainApplication.randomGenerator.nextInt(4);
			choices.set(goodChoice, getCurrentAlbum().getArtist().getId());

			// GuessActivity.refresh looks this name up as a drawable resource.
			currentImage = "album_" + getCurrentAlbum().getId();

			// One NONE per choice. The list is replaced, not cleared, so a ChoiceResult made
			// earlier keeps its own marks.
			choicesStatus = new ArrayList<Integer>();
			choicesStatus.add(NONE);
			choicesStatus.add(NONE);
			choicesStatus.add(NONE);
			choicesStatus.add(NONE);

			// Start of the answer time used for the time bonus in play.
			timeStart = System.currentTimeMillis();
		}

		/**
		 * Spécification métier pour tenir compte des erreurs:
		 * 10 points (plus le combo courant) pour une bonne réponse du premier coup,
		 * 3 pour le 2e coup et 1 pour le 3e coup
		 * 
		 * @param choice Choix (Entre 0 et 3)
		 * @return ChoiceResult Résultat du tour courant
		 * @throws GameOverException Si fin du jeu: plus de questions ou pas d'album disponible
		 */
		public ChoiceResult play(int choice) throws GameOverException {

			if (isOver()) {
				throw new GameOverException();
			}

			boolean nextQuestion = false;
			boolean firstAnswer = false;
			long scoreTurn = 0;
			if (choice == goodChoice) {
				// reponse juste

				switch (nbWrongAnswers) {
				case 0:
					// Consecutive first-try answers score 10, 11, 12 and so on before the time
					// coefficient. Any wrong answer resets the combo to 0.
					scoreTurn = 10 + currentCombo;
					currentCombo++;
					firstAnswer = true;
					break;
				case 1:
					scoreTurn = 3;
					break;
				case 2:
					scoreTurn = 1;
					break;
				default:
					break;
				}

				// nouvelle question
				nbWrongAnswers = 0;
				choicesStatus.set(choice, RIGHT);
				nextQuestion = true;

			} else {
				// reponse fausse

				scoreTurn = 0;
				currentCombo = 0;
				nbWrongAnswers++;
				choicesStatus.set(choice, WRONG);
				// The third wrong answer closes the question with 0 points.
				if (nbWrongAnswers >= 3) {
					nextQuestion = true;
					nbWrongAnswers = 0;
				}
			}

			// Keeps the base points so the overlay can show them apart from the time bonus.
			long scoreTurnWithoutTimeCoeff = scoreTurn;
			double coeffTime = 1.0; // valeur par défaut dans le cas où il n'y a pas de bonus liée au temps
			if (nextQuestion) {
				// bonus de temps
				if (firstAnswer) {
					long msMin = 500;
					long msMax = 7000;
					double coeffMin = 1.0;
					double coeffMax = 2.0;
					double droite = (coeffMin-coeffMax)/msMax;
					double origine = coeffMax;
					// Answer time minus timeToast (the overlay delay counted since nextTurn),
					// clamped to 500..7000 ms. It is mapped linearly to 2 - t/7000: 500 ms gives
					// 1.93, 3500 ms gives 1.5, 7000 ms gives 1.0. The ×100 is undone on the next
					// lines.
					coeffTime = (droite * Math.max(Math.min((System.currentTimeMillis() - timeStart - GuessActivity.timeToast), msMax),msMin) + origine) * 100; 
					// The cast truncates: 11 points × 1.93 gives 21.
					scoreTurn = (long) (scoreTurn * (coeffTime/100d));
					coeffTime = coeffTime/100d;
				}

				// nouvelle question
				score += scoreTurn;
			}

			// Built before nextTurn so the result describes the question just closed: its turn,
			// album and marks.
			ChoiceResult ret = new ChoiceResult(nextQuestion, turn, maxTurn,
					currentCombo, scoreTurnWithoutTimeCoeff, scoreTurn, score, currentAlbumId, choicesStatus, coeffTime);

			if (nextQuestion) { // Next question
				nextTurn();
			}

			return ret;
		}

		/**
		 * Indique si le jeu est terminé
		 */
		public boolean isOver() {
			return (turn > maxTurn);
		}

		public long getScore() {
			return score;
		}

		/**
		 * Liste des possibilités de réponses pour la question courante
		 */
		public List<Artist> getChoices() {
			List<Artist> ret = new ArrayList<Artist>();
			// An artist whose lookup throws is skipped, so the list can have fewer than four
			// entries.
			for (Long aId : choices) {
				try {
					ret.add(MainApplication.getArtist(aId));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return ret;
		}

		/**
		 * Nom de l'image de la question courante
		 */
		public String getCurrentImage() {
			return currentImage;
		}

		/**
		 * Precedent album
		 */
		public Album getPreviousAlbum() {
			// Reads previousAlbumId, the album of the question that closed last. A failed lookup,
			// as before the first question closes, yields null.
			Album a = null;
			try {
				a = MainApplication.getAlbum(previousAlbumId);
			} catch (Exception e2) {
			}

			return a;
		}

		/**
		 * Album courant
		 */
		public Album getCurrentAlbum() {
			Album a = null;
			try {
				a = MainApplication.getAlbum(currentAlbumId);
			} catch (Exception e2) {
			}

			return a;
		}

	}

}
