/*
 * Holds the application-wide quiz state: it loads the genre and album catalogues from raw JSON
 * resources once, keeps the highscore and the current game in static fields, and offers static
 * lookups and random picks over them. Activities call init before any static getter, since the
 * lists and the game are null until then. The game is stored in preferences as a JSON string:
 * restoreCurrentGame parses it or falls back to a new game, and saveCurrentGame writes it back,
 * which MainApplication_ runs on a background executor. Shared UI helpers live here too: a text
 * dialog, debug logging and banner ads gated on the removedAds preference.
 */
package fr.solsalia.android.albumcoverquiz;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.text.util.Linkify;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.appbrain.AppBrain;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.googlecode.androidannotations.annotations.Background;
import com.googlecode.androidannotations.annotations.EApplication;
import com.googlecode.androidannotations.annotations.sharedpreferences.Pref;

import fr.solsalia.android.albumcoverquiz.resources.Album;
import fr.solsalia.android.albumcoverquiz.resources.Artist;
import fr.solsalia.android.albumcoverquiz.resources.Genre;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.acra.ACRA;
import org.acra.annotation.ReportsCrashes;

@EApplication
@ReportsCrashes(formKey = "YOUR_ACRA_FORM_KEY")
public class MainApplication extends Application {
	
	@Pref static Prefs_ Prefs;
	/**
	 * Instance flag, so the catalogue parsing in init runs once per application object.
	 */
	private boolean is_init = false;
	private static List<Genre> listGenres;
	private static List<Album> listAlbums;
	/**
	 * Null until restoreCurrentGame runs; every method that delegates to it assumes init has
	 * already been called.
	 */
	private static CurrentGame myGame;
	public static String LOGTAG = "AlbumCQ";
	/**
	 * In-memory copy of the stored highscore, loaded in init and updated together with the
	 * preference in abortSession.
	 */
	private static long highscore;
	public static Random randomGenerator = new Random();
	
	@Override
	public void onCreate() {
		ACRA.init(this);
	    super.onCreate();
	    AppBrain.initApp(this);
	}
	
	/**
	 * restoreCurrentGame inside only replaces the game when none is loaded, so a later init leaves
	 * an in-progress game alone.
	 */
	public void init() {
		if(!is_init) {
			Resources resources = getResources();
			JSON<Genre> jsonGenre = new JSON<Genre>(Genre.class);
			listGenres = jsonGenre.getList(resources.openRawResource(R.raw.genres));
			JSON<Album> jsonAlbum = new JSON<Album>(Album.class);
			listAlbums = jsonAlbum.getList(resources.openRawResource(R.raw.albums));
			highscore = Prefs.highscore().getOr(0);
			restoreCurrentGame();
			is_init = true;
		}
	}
	
	
	
	public static List<Genre> getAllGenre() {
	    return listGenres;
    }
	
	/**
	 * Linear search by id; a missing id throws a plain Exception rather than returning null, so
	 * callers must catch it. getAlbum works the same way.
	 */
	public static Genre getGenre(long id) throws Exception {
		Genre ret = null;
		for(Genre g: listGenres) {
			if(g.getId() == id) {
				ret = g;
				break;
			}
		}
		if(ret == null) throw new Exception();
		return ret;
	}
	
	public static List<Album> getAllAlbum() {
	    return listAlbums;
    }
	
	public static Album getAlbum(long id) throws Exception {
		Album ret = null;
		for(Album a: listAlbums) {
			if(a.getId() == id) {
				ret = a;
				break;
			}
		}
		if(ret == null) throw new Exception();
		return ret;
	}
	
	/**
	 * Artists are not kept in their own list: the artist is taken from the first album whose
	 * artist has this id. A null aId throws NullPointerException when it is unboxed.
	 */
	public static Artist getArtist(Long aId) throws Exception {
		Artist ret = null;
		for(Album a: listAlbums) {
			if(a.getArtist().getId() == aId.longValue()) {
				ret = a.getArtist();
				break;
			}
		}
		if(ret == null) throw new Exception();
		return ret;
	}
	
	/**
	 * Builds a new list on every call; it is empty when no album has this genre.
	 */
	public static List<Album> getAllAlbumByGenre(long genreId) {
		List<Album> result = new ArrayList<Album>();
		for(Album a: listAlbums) {
			if(a.getGenre() == genreId) result.add(a);
		}
		return result;
    }

	/**
	 * A positive genreId limits the pool to that genre, anything else uses the whole catalogue.
	 * When the pool is empty, or the game's answered count (which takes no genre) is at least the
	 * pool size, e.g. 10 answered of 10, the game is reset before drawing. Draws then repeat until
	 * an album the game has not answered comes up.
	 */
	public static Album getRandomAlbum(long genreId) {
		List<Album> albums;
		if(genreId > 0) albums = getAllAlbumByGenre(genreId);
		else albums = listAlbums;
		if(albums.size() < 1 || albums.size() <= myGame.getNbAnsweredAlbums()) reset();
		Album randomAlbum;
		do {
			randomAlbum = albums.get(randomGenerator.nextInt(albums.size()));
		} while(myGame.hasAnsweredAlbum(randomAlbum));
		return randomAlbum;
	}
	
	/**
	 * Returns up to length distinct artist ids, never excludedArtistId. A length <= 0 is treated
	 * as 1. Nothing is picked unless length is below the album count minus one, e.g. with 10
	 * albums at most 8. Each draw takes an album of the whole catalogue, answered or not, so the
	 * draw ends while the catalogue has enough artists.
	 */
	public static List<Long> getRandomArtistsId(int length, Long excludedArtistId) {
		if(length <= 0) length = 1;
		List<Long> artists = new ArrayList<Long>();
		if(length < MainApplication.getAllAlbum().size()-1) {
			while(length>0) {
				Long randomArtistId;
				try {
					randomArtistId = listAlbums.get(randomGenerator.nextInt(listAlbums.size())).getArtist().getId();
					// Long.equals compares values, so a null excludedArtistId excludes nothing; a
					// duplicate or excluded id is skipped and drawn again without lowering length.
					if(!randomArtistId.equals(excludedArtistId) && !artists.contains(randomArtistId)) {
						artists.add(randomArtistId);
						length--;
					}
				} catch (Exception e) {
					// Any failure while reading an album or artist ends the loop and returns the
					// ids gathered so far.
					break;
				}
			}
		}
		return artists;
	}
    
	public static CurrentGame.Session getCurrentSession() {
		return myGame.getCurrentSession();
	}

	public static void startSession(long genre) {
		myGame.startSession(genre);
	}

	/**
	 * The score is compared with the cached highscore: a score of 120 against 100 sets both the
	 * field and the preference to 120. endSession is called even when there is no session.
	 */
	public static void abortSession() {
		if(myGame.getCurrentSession() != null) {
			long score = myGame.getCurrentSession().getScore();
			if(score > highscore) {
				highscore = score;
				Prefs.highscore().put(highscore);
			}
		}
		myGame.endSession();
	}

	public static CurrentGame.ChoiceResult answer(int answer) throws GameOverException {
	    return myGame.answer(answer);
    }

	public static long getHighScore() {
	    return highscore;
    }

	/**
	 * Uses the same genre rule as getRandomAlbum, so the count matches the pool that method draws
	 * from.
	 */
	public static long getNbAlbums(long genreId) {
		List<Album> albums;
		if(genreId > 0) albums = getAllAlbumByGenre(genreId);
		else albums = listAlbums;
	    return albums.size();
    }
	
	public static long getNbAlbumsAnswered() {
	    return myGame.getNbAnsweredAlbums();
    }
	
	@Background
	public void saveCurrentGame() {
		// Does nothing before a game exists; otherwise the whole game is saved as one JSON string.
		if(myGame != null) Prefs.currentGame().put(JSON.stringify(myGame));
	}
	
	public void restoreCurrentGame() {
		if(myGame == null) {
			try {
				String gameJson = Prefs.currentGame().getOr("");
				// An empty stored string is sent into the catch block, so no saved game and an
				// unparsable one are handled alike: the stored value is cleared and a fresh game
				// is created.
				if(gameJson.equalsIgnoreCase("")) throw new Exception();
				myGame = JSON.parseJSON(gameJson, CurrentGame.class);
			}
			catch(Exception e) {
				deleteCurrentGame();
				newGame();
			}
		}
	}
	
	/**
	 * Leaves no game at all; newGame or restoreCurrentGame must run before any session method is
	 * used again.
	 */
	public static void deleteCurrentGame() {
		Prefs.currentGame().put("");
		myGame = null;
	}

	public static void newGame() {
		myGame = new CurrentGame();
    }
	
    public static void reset() {
    	myGame.reset();
	}
    
    public static void dialogText(Context context, String dialog_title, String dialog_content) {
		final Dialog myDialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Light_Dialog);
		myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    myDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    myDialog.setContentView(R.layout.dialog_text);
	    
	    TextView tv_title = (TextView)myDialog.findViewById(R.id.title);
	    tv_title.setText(dialog_title);
	    
	    TextView tv_content = (TextView)myDialog.findViewById(R.id.content);
	    tv_content.setText(dialog_content);
	    // Linkify turns addresses and web references in the content into clickable links; the
	    // close button cancels the dialog.
	    Linkify.addLinks(tv_content, Linkify.ALL);
	    
	    Button buttonOk = (Button) myDialog.findViewById(R.id.positiveButton);
	    buttonOk.setText(context.getString(R.string.btnClose));
	    buttonOk.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {	            
	            myDialog.cancel();
	        }
		});
	    myDialog.show();
	}

	public static boolean isSoundActivated() {
	    return Prefs.sound().get();
    }

	public static boolean isMusicActivated() {
	    return Prefs.music().get();
    }

	public static void log(Context context, String message) {
		// Messages are written only when the debug boolean resource is true.
		if(context.getResources().getBoolean(R.bool.debug)) {
			Log.d(LOGTAG, message);
		}
	}
	
	private boolean shouldShowAds() {
		return (!Prefs.removedAds().get() && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD);
    }
	
	/**
	 * A null container is ignored. With ads off the container is hidden; with ads on it is shown,
	 * and a request is loaded only if it holds an AdView with the adView id.
	 */
	public void loadAd(View adViewContainer) {
    	if(adViewContainer != null) {
	    	if(shouldShowAds()) {
	    		adViewContainer.setVisibility(View.VISIBLE);
	    		AdView adView = (AdView)adViewContainer.findViewById(R.id.adView);
	    		if(adView != null) {
	    			AdRequest adRequest = new AdRequest.Builder().build();
	    			adView.loadAd(adRequest);
	    		}
	    	}
	    	else {
	    		adViewContainer.setVisibility(View.GONE);
	    	}
    	}
    }
}
