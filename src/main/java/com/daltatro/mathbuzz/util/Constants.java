/*
 * Holds shared string constants: a log tag prefix that other classes put in front of their own
 * tags, and key strings whose values match their own names.
 */
package com.daltatro.mathbuzz.util;

public class Constants {
	
	/**
	 * Database and DbOpenHelper build their log tags from this, giving "mathbuzz:Database".
	 */
	public static final String TAG = "mathbuzz:";
	public static final String HIGHSCORE = "HIGHSCORE";
	public static final String HIGHSCORE_SUBMITION_NEEDED = "HIGHSCORE_SUBMITION_NEEDED";
	public static final String STORE_URL ="https://play.google.com/store/apps/details?id=com.daltatro.mathbuzz";
	
	public static final String LEADERBOARD_ID = "YOUR_LEADERBOARD_ID";
	public static final String prefKeyPoints = "prefKeyPoints";
	public static final String prefKeyHighScore = "prefKeyHighScore";
	public static final String prefKeyAnswer = "prefKeyAnswer";
	public static final String prefKeySetAnswer = "prefKeySetAnswer";
	public static final String prefKeyProgressValue = "prefKeyProgressValue";
	public static final String prefKeyOperand_A = "prefKeyOperand_A";
	public static final String prefKeyOperand_B = "prefKeyOperand_B";
	public static final String prefKeyIsGameInProgress = "prefKeyIsGameInProgress";
	
}
