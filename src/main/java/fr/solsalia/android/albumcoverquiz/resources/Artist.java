package fr.solsalia.android.albumcoverquiz.resources;

/**
 * The artist of an album, as raw/albums carries it.
 */
public class Artist {

	private long id;

	private String name;

	public long getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
