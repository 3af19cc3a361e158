/*
 * Runs one quiz session on screen, where each question shows an album cover and four artist names.
 * A tap goes to MainApplication.answer, which scores it in the current Session, and the tapped
 * button is coloured from the returned choice statuses. When a question closes, a toast with the
 * album, points and progress stays up for timeToast ms, then refresh draws the next question, and
 * answerInProgress blocks taps until then. When the session is over, or the player confirms
 * leaving with Back, gameOver hands the score to GameOverActivity and ends the session.
 */
package fr.solsalia.android.albumcoverquiz;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.example.games.basegameutils.BaseGameActivity;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.Fullscreen;
import com.googlecode.androidannotations.annotations.NoTitle;
import com.googlecode.androidannotations.annotations.OptionsItem;
import com.googlecode.androidannotations.annotations.OptionsMenu;
import com.googlecode.androidannotations.annotations.ViewById;
import com.googlecode.androidannotations.annotations.sharedpreferences.Pref;

import fr.solsalia.android.albumcoverquiz.resources.Album;
import fr.solsalia.android.albumcoverquiz.resources.Artist;

import java.util.ArrayList;
import java.util.List;

@Fullscreen
@NoTitle
@OptionsMenu(R.menu.activity_guess)
@EActivity
public class GuessActivity extends BaseGameActivity {

	/**
	 * Display time of the result toast in ms. Session.play also subtracts it from the answer time,
	 * because the next turn's clock starts when the previous answer closes, before this delay
	 * runs.
	 */
	public static int timeToast = 2000;

	@Pref
	static Prefs_ Prefs;
	
	@ViewById
	ImageView imageView1;
	@ViewById
	ChoiceButton btnChoice1;
	@ViewById
	ChoiceButton btnChoice2;
	@ViewById
	ChoiceButton btnChoice3;
	@ViewById
	ChoiceButton btnChoice4;

	private List<ChoiceButton> choiceButtons;
	private String currentImage;

	/**
	 * Set while an answer is being handled; taps are ignored until the toast delay ends, or until
	 * the answer returns when the question stays open.
	 */
	private boolean answerInProgress = false;

	private SoundManager soundManager;

	private long genre;
	
	private Dialog myDialog;

	// ---------------------------------------
	// GENERAL
	// ---------------------------------------

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guess);

		genre = getIntent().getExtras().getLong("genre");

		// An existing session is kept, so reopening this screen resumes the game; a new one with
		// the genre extra starts only when none exists.
		if (MainApplication.getCurrentSession() == null) {
			MainApplication.startSession(genre);
		}

		choiceButtons = new ArrayList<ChoiceButton>();
		choiceButtons.add(btnChoice1);
		choiceButtons.add(btnChoice2);
		choiceButtons.add(btnChoice3);
		choiceButtons.add(btnChoice4);

		// Enable audio before refresh, which goes to gameOver when the kept session is over.
		soundManager = new SoundManager(this);

		refresh();
	}
	
    @Override
    protected void onResume() {
    	super.onResume();
    	// The music that onPause stops starts again here.
    	soundManager.playBackgroundLoop();
    	
    	((MainApplication)getApplication()).loadAd(findViewById(R.id.adViewContainer));
    }

	/**
	 * Redraws the buttons and the cover from the current session, on create and after each closing
	 * toast; after a closed question, nextTurn has already reset every status to NONE, so all
	 * buttons are cleared.
	 */
	public void refresh() {
		if ((MainApplication.getCurrentSession() != null)
				&& MainApplication.getCurrentSession().isOver()) {
			gameOver();
		}

		if (MainApplication.getCurrentSession() != null) {
			List<Artist> choices = MainApplication.getCurrentSession()
					.getChoices();
			List<Integer> choicesStatus = MainApplication.getCurrentSession()
					.getChoicesStatus();

			for (int choice = 0; choice < 4; choice++) {
				int status = choicesStatus.get(choice);
				ChoiceButton btn = choiceButtons.get(choice);

				// Set the names of answers
				btn.setText(choices.get(choice).getName());

				if (status == CurrentGame.RIGHT) {
					btn.setRight(true);
				} else if (status == CurrentGame.WRONG) {
					btn.setWrong(true);
				} else {
					btn.clear();
				}
			}

			String image = MainApplication.getCurrentSession().getCurrentImage();

			// The cover is loaded by drawable name, album_ followed by the album id, and only when
			// that name changes, so a wrong answer that keeps the question does not reload it.
			if ((currentImage == null) || !currentImage.equalsIgnoreCase(image)) {
				// Update image
				currentImage = image;
				imageView1.setImageResource(getResources().getIdentifier(
						currentImage, "drawable", getPackageName()));
			}
		}

	}

	/**
	 * Shared handler for the four buttons; choice is the 0-based index of the tapped button, which
	 * Session.play compares with the index of the right artist.
	 */
	public void btnChoice(int choice, View btn) {

		if (!answerInProgress) {
			answerInProgress = true;

			// Check answer
			try {
				CurrentGame.ChoiceResult turnResult = MainApplication
						.answer(choice);
				// After a closing answer, play has already moved to the next turn, but the result
				// keeps the status list of the answered question, so the tapped button still shows
				// its own status.
				int choiceStatus = turnResult.getChoicesStatus().get(choice);
				if (choiceStatus == CurrentGame.RIGHT) {
					((ChoiceButton) btn).setRight(true);
					soundManager.playSound(SoundManager.SOUND_RIGHT);
				} else if (choiceStatus == CurrentGame.WRONG) {
					((ChoiceButton) btn).setWrong(true);
					soundManager.playSound(SoundManager.SOUND_WRONG);
				} else {
					((ChoiceButton) btn).clear();
				}

				toast(turnResult, new Runnable() {
					public void run() {
						// Refresh question
						refresh();
					}
				});

			} catch (GameOverException e) {
				// play throws only when the session is already past its last turn; the flag is
				// cleared before leaving.
				answerInProgress = false;
				gameOver();
			}

		}
	}

	// ---------------------------------------
	// VALIDATION
	// ---------------------------------------

	@Click
	public void btnChoice1(View btn) { btnChoice(0, btn); }

	@Click
	public void btnChoice2(View btn) { btnChoice(1, btn); }

	@Click
	public void btnChoice3(View btn) { btnChoice(2, btn); }

	@Click
	public void btnChoice4(View btn) { btnChoice(3, btn); }

	// ---------------------------------------
	// MENU
	// ---------------------------------------

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// The item appears only when the previous question's album can be looked up, and is titled
		// with its artist's name; before any question has closed, the lookup yields null and the
		// item is hidden.
		MenuItem item = menu.findItem(R.id.menuListenOnDeezer);
		if (item != null) {
			Album a = MainApplication.getCurrentSession().getPreviousAlbum();
			if (a != null) {
				item.setVisible(true);
				item.setTitle(String.format(
						getString(R.string.btnListenOnDeezer), a.getArtist().getName()));
			} else {
				item.setVisible(false);
			}
		}
		return super.onPrepareOptionsMenu(menu);
	}

	@OptionsItem(R.id.menuListenOnDeezer)
	void listenOnDeezer() {
		Album a = MainApplication.getCurrentSession().getPreviousAlbum();
		if (a != null) {
			// Opens a web page for the previous album, built from its id, through an ACTION_VIEW
			// intent.
			String uri = "http://www.deezer.com/album/" + a.getId();

			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
			startActivity(intent);
		}
	}

	@Override
	public void onBackPressed() {
		// A confirmation dialog: its end button finishes the game through gameOver, keeping the
		// score so far, while its play button only dismisses it.
		myDialog = new Dialog(this);
		myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		myDialog.setContentView(R.layout.dialog_backconfirm);

		Button buttonGameover = (Button)myDialog.findViewById(R.id.btn_gameover);
		buttonGameover.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (myDialog != null) {
					myDialog.dismiss();
				}
				myDialog = null;
				
				gameOver();
			}
		});
		
		Button buttonContinue = (Button)myDialog.findViewById(R.id.btn_play);
		buttonContinue.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (myDialog != null) {
					myDialog.dismiss();
				}
				myDialog = null;
			}
		});

		myDialog.show();
	}

	// ---------------------------------------
	// SUPPORT
	// ---------------------------------------

	private void toast(final CurrentGame.ChoiceResult turnResult, final Runnable callback) {

		// A full-window panel dialog is shown while the result toast is up and is cancelled when
		// the delay ends.
		final Dialog overlayDialog = new Dialog(this, android.R.style.Theme_Panel);

		// doit-on passer à la prochaine question ?
		if ((turnResult != null) && turnResult.isNextQuestion()) {

			// show
			overlayDialog.setCancelable(true);

			overlayDialog.show();

			LayoutInflater inflater = getLayoutInflater();
			View layout = inflater.inflate(R.layout.toast,
					(ViewGroup) findViewById(R.id.toast_layout_root));

			// Show toast
			final TextView tvAlbum = (TextView) layout.findViewById(R.id.album);

			String text;
			// Worked case: right on the first try with combo 1 gives 11 points; answered 3500 ms
			// after the turn started, Session.play gives a coefficient of 2 - 1500/7000, about
			// 1.786, so getCoeffTime returns about 0.786 and the text ends with +78%. A later
			// right try keeps the coefficient at 1, so no percent shows.
			if (turnResult.getScoreTurnWithoutTimeCoeff() > 0) {
				text = getString(R.string.winPoint, turnResult.getScoreTurnWithoutTimeCoeff());
				if (turnResult.getCoeffTime() > 0) {
					text += " +" + (int) Math.floor(turnResult.getCoeffTime()*100) + "%";
				}
			} else {
				text = getString(R.string.lose);
			}
			tvAlbum.setText(turnResult.getCurrentAlbum().getArtist().getName()
					+ "\n" + turnResult.getCurrentAlbum().getTitle());
			tvAlbum.setVisibility(View.VISIBLE);
			((TextView) layout.findViewById(R.id.message)).setText(text);
			TextView tvScore = (TextView) layout.findViewById(R.id.score);
			// Integer division on the turn just answered: turn 4 of 15 gives 400 / 15 = 26, so
			// 26%; the last turn gives 100%.
			String progress = (turnResult.getTurn() * 100) / turnResult.getTurnMax() + "%";
			tvScore.setText(getString(R.string.score, progress, turnResult.getScore()));

			Toast toast = new Toast(getApplicationContext());
			toast.setGravity(Gravity.FILL, 0, 0);
			toast.setDuration(Toast.LENGTH_SHORT);
			toast.setView(layout);
			toast.show();

			// After timeToast ms the overlay closes, refresh draws the next question or calls
			// gameOver, and taps are accepted again.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					if (overlayDialog.isShowing()) {
						try {
							overlayDialog.cancel();
						} catch (Exception ignore) {
						}
					}

					if (callback != null) {
						callback.run();
					}
					answerInProgress = false;
				}
			}, timeToast);

		} else {
			answerInProgress = false;
		}
	}

	private void gameOver() {
		
		long highscore = MainApplication.getHighScore();
		final long score = MainApplication.getCurrentSession().getScore();
		// A tie with the stored high score counts as a new one.
		boolean isHighscore = score >= highscore;
		
		if (isHighscore) {
			soundManager.playSound(SoundManager.SOUND_HIGHSCORE);
		} else {
			soundManager.playSound(SoundManager.SOUND_END);
		}
		
		Intent intent = new Intent(this, GameOverActivity_.class);
		Bundle b = new Bundle();
		b.putLong("highscore", highscore);
		b.putLong("score", score);
		// These keys must match those GameOverActivity reads from its extras.
		b.putBoolean("isHighscore", isHighscore);
		intent.putExtras(b);

		MainApplication.abortSession();
		finish();
		startActivity(intent);
	}
	
	/**
	 * Stops the loop music that onResume starts, then asks the application to save the current
	 * game.
	 */
	@Override
	protected void onPause() {
		soundManager.stopBackgroundLoop();
		super.onPause();
		((MainApplication)getApplication()).saveCurrentGame();
	}

	@Override
	// The activity stops only if user select Home button, notifications, etc. but not Menu or Back button
	protected void onUserLeaveHint()  
	{
		super.onUserLeaveHint();
		// Leaving through Home or a notification finishes this screen, while Back goes through the
		// confirmation dialog instead.
		this.finish();
	}
	
	// ---------------------------------------
	// UNUSED
	// ---------------------------------------
	@Override
	public void onSignInFailed() {}

	@Override
	public void onSignInSucceeded() {}

}
