/*
 * Stand-in for the Google Play games services sample's BaseGameActivity, which no registry here
 * serves. Sign-in is not rebuilt: beginUserInitiatedSignIn signs in at once.
 */
package com.google.example.games.basegameutils;

import android.app.Activity;

import com.google.android.gms.games.GamesClient;

public abstract class BaseGameActivity extends Activity {
	private final GamesClient mGamesClient = new GamesClient();
	private boolean mSignedIn = false;

	public boolean isSignedIn() {
		return mSignedIn;
	}

	public GamesClient getGamesClient() {
		return mGamesClient;
	}

	/**
	 * Sign-in never fails here, so onSignInFailed is never called, unlike the real class, which
	 * reports failed sign-ins through it.
	 */
	public void beginUserInitiatedSignIn() {
		mSignedIn = true;
		onSignInSucceeded();
	}

	public void signOut() {
		mSignedIn = false;
	}

	public abstract void onSignInSucceeded();

	public abstract void onSignInFailed();
}
