/*
 * Starts Home on a new app and checks the loaded catalogue, the error reporter set-up, when
 * Continue shows and when the changelog dialog opens. The changelog check rests on the version
 * number stored under lastVersionUsed.
 */
package fr.solsalia.android.albumcoverquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.acra.ACRA;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class HomeTest extends AppTest {

	@Test
	public void startLoadsTheCatalogueAndSetsUpAcra() throws Exception {
		home();
		// Counts from the bundled catalogue: 12 albums, 2 genres, 6 albums in genre 1, and a known
		// artist for album 102371. ACRA must also be set up at start, with its form key read from
		// its config.
		assertEquals(12, MainApplication.getAllAlbum().size());
		assertEquals(2, MainApplication.getAllGenre().size());
		assertEquals(6, MainApplication.getNbAlbums(1));
		assertEquals("Mira Holt", MainApplication.getAlbum(102371).getArtist().getName());
		assertNotNull(ACRA.getErrorReporter());
		assertEquals("YOUR_ACRA_FORM_KEY", ACRA.getConfig().formKey());
	}

	@Test
	public void continueShowsOnlyWhileAGameIsUnfinished() {
		// With no session Continue is hidden; once a session is started, the next Home shows it.
		assertEquals(View.GONE, home().findViewById(R.id.btnPlayContinue).getVisibility());
		MainApplication.startSession(0);
		assertEquals(View.VISIBLE, home().findViewById(R.id.btnPlayContinue).getVisibility());
	}

	@Test
	public void changelogShowsOnceAfterAnUpdateAndNotOnAFirstRun() {
		home();
		assertNull(ShadowDialog.getLatestDialog());
		// A first run shows no dialog but still stores version 2.
		assertEquals(2, prefs().getInt("lastVersionUsed", 0));
		home();
		assertNull(ShadowDialog.getLatestDialog());

		// Storing an older version makes the next Home treat the start as an update, show the
		// changelog once and store 2 again.
		prefs().edit().putInt("lastVersionUsed", 1).commit();
		home();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.changelog), ((TextView) dialog.findViewById(R.id.content)).getText().toString());
		assertEquals(2, prefs().getInt("lastVersionUsed", 0));
	}
}
