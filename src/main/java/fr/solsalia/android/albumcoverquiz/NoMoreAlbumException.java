package fr.solsalia.android.albumcoverquiz;

/*
 * Used when the genre has no more albums
 */
public class NoMoreAlbumException extends Exception {
	
    private static final long serialVersionUID = 7688683619777766482L;
	
	/**
	 * Carries no message; the type alone tells the caller.
	 */
	public NoMoreAlbumException() {
	    super();
    }
}
