/*
 * Stand-in for Google Play games services' GamesClient, which no registry here serves. It keeps
 * the best score of each leaderboard in memory instead of on a server.
 */
package com.google.android.gms.games;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class GamesClient {
	public static final String ACTION_VIEW_LEADERBOARD = "com.google.android.gms.games.VIEW_LEADERBOARD";
	public static final String EXTRA_LEADERBOARD_ID = "leaderboardId";
	public static final String EXTRA_SCORE = "score";

	private final Map<String, Long> mBestScores = new HashMap<String, Long>();

	public void submitScore(String leaderboardId, long score) {
		Long best = mBestScores.get(leaderboardId);
		if (best == null || score > best) {
			mBestScores.put(leaderboardId, score);
		}
	}

	public Intent getLeaderboardIntent(String leaderboardId) {
		Intent intent = new Intent(ACTION_VIEW_LEADERBOARD);
		intent.putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
		Long best = mBestScores.get(leaderboardId);
		if (best != null) {
			// The best score travels on the intent only so that tests can read it back. The real
			// client's leaderboard intent opens the leaderboard screen and carries no score.
			intent.putExtra(EXTRA_SCORE, best.longValue());
		}
		return intent;
	}
}
