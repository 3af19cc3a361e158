/*
 * Shows the results screen after a game. It reads the score, the previous high score and the
 * isHighscore flag from the intent extras that GuessActivity.gameOver puts in, then shows either
 * the new-high-score text or the old high score. It also offers sharing the score as text. When
 * game services sign-in succeeds, the same score goes to the main leaderboard, and a score of 250
 * or more unlocks an achievement; Continue may show an interstitial ad, then closes the screen.
 */
package fr.solsalia.android.albumcoverquiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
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

@Fullscreen
@NoTitle
@EActivity
public class GameOverActivity extends BaseGameActivity {

	@Pref
	static Prefs_ Prefs;
	
	@ViewById
	SignInButton btnSignIn;

	@ViewById
	Button btnShare;

	@ViewById
	TextView textScore;

	@ViewById
	TextView textNewHighScore;

	@ViewById
	TextView textHighScore;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gameover);

		Bundle b = getIntent().getExtras();
		// Final so the share listener below can capture it.
		final long score = b.getLong("score");
		long highscore = b.getLong("highscore");
		boolean isHighscore = b.getBoolean("isHighscore");

		textScore.setText(score + "");
		if (isHighscore) {
			textNewHighScore.setVisibility(View.VISIBLE);
			textHighScore.setVisibility(View.GONE);
		} else {
			textNewHighScore.setVisibility(View.GONE);
			textHighScore.setVisibility(View.VISIBLE);
			// Shown only when this game's score stayed below the stored high score, which was read
			// before this game ended.
			textHighScore.setText(getString(R.string.highscore, highscore));
		}
		
		btnShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String appname = getApplicationContext().getPackageName();
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_TEXT,
						String.format(getString(R.string.shareTextScore), appname, score));
				sendIntent.putExtra(Intent.EXTRA_SUBJECT,
						String.format(getString(R.string.shareSubjectScore), score));
				// The same text goes under sms_body for messaging apps that read that extra
				// instead of EXTRA_TEXT.
				sendIntent.putExtra("sms_body", String
						.format(getString(R.string.shareTextScore), appname, score));
				startActivity(Intent.createChooser(sendIntent, getString(R.string.btnShare)));
			}
		});
		
	}

    @Override
    protected void onResume() {
    	super.onResume();
    	
    	((MainApplication)getApplication()).loadAd(findViewById(R.id.adViewContainer));
    }

	@Click
	public void btnContinue(View v) {
		// Users who bought ad removal skip the interstitial; the screen closes either way.
		if (!Prefs.removedAds().get()) {
			AppBrain.getAds().maybeShowInterstitial(this);
		}
		finish();
	}

	// ---------------------------------------
	// GAME SERVICE AUTO-AUTHENTIFICATION
	// ---------------------------------------

	@Override
	public void onSignInFailed() {
	}

	@Override
	public void onSignInSucceeded() {
		
		btnSignIn.setVisibility(View.GONE);
		
		// Reads the score again from the extras, as this callback cannot reach the local in
		// onCreate; it runs whenever sign-in completes, automatically or after signIn.
		long score = getIntent().getExtras().getLong("score");
		getGamesClient().submitScore(getString(R.string.leaderboard_main_leaderboard), score);
		Toast.makeText(this, R.string.scoreSubmitted, Toast.LENGTH_SHORT).show();
		
		if (score >= 250) {
			getGamesClient().unlockAchievement(getString(R.string.achievement_nice_score));
		}
		
	}

	@Click(R.id.btnSignIn)
	public void signIn() {
		beginUserInitiatedSignIn();
	}

}
