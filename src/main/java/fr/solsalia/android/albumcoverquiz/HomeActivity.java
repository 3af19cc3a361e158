/*
 * Home screen: it makes the application load its shared data, shows the layout, and shows the
 * continue button only while a current session exists and is not over. It compares the stored
 * last-used version code with the installed one so the changelog appears once after an update.
 * Both play buttons open GuessActivity_ with genre 0, but the plain play button first ends the
 * current session through MainApplication.abortSession. Sign-in and the leaderboard go through the
 * games client of BaseGameActivity, and pressing back may show an interstitial ad unless ads were
 * removed.
 */
package fr.solsalia.android.albumcoverquiz;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.appbrain.AppBrain;
import com.google.android.gms.common.SignInButton;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.Fullscreen;
import com.googlecode.androidannotations.annotations.NoTitle;
import com.googlecode.androidannotations.annotations.ViewById;
import com.googlecode.androidannotations.annotations.sharedpreferences.Pref;

@EActivity
@Fullscreen
@NoTitle
public class HomeActivity extends BaseGameActivity {

	@Pref static Prefs_ Prefs;
	@ViewById Button btnPlayContinue;
	@ViewById SignInButton btnSignIn;
	private static int REQUEST_LEADERBOARD = 0;
	

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainApplication)getApplication()).init();
        setContentView(R.layout.activity_home);
        refresh();
        // A stored 0, the default when nothing was written, counts as a first launch and only
        // records the version. Stored 5 with installed 6 stores 6 and shows the changelog; equal
        // values do nothing.
        int lastVersionUsed = Prefs.lastVersionUsed().getOr(0);
		try {
			int currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0 ).versionCode;
			if(lastVersionUsed == 0) {
				Prefs.lastVersionUsed().put(currentVersion);
			}
			else if(currentVersion != lastVersionUsed) {
				Prefs.lastVersionUsed().put(currentVersion);
				changelog();
			}
			
		} catch (PackageManager.NameNotFoundException e) {
			
		}
    }


	private void changelog() {
		MainApplication.dialogText(this, getString(R.string.btnChangelog), getString(R.string.changelog));
	}


	private void refresh() {
		if(MainApplication.getCurrentSession() != null && !MainApplication.getCurrentSession().isOver()) btnPlayContinue.setVisibility(View.VISIBLE);
		else btnPlayContinue.setVisibility(View.GONE);
	}


	@Click void btnPref(View v) {
		startActivity(new Intent(this, PrefActivity_.class));
	}
	
	@Click void btnPlayContinue(View v) {
		play();
	}
	
	
	@Click void btnPlay(View v) {
		// Ending the session first saves its score as highscore if it is higher; btnPlayContinue
		// opens the same screen without touching the session.
		MainApplication.abortSession();
		play();
	}
	
	void play() {
		Intent intent = new Intent(this, GuessActivity_.class);
		Bundle b = new Bundle();
		// For MainApplication's getRandomAlbum and getNbAlbums, a genre id of 0 selects the whole
		// catalogue rather than one genre.
		b.putLong("genre", 0);
		intent.putExtras(b);
		startActivity(intent);
	}
	
    protected void handleError(Exception exception) {
	    Toast.makeText(this, "DOWNLOAD ERROR", Toast.LENGTH_LONG).show();
    }
	
	@Override
	protected void onResume() {
		super.onResume();
		// Runs again on resume so the continue button follows any session change made while
		// another activity was in front.
		refresh();
		((MainApplication)getApplication()).loadAd(findViewById(R.id.adViewContainer));
	}
	
	@Override
	public void onBackPressed() {
		if(!Prefs.removedAds().get()){
			AppBrain.getAds().maybeShowInterstitial(this);
		}
		finish();
	}


	@Override
	public void onSignInFailed() {
		
	}


	@Override
	public void onSignInSucceeded() {
		btnSignIn.setVisibility(View.GONE);
	}
	
	@Click(R.id.btnSignIn)
	public void signIn() {
		beginUserInitiatedSignIn(); 
	}
	
	@Click
	public void btnLeaderboard() {
		// The leaderboard opens only with a connected games client; otherwise a toast asks the
		// user to sign in.
		if(getGamesClient().isConnected()) {
			startActivityForResult(getGamesClient().getLeaderboardIntent(getString(R.string.leaderboard_main_leaderboard)), REQUEST_LEADERBOARD);
		}
		else Toast.makeText(this, R.string.needToSignIn, Toast.LENGTH_LONG).show();
		
	}

}
