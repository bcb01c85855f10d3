/*
 * Sends screen views to Google Analytics and passes activity start and stop to EasyTracker. Each
 * addView call gets the shared GoogleAnalytics instance and a tracker, stores both in static
 * fields, and sends one view named by section. Any exception is caught and logged, so a tracking
 * failure never reaches the caller. The first overload reads the tracking id from the
 * ga_trackingId string resource, and the second takes the id as an argument.
 */
package com.daltatro.mathbuzz.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;
import com.daltatro.mathbuzz.R;

public class GoogleAnalyics 
{
	private static GoogleAnalytics mGaInstance;     // Google Analytics Instance
	private static Tracker mGaTracker;             // Google Analytics Tracker, tracker instance
	
	
	private static final String TAG = "ET:GoogleAnalyics";
    
	public static void addView(Context ctx, String section)
	{
		try 
		{
			// A missing tracking id resource also lands in the catch block below.
			mGaInstance = GoogleAnalytics.getInstance(ctx);
			// Initializing Google Analytics Tracker instance 
			mGaTracker = 
					mGaInstance.getTracker(
					ctx.getResources().getString(R.string.ga_trackingId));

			mGaTracker
				.sendView(section);
		} 
		catch (Exception e) 
		{
			Log.d(TAG, "Can't add track " + section 
					+ " error : " + e.getMessage());
		}
		
	}
	
	public static void addView(Context ctx, String section, String trackerId)
	{
		try 
		{
			mGaInstance = GoogleAnalytics.getInstance(ctx);
			// Initializing Google Analytics Tracker instance 
			mGaTracker = 
					mGaInstance.getTracker(trackerId);

			mGaTracker
				.sendView(section);

		} 
		catch (Exception e) 
		{
			Log.d(TAG, "Can't add track " + section + " error : " + e.getMessage());
		}
		
	}
	
	/**
	 * EasyTracker expects this in the activity's onStart, paired with stopActivityAnalytics in
	 * onStop.
	 */
	public static void startActivityAnalytics(Activity ctx)
	{
		EasyTracker.getInstance().activityStart(ctx);
	}
	
	public static void stopActivityAnalytics(Activity ctx)
	{
		EasyTracker.getInstance().activityStop(ctx);
	}

}
