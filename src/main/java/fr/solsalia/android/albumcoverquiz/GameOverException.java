/*
 * Signals, from Session.play and nextTurn, that the session is past its last turn.
 */
package fr.solsalia.android.albumcoverquiz;

public class GameOverException extends Exception {
	private static final long serialVersionUID = -8471070677027639125L;
}
