package fr.solsalia.android.albumcoverquiz;

/*
 * Used when the session is not started yet
 */
public class NotStartedException extends Exception {
	
    private static final long serialVersionUID = 4944704694151006422L;

	/**
	 * Carries no message; the type alone tells the caller.
	 */
	public NotStartedException() {
		super();
	}
}
