/*
 * Keeps one shared handle to the app's SQLite database and reads and writes the high-score table
 * through it. The first getInstance call builds the single instance, opening the database for
 * writing through DbOpenHelper; later calls return that instance and ignore their context. The
 * static fields are set only by the constructor, so they stay null until that first call. The
 * high-score methods find the largest row id, insert one score with its time as formatted text,
 * and return every row ordered by score.
 */
package com.daltatro.mathbuzz.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.daltatro.mathbuzz.data.DataHighScore;
import com.daltatro.mathbuzz.util.Constants;

import java.text.SimpleDateFormat;

public class Database {

	private static final String TAG = Constants.TAG + "Database";
	/**
	 * Null until the first getInstance call.
	 */
	public static SQLiteDatabase database = null;
	private static DbOpenHelper dbhandler;
	static Context context;

	private static Database db = null;

	/**
	 * Opening the writable database here is what makes DbOpenHelper create or upgrade the table on
	 * first use.
	 */
	private Database(Context cxt) {
		dbhandler = new DbOpenHelper(cxt);
		database = dbhandler.getWritableDatabase();
		context = cxt;
	}

	public static Database getInstance(Context cxt) {
		Log.d(TAG, "getInstance");

		if (db == null) {
			db = new Database(cxt);
		}
		return db;
	}

	@SuppressLint("SimpleDateFormat")
	public int getMaxHighScoreId() 
	{
		// Stays 1 when the query yields no cursor or no row.
		int maxId = 1;
		final String SQLQUERY = "SELECT MAX(" + DbOpenHelper.DbConst.HIGH_SCORE_COL_ID
				+ ") FROM " + DbOpenHelper.DbConst.TABLE_HIGH_SCORE;

		Cursor cursor = database.rawQuery(SQLQUERY, null);

		if (cursor != null && cursor.moveToNext()) {
			maxId = cursor.getInt(0);
			cursor.close();
			return maxId;
		}

		return maxId;
	}

	@SuppressLint("SimpleDateFormat")
	public long insertHighScore(DataHighScore aData) {
		ContentValues insertValues = new ContentValues();

		// The time is stored as text in the device's default locale, not as a number.
		SimpleDateFormat sdf = new SimpleDateFormat("EEEE, MMM dd yyyy HH:mm:ss");
		String lStrSDate = sdf.format(aData.getTime());
		
		// The caller's id goes into the autoincrement primary key, so insert returns the new row
		// id, or -1 when the row can't be written, for example when that id already exists.
		insertValues.put(
				DbOpenHelper.DbConst.HIGH_SCORE_COL_ID, 
				aData.getId());

		insertValues.put(
				DbOpenHelper.DbConst.HIGH_SCORE_COL_NAME,
				aData.getName());

		insertValues.put(
				DbOpenHelper.DbConst.HIGH_SCORE_COL_SCORE,
				aData.getScore());

		insertValues.put(
				DbOpenHelper.DbConst.HIGH_SCORE_COL_TIME,
				lStrSDate);

		return database.insert(
				DbOpenHelper.DbConst.TABLE_HIGH_SCORE,
				null, 
				insertValues);
	}

	/**
	 * Returns a cursor over all rows with the highest score first, or null if the query throws;
	 * the caller must close it.
	 */
	public Cursor getHighScore() {
		Cursor c = null;
		final String SQL = 
				"select *  from "
						+ DbOpenHelper.DbConst.TABLE_HIGH_SCORE
						+ " order by " 
						+ DbOpenHelper.DbConst.HIGH_SCORE_COL_SCORE
						+ " desc"
						+ " ;";

		try {
			c = database.rawQuery(SQL, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return c;
	}
}
