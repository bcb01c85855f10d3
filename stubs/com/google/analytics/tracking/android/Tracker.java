/*
 * Stand-in for Google Analytics v2's Tracker, which no registry here serves: a view is logged
 * under its tracking id instead of being sent.
 */
package com.google.analytics.tracking.android;

import android.util.Log;

public class Tracker {
	public static final String TAG = "GAV2";
	private final String mTrackingId;

	Tracker(String trackingId) {
		mTrackingId = trackingId;
	}

	public void sendView(String appScreen) {
		Log.i(TAG, mTrackingId + " view: " + appScreen);
	}
}
