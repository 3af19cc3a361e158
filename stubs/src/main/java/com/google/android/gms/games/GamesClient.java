package com.google.android.gms.games;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play Games client: no network. It keeps the scores and achievements that it
 * was sent, so a run can see them.
 */
public class GamesClient {

	private boolean connected = false;
	private final List<String> submittedScores = new ArrayList<String>();
	private final List<String> unlockedAchievements = new ArrayList<String>();

	public void connect() {
		connected = true;
	}

	public boolean isConnected() {
		return connected;
	}

	public void submitScore(String leaderboardId, long score) {
		submittedScores.add(leaderboardId + "=" + score);
	}

	public void unlockAchievement(String id) {
		unlockedAchievements.add(id);
	}

	public Intent getLeaderboardIntent(String leaderboardId) {
		return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
				.putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboardId);
	}

	public List<String> getSubmittedScores() {
		return submittedScores;
	}

	public List<String> getUnlockedAchievements() {
		return unlockedAchievements;
	}
}
