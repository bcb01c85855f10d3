/*
 * Fills one highscore_row per cursor row with the name, score and time columns of the high-score
 * table. newView only inflates the row, and bindView fills it, so recycled rows are refilled by
 * bindView alone. Columns are found by name, so their order in the query does not matter. A
 * missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
 */
package com.daltatro.mathbuzz.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.daltatro.mathbuzz.R;
import com.daltatro.mathbuzz.db.DbOpenHelper;

/**
 * One highscore_row per saved record: name, score and the stored time text.
 */
public class HighScoreAdapter extends CursorAdapter {

	public HighScoreAdapter(Context context, Cursor c, boolean autoRequery) {
		super(context, c, autoRequery);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		// attachToRoot is false because the ListView adds the row itself. Attaching it here would
		// call AdapterView.addView, which throws UnsupportedOperationException.
		return LayoutInflater.from(context).inflate(R.layout.highscore_row, parent, false);
	}

	/**
	 * Every column, including the score, is read with getString. The numeric score therefore shows
	 * as SQLite's text form of it, and the time shows exactly as the text that was stored.
	 */
	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		((TextView) view.findViewById(R.id.textViewName)).setText(cursor.getString(cursor
				.getColumnIndexOrThrow(DbOpenHelper.DbConst.HIGH_SCORE_COL_NAME)));
		((TextView) view.findViewById(R.id.textViewScore)).setText(cursor.getString(cursor
				.getColumnIndexOrThrow(DbOpenHelper.DbConst.HIGH_SCORE_COL_SCORE)));
		((TextView) view.findViewById(R.id.textViewDate)).setText(cursor.getString(cursor
				.getColumnIndexOrThrow(DbOpenHelper.DbConst.HIGH_SCORE_COL_TIME)));
	}
}
