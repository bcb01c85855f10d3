/*
 * Shows saved high scores in a list and lets the player submit a locally stored best score to a
 * games leaderboard. After onCreate inflates the screen, initComponents wires the views, shows or
 * hides the submit link from a preference flag, and starts a background query. The resulting
 * cursor backs the list adapter until onDestroy closes it. With no rows, the activity toasts and
 * finishes itself.
 */
package com.daltatro.mathbuzz;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.example.games.basegameutils.BaseGameActivity;
import com.daltatro.mathbuzz.adapter.HighScoreAdapter;
import com.daltatro.mathbuzz.db.Database;
import com.daltatro.mathbuzz.util.Constants;
import com.daltatro.mathbuzz.util.CustomToastSystem;
import com.daltatro.mathbuzz.util.Util;

public class HighScoreActivity extends BaseGameActivity{
	private Activity mActivity;
	private Context mContext;
	private Database mDatabase;
	private ProgressBar mProgressBar;
	private HighScoreAdapter mHighScoreAdapter;
	private ListView mListView;
	private CustomToastSystem mToast;
	private TextView mTextViewSubbmitScore;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate and setContentView so window settings take effect before the
		// content view exists.
		Util.setWindowLayout(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.highscore_activity);
		mActivity = this;
		mContext = mActivity.getApplicationContext();
		initComponents();
	}
	
	private void initComponents(){
		mDatabase = Database.getInstance(mContext);
		mToast = new CustomToastSystem(mContext);
		mProgressBar = (ProgressBar)findViewById(R.id.hsa_progressBarWait);
		mListView = (ListView)findViewById(R.id.listViewHighScore);
		mTextViewSubbmitScore = (TextView)findViewById(R.id.textViewSubmitScore);
		
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
		// Defaults to false, so the submit link stays hidden unless some other code has set the
		// flag.
		boolean highScoreSubmissionIsNeeded = sp.getBoolean(Constants.HIGHSCORE_SUBMITION_NEEDED, false);
		
		if(highScoreSubmissionIsNeeded){
			mTextViewSubbmitScore.setVisibility(View.VISIBLE);
		}else{
			mTextViewSubbmitScore.setVisibility(View.GONE);
		}
		
		mTextViewSubbmitScore.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				sendScoreToCloudFromPref();
				
			}
		});
		// Started last, after mProgressBar and mListView are assigned, because onPreExecute and
		// onPostExecute both use them.
		new AsyncGetHighScore().execute();
	}
	
	private void sendScoreToCloudFromPref(){
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
		// A missing entry reads as 0, and that value is still submitted when signed in.
		int points = sp.getInt(Constants.HIGHSCORE, 0);
		SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
		if(isSignedIn()){
			getGamesClient().submitScore(Constants.LEADERBOARD_ID,points);
			// Clears the pending flag and resets the stored score to 0 right after the submit
			// call; commit writes the change synchronously.
			e.putBoolean(Constants.HIGHSCORE_SUBMITION_NEEDED, false);
			e.putInt(Constants.HIGHSCORE, 0);
			e.commit();
			mToast.toast(R.string.thankYou, Toast.LENGTH_SHORT);
		}else{
			// Sign-in starts only when Util.isNetworkConnected reports true; otherwise a no-internet
			// toast is shown.
			if(Util.isNetworkConnected(mContext)){
				beginUserInitiatedSignIn();
			}else{
				mToast.toast(R.string.noInternet, Toast.LENGTH_SHORT);
			}
		}
	}
	
	@Override
	public void onSignInFailed() {
		
		
	}

	@Override
	public void onSignInSucceeded() {
		
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(mHighScoreAdapter!=null){
			// The adapter exists only when the query returned rows, so its cursor is closed here
			// rather than in onPostExecute.
			mHighScoreAdapter.getCursor().close();
		}
	}
	
	class AsyncGetHighScore extends AsyncTask<Void, Integer, Cursor>{

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressBar.setVisibility(View.VISIBLE);
		}

		@Override
		protected Cursor doInBackground(Void... params) {
			// Runs off the UI thread; the cursor may be null, which onPostExecute handles.
			return mDatabase.getHighScore();
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(Cursor result) {
			super.onPostExecute(result);
			mProgressBar.setVisibility(View.GONE);
			// Only a non-null cursor with at least one row goes to the adapter; a null or empty
			// result takes the else branch.
			if(result!=null && result.getCount()>0){
				mHighScoreAdapter = new HighScoreAdapter(mContext, result, true);
				mListView.setAdapter(mHighScoreAdapter);
			}else{
				if(result!=null){
					// Closed here because no adapter will own this empty cursor.
					result.close();
				}
				// Toasts with the activity as context, then finishes, so an empty table never
				// leaves a blank screen.
				new CustomToastSystem(mActivity).toast(R.string.messageNoRecords, Toast.LENGTH_SHORT);
				mActivity.finish();
			}
		}
	}
}
