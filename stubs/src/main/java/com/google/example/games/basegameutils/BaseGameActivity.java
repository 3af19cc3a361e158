package com.google.example.games.basegameutils;

import android.app.Activity;

import com.google.android.gms.games.GamesClient;

/**
 * Stand-in for the Play Games sign-in helper activity: a sign-in that the user asks for succeeds
 * locally and is remembered. Once signed in, each activity reconnects when it starts, as the real
 * helper does.
 */
public abstract class BaseGameActivity extends Activity {

	private static final String PREFS = "signedIn";

	private final GamesClient gamesClient = new GamesClient();

	public abstract void onSignInFailed();

	public abstract void onSignInSucceeded();

	@Override
	protected void onStart() {
		super.onStart();
		if (getSharedPreferences(PREFS, MODE_PRIVATE).getBoolean(PREFS, false) && !gamesClient.isConnected()) {
			gamesClient.connect();
			onSignInSucceeded();
		}
	}

	public GamesClient getGamesClient() {
		return gamesClient;
	}

	public void beginUserInitiatedSignIn() {
		getSharedPreferences(PREFS, MODE_PRIVATE).edit().putBoolean(PREFS, true).apply();
		gamesClient.connect();
		onSignInSucceeded();
	}
}
