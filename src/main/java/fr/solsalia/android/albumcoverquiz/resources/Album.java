package fr.solsalia.android.albumcoverquiz.resources;

/**
 * An album of the catalogue, as raw/albums carries it. Its id also names its cover, album_<id>.
 */
public class Album {

	private long id;

	private String title;

	private Artist artist;

	private long genre;

	public long getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public Artist getArtist() {
		return artist;
	}

	public long getGenre() {
		return genre;
	}
}
