package fr.solsalia.android.albumcoverquiz.resources;

/**
 * A genre of the catalogue, as raw/genres carries it. Albums name it by its id.
 */
public class Genre {

	private long id;

	public long getId() {
		return id;
	}
}
