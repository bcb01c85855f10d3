/*
 * Stand-in for Google Analytics v2's EasyTracker, which no registry here serves: activity starts
 * and stops are logged instead of being sent.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.util.Log;

public class EasyTracker {
	private static EasyTracker sInstance;

	public static EasyTracker getInstance() {
		if (sInstance == null) {
			sInstance = new EasyTracker();
		}
		return sInstance;
	}

	public void activityStart(Activity activity) {
		Log.i(Tracker.TAG, "activity start: " + activity.getClass().getName());
	}

	public void activityStop(Activity activity) {
		Log.i(Tracker.TAG, "activity stop: " + activity.getClass().getName());
	}
}
