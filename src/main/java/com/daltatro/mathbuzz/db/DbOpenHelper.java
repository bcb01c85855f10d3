/*
 * Defines the one high-score table in mathbuzz.db and lets SQLiteOpenHelper decide when to create
 * or upgrade it. DbConst holds the table and column names that Database also uses to build its
 * SQL. An upgrade drops the table and builds it again, so any version change deletes every stored
 * score.
 */
package com.daltatro.mathbuzz.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.daltatro.mathbuzz.util.Constants;

public class DbOpenHelper extends SQLiteOpenHelper {
	/**
	 * Raising this makes existing installs run onUpgrade, which deletes every stored score.
	 */
	private final static int DATABASE_VERSION = 4;
	private static final String TAG = Constants.TAG + "DbOpenHelper";
	private Context mContext = null;

	public class DbConst {
		public static final String TABLE_HIGH_SCORE = "highscore";
		/**
		 * Android cursor adapters expect a column named "_id".
		 */
		public static final String HIGH_SCORE_COL_ID = "_id";
		public static final String HIGH_SCORE_COL_NAME = "name";
		public static final String HIGH_SCORE_COL_SCORE = "score";
		public static final String HIGH_SCORE_COL_TIME = "time";
	}

	public DbOpenHelper(final Context cxt) {
		super(cxt, "mathbuzz.db", null, DATABASE_VERSION);
		mContext = cxt;
	}

	@Override
	public void onCreate(final SQLiteDatabase sqLiteDatabase) {
		final String CREATE_TABLE_STATEMENT = "CREATE TABLE "
				+ DbConst.TABLE_HIGH_SCORE + " ( " 
				+ DbConst.HIGH_SCORE_COL_ID
				+ " INTEGER PRIMARY KEY AUTOINCREMENT, " 
				+ DbConst.HIGH_SCORE_COL_NAME + " text, " 
				+ DbConst.HIGH_SCORE_COL_SCORE + " INTEGER, "
				+ DbConst.HIGH_SCORE_COL_TIME  + " text"
				+ ");";

		Log.d(TAG, "creating " + CREATE_TABLE_STATEMENT);
		sqLiteDatabase.execSQL(CREATE_TABLE_STATEMENT);
	}

	@Override
	public void onUpgrade(final SQLiteDatabase sqLiteDatabase, int oldVersion,
			int newVersion) {
		sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "
				+ DbConst.TABLE_HIGH_SCORE);
		onCreate(sqLiteDatabase);
	}
}
