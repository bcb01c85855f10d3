/*
 * A timed addition quiz: each round shows "A + B = N", where N comes from Util.getCorrectAnswer or
 * Util.getWrongAnswer depending on a random flag, and the player taps correct or wrong. A
 * ThreadProgress timer raises the shared progressValue every WAIT milliseconds, posts each step to
 * handler for the progress bar, and when it runs out calls evaluvateAndContinue on the UI thread,
 * the same method a tap calls. A right answer adds a point, updates the difficulty and starts the
 * next timed round, while a wrong answer or a timeout ends the game. Ending stores the best score
 * in shared preferences and shows either a game-over dialog or a dialog that saves a named record
 * to the database and submits the score to a games leaderboard. Pausing sets mWaitThread, and
 * onPause and onResume stop the timer and then start a fresh one that continues from the kept
 * progressValue.
 */
package com.daltatro.mathbuzz;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.daltatro.applist.AppListActivity;
import com.daltatro.mathbuzz.data.DataHighScore;
import com.daltatro.mathbuzz.db.Database;
import com.daltatro.mathbuzz.util.Constants;
import com.daltatro.mathbuzz.util.CustomToastSystem;
import com.daltatro.mathbuzz.util.GoogleAnalyics;
import com.daltatro.mathbuzz.util.Util;

import java.util.Date;

/**
 * The ConnectionCallbacks methods below are empty, so sign-in and score submission go only through
 * the BaseGameActivity helpers isSignedIn, beginUserInitiatedSignIn and getGamesClient.
 */
public class MainActivity extends BaseGameActivity implements
		GooglePlayServicesClient.ConnectionCallbacks {
	private Activity mActivity;
	private Context mContext;
	private TextView mTextViewQuestion, mTextViewAnswer;
	TextView mTextViewPointsMessage, mTextViewRetry, mTextViewSaveScore,
			mTextViewHighScoreMessage, mTextViewShareHighScore,
			mTextViewHighScoreShareMessage;
	private ImageView mImageViewCorrect, mImageViewWrong, mImageViewHighScore,
			mImageViewShop, mImageViewPauseResume, mImageViewShareApp,
			mImageViewLeaderBoard;
	ImageView mImageViewShare;
	private ProgressBar progressBar;
	private ThreadProgress mThreadProgress;
	private CustomToastSystem mToast;
	private AlertDialog mAlertDialogResume;
	AlertDialog mAlertDialog, mAlertDialogHighScore,
			mAlertDialogShareHighScore;
	EditText mEditTextName;
	private Database mDatabase;
	private ImageView imageButton;
	/**
	 * Sleep in milliseconds per timer step. A round runs progressValue from 0 up to 101, so it
	 * takes 101 steps of 25 ms, about 2.5 seconds, plus any paused time.
	 */
	private int WAIT = 25;
	/**
	 * Shared by the timer thread and the UI thread. stopProgress(true) sets it back to 0, while
	 * stopProgress(false) keeps it so a timer restarted in onResume carries on from the same
	 * point.
	 */
	private int progressValue = 0;
	private int mDificulty = 4;
	private int ANSWER;
	private int mOperand_A, mOperand_B;
	/**
	 * mIsAnswered is set by a tap and cleared by evaluvateAndContinue, and the timer thread
	 * returns early when it sees it set. mAnswer holds the player's choice, and SET_ANSWER records
	 * which Util method produced ANSWER.
	 */
	private boolean mIsAnswered = false, mAnswer = false, SET_ANSWER;
	private int mPoints = 0, mHighScore = 0;
	/**
	 * Receives one message per timer step, with the new progress value in arg1. Returning false
	 * leaves the message unhandled, so Handler's own handleMessage also runs.
	 */
	Handler handler = new Handler(new Handler.Callback() {

		@Override
		public boolean handleMessage(final Message msg) {
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					progressBar.setProgress(msg.arg1);

				}
			});
			return false;
		}
	});
	/**
	 * Makes the "beat your best" toast fire only once per game. resetValues re-arms it.
	 */
	private boolean mShowHighScore = false;

	/**
	 * Request code passed with the leaderboard intent.
	 */
	final static int LEADER_BOARD_ACTIVITY_KEY = 143;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		/* Set Window Layout Appearence */
		Util.setWindowLayout(this);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		/* Variable Initializations */
		mActivity = this;
		mContext = mActivity.getApplicationContext();

		/* Create Objects */
		initComponents();

		/* Set Question */
		setQuestion();

	}

	/**
	 * Tells a wrong tap apart from a timeout when the end-of-game text is built. A tap sets it,
	 * and each new question clears it.
	 */
	private boolean mIsAnswerdForMessage = false;

	private void setQuestion() {
		updateDifficulty();
		// Each operand's previous value is passed to Util.getRandom along with the difficulty.
		mOperand_A = Util.getRandom(mDificulty, mOperand_A);
		mOperand_B = Util.getRandom(mDificulty, mOperand_B);
		SET_ANSWER = Util.getRandomAnswer();
		ANSWER = (SET_ANSWER ? Util.getCorrectAnswer(mOperand_A, mOperand_B)
				: Util.getWrongAnswer(mOperand_A, mOperand_B));
		mTextViewQuestion.setText(mOperand_A + " + " + mOperand_B);
		mTextViewAnswer.setText(" = " + ANSWER);
		mIsAnswerdForMessage = false;
	}

	/**
	 * Maps the score to the difficulty passed to Util.getRandom. Scores 2 to 10 match no branch,
	 * so the level stays as it was, which is 4 after a reset. For example, 30 points gives 6, and
	 * past 110 the level is the score divided by 10, so 250 points gives 25.
	 */
	private void updateDifficulty() {
		if (mPoints <= 1) {
			mDificulty = 4;
		} else if (mPoints > 10 && mPoints <= 20) {
			mDificulty = 5;
		} else if (mPoints > 20 && mPoints <= 35) {
			mDificulty = 6;
		} else if (mPoints > 35 && mPoints <= 50) {
			mDificulty = 7;
		} else if (mPoints > 50 && mPoints <= 75) {
			mDificulty = 8;
		} else if (mPoints > 75 && mPoints <= 100) {
			mDificulty = 9;
		} else if (mPoints > 100 && mPoints <= 110) {
			mDificulty = 10;
		} else if (mPoints > 110) {
			mDificulty = mPoints / 10;
		}
	}

	private void initComponents() {

		mDatabase = Database.getInstance(mContext);

		progressBar = (ProgressBar) findViewById(R.id.progressBarWait);
		mImageViewCorrect = (ImageView) findViewById(R.id.imageViewCorrect);
		mImageViewWrong = (ImageView) findViewById(R.id.imageViewWrong);
		mTextViewQuestion = (TextView) findViewById(R.id.textViewQuestion);
		mTextViewAnswer = (TextView) findViewById(R.id.textViewAnswer);
		mImageViewShareApp = (ImageView) findViewById(R.id.imageViewShareApp);
		mImageViewShop = (ImageView) findViewById(R.id.imageViewShop);
		mImageViewHighScore = (ImageView) findViewById(R.id.imageViewScore);
		mImageViewPauseResume = (ImageView) findViewById(R.id.imageViewPlayPause);
		mImageViewLeaderBoard = (ImageView) findViewById(R.id.imageViewLeaderBoard);

		mImageViewHighScore.setOnClickListener(mOnClickListener);
		mImageViewShop.setOnClickListener(mOnClickListener);
		mImageViewShareApp.setOnClickListener(mOnClickListener);
		mImageViewCorrect.setOnClickListener(mOnClickListener);
		mImageViewWrong.setOnClickListener(mOnClickListener);
		mImageViewPauseResume.setOnClickListener(mOnClickListener);
		mImageViewLeaderBoard.setOnClickListener(mOnClickListener);

		mToast = new CustomToastSystem(mContext);

		resetValues();
	}

	/**
	 * Toasts once when the running score passes the best score loaded at reset. The check is
	 * skipped while the stored best is 0, so a first-ever game shows no toast.
	 */
	private void showHighScore() {
		if (mHighScore != 0 && mShowHighScore) {
			if (mPoints > mHighScore) {
				mShowHighScore = false;
				mToast.toast(R.string.highScore, Toast.LENGTH_SHORT);
			}
		}
	}

	/**
	 * Reloads the stored best, re-arms the toast, zeros the score, hides the pause button and
	 * stops any timer with the bar back at 0. It does not set a question. Callers follow it with
	 * setQuestion.
	 */
	private void resetValues() {
		SharedPreferences defaultSharedPrefrenceManager = PreferenceManager
				.getDefaultSharedPreferences(mContext);
		mHighScore = defaultSharedPrefrenceManager.getInt(
				Constants.prefKeyHighScore, 0);
		mShowHighScore = true;
		mPoints = 0;
		mImageViewPauseResume.setVisibility(View.GONE);
		stopProgress(true);
	}

	/**
	 * Reached both from a tap and from the end of the timer. With mIsAnswered false, which is the
	 * timer's case, the game ends as a timeout. stopProgress runs before the check so the old
	 * thread sees isEvaluvated and posts no second evaluation.
	 */
	private synchronized void evaluvateAndContinue() {
		if (mIsAnswered) {
			mIsAnswered = false;
			stopProgress(true);
			if (Util
					.evaluvateAnswer(mOperand_A, mOperand_B, ANSWER, mAnswer)) {
				mPoints++;
				showHighScore();
				setQuestionAndRunProgress();
			} else {
				showDialogAndQuit();
			}
		} else {
			showDialogAndQuit();
		}
	}

	/**
	 * Stores the best score first, then builds the game-over dialog only on the first call and
	 * reuses it afterwards.
	 */
	private void showDialogAndQuit() {
		saveHighScoreToPref();
		if (mAlertDialog == null) {
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
					mActivity);
			LayoutInflater inflater = mActivity.getLayoutInflater();
			View dialogView = inflater.inflate(R.layout.dialogue_content, null);

			mImageViewShare = (ImageView) dialogView
					.findViewById(R.id.imageViewShareScore);
			mTextViewRetry = (TextView) dialogView
					.findViewById(R.id.textViewTryAgain);
			mTextViewPointsMessage = (TextView) dialogView
					.findViewById(R.id.textViewPointsMessage);

			alertDialogBuilder.setView(dialogView);
			mAlertDialog = alertDialogBuilder.create();

			// Dismissing the dialog with back or an outside touch starts a new, untimed question.
			mAlertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

				@Override
				public void onCancel(DialogInterface arg0) {
					resetValues();
					setQuestion();
				}
			});

			mImageViewShare.setOnClickListener(mOnClickListener);
			mTextViewRetry.setOnClickListener(mOnClickListener);
		}

		// mHighScore still holds the value read at reset, because saveHighScoreToPref writes only
		// to preferences. With a best of 12 and 15 points, preferences get 15, and 12 < 15 opens
		// the save-record dialog instead of the game-over one.
		if (mHighScore < mPoints) {
			showSaveHighScoreDialogue();
		} else {
			mToast.toast(R.string.gameover, Toast.LENGTH_SHORT);
			String message = "";
			// The message reuses the operands and answer of the last question, which are still in
			// the fields.
			if (mIsAnswerdForMessage) {
				message = "Oops! U said " + (mAnswer ? " Correct " : " Wrong ")
						+ " for\n" + mOperand_A + " + " + mOperand_B + " = "
						+ ANSWER + "\n";
			} else {
				message = "Oops! U Ran Out of Time\n";
			}
			mTextViewPointsMessage.setText(message
					+ mContext.getString(R.string.pointsMessage, mPoints));
			mAlertDialog.show();
			GoogleAnalyics.addView(mContext, "Score:points=" + mPoints);
		}
	}

	/**
	 * Builds the record dialog once, fills in the score and how the game ended, and sends the
	 * score to the leaderboard or queues it before showing the dialog.
	 */
	private void showSaveHighScoreDialogue() {
		if (mAlertDialogHighScore == null) {
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
					mActivity);
			LayoutInflater inflater = mActivity.getLayoutInflater();
			View dialogView = inflater.inflate(R.layout.dialogue_highscore,
					null);

			mTextViewSaveScore = (TextView) dialogView
					.findViewById(R.id.textViewSaveRecord);
			mTextViewHighScoreMessage = (TextView) dialogView
					.findViewById(R.id.textViewRecordMessage);
			mEditTextName = (EditText) dialogView
					.findViewById(R.id.editTextName);

			mTextViewSaveScore.setOnClickListener(mOnClickListener);

			alertDialogBuilder.setView(dialogView);
			mAlertDialogHighScore = alertDialogBuilder.create();

			mAlertDialogHighScore.setOnCancelListener(new DialogInterface.OnCancelListener() {

				@Override
				public void onCancel(DialogInterface dialog) {
					resetValues();
					setQuestion();
				}
			});
		}
		String message = "";
		if (mIsAnswerdForMessage) {
			message = "\nMistake: U said " + (mAnswer ? " Correct " : " Wrong ")
					+ " for\n" + mOperand_A + " + " + mOperand_B + " = "
					+ ANSWER;
		} else {
			message = "\nMistake: U Ran Out of Time";
		}
		mTextViewHighScoreMessage.setText(mContext.getString(
				R.string.highScoreRecord, mPoints) + message);
		sendScoreToCloud();
		mAlertDialogHighScore.show();
		GoogleAnalyics.addView(mContext, "HighScore:points=" + mPoints);
	}

	/**
	 * Each round gets a new thread. evaluvateAndContinue has already stopped the previous one.
	 */
	private void setQuestionAndRunProgress() {
		setQuestion();
		mImageViewPauseResume.setVisibility(View.VISIBLE);
		mThreadProgress = new ThreadProgress();
		mThreadProgress.start();
	}

	/**
	 * With flag true the bar goes back to 0, and with false the value is kept for resuming.
	 * Nothing happens before the first timer exists.
	 */
	public void stopProgress(boolean flag) {
		if (mThreadProgress != null) {
			mThreadProgress.isEvaluvated = true;
			mThreadProgress.interrupt();
			if (flag) {
				progressValue = 0;
			}
			progressBar.setProgress(progressValue);
		}
	}

	/**
	 * One listener serves the main screen and the views inside the dialogs, and dispatches on the
	 * view id.
	 */
	View.OnClickListener mOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			switch (view.getId()) {
			case R.id.imageViewWrong:
				mIsAnswered = true;
				mAnswer = false;
				mIsAnswerdForMessage = true;
				evaluvateAndContinue();
				break;

			case R.id.imageViewCorrect:
				mIsAnswered = true;
				mAnswer = true;
				mIsAnswerdForMessage = true;
				evaluvateAndContinue();
				break;

			case R.id.imageViewShop:
				doShop();
				GoogleAnalyics.addView(mContext, "SHOP");
				break;

			case R.id.imageViewShareApp:
				doShareApp();
				break;

			case R.id.imageViewScore:
				doShowHighScore();
				break;

			case R.id.imageViewLeaderBoard:
				doLaunchLeaderBoard();
				break;
			// cancel() on the dialog also runs its cancel listener, which resets the game and sets
			// a question. setQuestion then runs again here, and this later question is the one
			// shown.
			case R.id.textViewTryAgain:
				tryAgain();
				setQuestion();
				break;

			case R.id.textViewSaveRecord:
				saveHighScore();
				break;
			case R.id.imageViewPlayPause:
				playPause();
				break;
			case R.id.imageViewShareScore:
				doShareScore();
				break;
			default:
				break;
			}

		}
	};

	/**
	 * Opens the leaderboard when signed in. Otherwise it starts sign-in, or shows a toast when
	 * there is no network.
	 */
	private void doLaunchLeaderBoard() {
		if (isSignedIn()) {
			startActivityForResult(getGamesClient().getLeaderboardIntent(
					Constants.LEADERBOARD_ID), LEADER_BOARD_ACTIVITY_KEY);
		} else {
			// Sign-in is only started when Util.isNetworkConnected reports a connection.
			if (Util.isNetworkConnected(mContext)) {
				beginUserInitiatedSignIn();
			} else {
				mToast.toast(R.string.noInternet, Toast.LENGTH_LONG);
			}
		}
	}

	/**
	 * When signed in the score is submitted at once. Otherwise it is queued in preferences with a
	 * pending flag, replacing any earlier queued score, for menu item 7002 to send later.
	 */
	private void sendScoreToCloud() {
		if (isSignedIn()) {
			getGamesClient().submitScore(Constants.LEADERBOARD_ID, mPoints);
		} else {
			SharedPreferences defaultSharedPrefrenceManager = PreferenceManager
					.getDefaultSharedPreferences(mContext);
			SharedPreferences.Editor edit = defaultSharedPrefrenceManager.edit();
			edit.putBoolean(Constants.HIGHSCORE_SUBMITION_NEEDED, true);
			edit.putInt(Constants.HIGHSCORE, mPoints);
			edit.commit();
		}
	}

	/**
	 * Sends the queued score, then clears the flag and the stored value so the same score is not
	 * sent twice. With nothing queued it only shows a toast.
	 */
	private void sendScoreToCloudFromPref() {
		SharedPreferences defaultSharedPrefrenceManager = PreferenceManager
				.getDefaultSharedPreferences(mContext);
		if (defaultSharedPrefrenceManager.getBoolean(
				Constants.HIGHSCORE_SUBMITION_NEEDED, false)) {
			int highScore = defaultSharedPrefrenceManager.getInt(
					Constants.HIGHSCORE, 0);
			SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(
					mContext).edit();
			if (isSignedIn()) {
				getGamesClient().submitScore(Constants.LEADERBOARD_ID, highScore);
				edit.putBoolean(Constants.HIGHSCORE_SUBMITION_NEEDED, false);
				edit.putInt(Constants.HIGHSCORE, 0);
				edit.commit();
				mToast.toast(R.string.thankYou, Toast.LENGTH_SHORT);
			} else {
				if (Util.isNetworkConnected(mContext)) {
					beginUserInitiatedSignIn();
				} else {
					mToast.toast(R.string.noInternet, Toast.LENGTH_SHORT);
				}
			}
		} else {
			mToast.toast(R.string.noScoreToSubmit, Toast.LENGTH_SHORT);
		}

	}

	/**
	 * volatile so that the timer thread's spin loop sees the value the UI thread writes.
	 */
	private volatile boolean mWaitThread = false;

	/**
	 * Pausing only happens once a timer has been created. The resume dialog clears the flag again.
	 */
	private void playPause() {
		Log.d("mass", "inside pause " + mThreadProgress);
		if (mThreadProgress != null) {
			showResume();
			mWaitThread = true;
		}

	}

	/**
	 * The record is inserted off the UI thread. dismiss() does not run the cancel listener, so the
	 * reset waits for onPostExecute.
	 */
	private void saveHighScore() {
		new AsyncSaveHighScore().execute();
		mAlertDialogHighScore.dismiss();
	}

	private void doShowHighScore() {
		startActivity(new Intent(mContext, HighScoreActivity.class));
	}

	private void tryAgain() {
		resetValues();
		if (mAlertDialog != null) {
			mAlertDialog.cancel();
		}
	}

	private void doShop() {
		startActivity(new Intent(mContext, AppListActivity.class));
	}

	/**
	 * Shares the current score and the store link through the system chooser.
	 */
	private void doShareScore() {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_SEND);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra(
				Intent.EXTRA_TEXT,
				mContext.getString(R.string.scoreShare, mPoints) + "\n"
						+ Constants.STORE_URL);

		intent.putExtra(Intent.EXTRA_SUBJECT, mContext
				.getString(R.string.app_name) + "\n"
				+ Constants.STORE_URL);
		intent.setType("text/plain");
		mActivity.startActivity(Intent.createChooser(intent, getResources()
				.getText(R.string.share)));
		GoogleAnalyics.addView(mContext, "Share-Score:points=" + mPoints);
	}

	private void doShareApp() {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_SEND);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra(Intent.EXTRA_TEXT,
				mContext.getString(R.string.appShare) + "\n"
						+ Constants.STORE_URL);
		intent.putExtra(Intent.EXTRA_SUBJECT,
				mContext.getString(R.string.app_name) + "\n"
						+ Constants.STORE_URL);
		intent.setType("text/plain");
		mActivity.startActivity(Intent.createChooser(intent, getResources()
				.getText(R.string.share)));

		GoogleAnalyics.addView(mContext, "Share-App");
	}

	/**
	 * Builds the share prompt once and shows the larger of the stored best and the current score.
	 * Cancelling it starts a new game.
	 */
	private void showShareHighScoreDialogue() {
		if (mAlertDialogShareHighScore == null) {
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
					mActivity);
			LayoutInflater inflater = mActivity.getLayoutInflater();
			View dialogView = inflater.inflate(
					R.layout.dialogue_alert_share, null);

			mTextViewShareHighScore = (TextView) dialogView
					.findViewById(R.id.textViewShare);
			mTextViewHighScoreShareMessage = (TextView) dialogView
					.findViewById(R.id.textViewShareAlert);

			alertDialogBuilder.setView(dialogView);
			mAlertDialogShareHighScore = alertDialogBuilder.create();

			mAlertDialogShareHighScore
					.setOnCancelListener(new DialogInterface.OnCancelListener() {

						@Override
						public void onCancel(DialogInterface dialog) {
							resetValues();
							setQuestion();
						}
					});
			mTextViewShareHighScore.setText(R.string.share);
			// dismiss() rather than cancel(), so sharing does not run the reset in the cancel
			// listener.
			mTextViewShareHighScore.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					if (mAlertDialogShareHighScore != null) {
						mAlertDialogShareHighScore.dismiss();
					}
					shareHighScore();
				}
			});
		}
		mTextViewHighScoreShareMessage.setText(mContext.getString(
				R.string.messageRecord, mHighScore > mPoints ? mHighScore
						: mPoints));
		mAlertDialogShareHighScore.show();
	}

	private void shareHighScore() {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_SEND);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra(
				Intent.EXTRA_TEXT,
				mContext.getString(R.string.messageHighShareMessage,
						(mHighScore > mPoints ? mHighScore : mPoints))
						+ "\n"
						+ Constants.STORE_URL);

		intent.putExtra(Intent.EXTRA_SUBJECT, mContext
				.getString(R.string.app_name) + "\n"
				+ Constants.STORE_URL);
		intent.setType("text/plain");
		mActivity.startActivity(Intent.createChooser(intent, getResources()
				.getText(R.string.share)));
		GoogleAnalyics.addView(mContext, "Share-HighScore:points=" + mPoints);
	}

	/**
	 * Writes the larger of the stored best and the current score, so the stored value never goes
	 * down.
	 */
	private void saveHighScoreToPref() {
		PreferenceManager
				.getDefaultSharedPreferences(mContext)
				.edit()
				.putInt(Constants.prefKeyHighScore,
						(mHighScore > mPoints ? mHighScore : mPoints)).commit();
	}

	/**
	 * Counts progressValue up to 101 while posting each step to handler. It ends in one of three
	 * ways: a tap, which returns at once; an interrupt from stopProgress, after which isEvaluvated
	 * is already true; or running out of time, which calls evaluvateAndContinue.
	 */
	public class ThreadProgress extends Thread implements Runnable {
		/**
		 * Set by stopProgress on the UI thread to tell this thread that its round is already
		 * settled.
		 */
		private boolean isEvaluvated = false;

		@Override
		public void run() {
			while (progressValue <= 100 && !mThreadProgress.isInterrupted()) {
				try {

					progressValue++;
					Message message = new Message();
					message.arg1 = progressValue;
					handler.sendMessage(message);
					Thread.sleep(WAIT);
					// Holds the timer in place, without advancing, while the game is paused.
					while (mWaitThread) {
						// Busy-wait while the game is paused
					}
					// A tap has answered this round. Evaluation happens on the tap's path, so the
					// thread exits without posting one.
					if (mIsAnswered) {
						return;
					}

				} catch (InterruptedException e) {
					e.printStackTrace();
					break;
				}
			}
			// When the loop ends with isEvaluvated still false, time ran out. evaluvateAndContinue
			// then finds mIsAnswered false and ends the game.
			if (!isEvaluvated) {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						evaluvateAndContinue();
					}
				});
			}
		}
	}

	/**
	 * Hides the pause icon while the dialog is up. The resume button clears the flag and cancels
	 * the dialog, and the cancel listener (also reached by back) shows the icon again and clears
	 * the flag.
	 */
	private void showResume() {
		if (mAlertDialogResume == null) {
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
					mActivity);
			LayoutInflater inflater = mActivity.getLayoutInflater();
			View dialogView = inflater.inflate(R.layout.dialogue_resume, null);
			imageButton = (ImageView) dialogView
					.findViewById(R.id.imageViewResume);

			imageButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					mWaitThread = false;
					mAlertDialogResume.cancel();
				}
			});

			alertDialogBuilder.setView(dialogView);
			mAlertDialogResume = alertDialogBuilder.create();

			mAlertDialogResume.setOnCancelListener(new DialogInterface.OnCancelListener() {

				@Override
				public void onCancel(DialogInterface dialog) {
					mImageViewPauseResume.setVisibility(View.VISIBLE);
					mWaitThread = false;
				}
			});
		}
		mImageViewPauseResume.setVisibility(View.GONE);
		mAlertDialogResume.show();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// mThreadStoped is set when a pause stopped a running timer, so the resume starts a fresh
		// timer thread from the kept progressValue.
		if (mThreadStoped) {
			mThreadStoped = false;
			mImageViewPauseResume.setVisibility(View.VISIBLE);
			mThreadProgress = new ThreadProgress();
			mThreadProgress.start();
		}
	}

	private boolean mThreadStoped = false;

	@Override
	protected void onPause() {
		super.onPause();
		// Only a live timer whose round is not yet settled counts as stopped mid-round. That is
		// checked before stopProgress marks the thread as evaluated.
		mThreadStoped = mThreadProgress != null && mThreadProgress.isAlive()
				&& !mThreadProgress.isEvaluvated;
		stopProgress(false);
	}

	@Override
	public void onConnected(Bundle connectionHint) {

	}

	@Override
	public void onDisconnected() {

	}

	@Override
	public void onSignInFailed() {

	}

	@Override
	public void onSignInSucceeded() {

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Ids 7000, 7001 and 7002 are matched as literals in onOptionsItemSelected, so keep the
		// two in step.
		menu.add(5060, 7000, 2,
				mContext.getString(R.string.signIn));
		menu.add(5060, 7001, 2,
				mContext.getString(R.string.signOut));
		menu.add(5060, 7002, 2,
				mContext.getString(R.string.submitScore));
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 7000:
			if (Util.isNetworkConnected(mContext)) {
				beginUserInitiatedSignIn();
			} else {
				mToast.toast(R.string.noInternet, Toast.LENGTH_LONG);
			}
			break;
		case 7001:
			signOut();
			break;

		case 7002:
			// Submitting a queued score needs a signed-in player. Otherwise the player is asked to
			// sign in first.
			if (isSignedIn()) {
				sendScoreToCloudFromPref();
			} else {
				mToast.toast(R.string.pleaseSignIn, Toast.LENGTH_SHORT);
			}
			break;
		}
		// Returns false for every item, including the three handled above.
		return false;
	}

	/**
	 * Saves the named record, then on success offers sharing and starts a fresh game.
	 */
	class AsyncSaveHighScore extends AsyncTask<Void, Integer, Long> {
		/**
		 * Replaced in onPreExecute, so this first instance is never shown.
		 */
		ProgressDialog pdia = new ProgressDialog(mActivity);

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pdia = new ProgressDialog(mActivity);
			pdia.show();
		}

		@Override
		protected Long doInBackground(Void... params) {
			DataHighScore dataHighScore = new DataHighScore();
			dataHighScore.setName(mEditTextName.getText().toString());
			dataHighScore.setScore(mPoints);
			dataHighScore.setTime(new Date());
			// The new id is one past the highest stored id. With a highest id of 7 the record gets
			// id 8.
			dataHighScore.setId(mDatabase.getMaxHighScoreId() + 1);
			return mDatabase.insertHighScore(dataHighScore);

		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(Long value) {
			super.onPostExecute(value);
			pdia.cancel();
			pdia.dismiss();
			// A value above 0 from insertHighScore counts as saved. Anything else shows the
			// no-records toast and leaves the game where it was.
			if (value > 0) {
				mToast.toast(R.string.messageRecordSaved, Toast.LENGTH_SHORT);
				// The share prompt opens first, then resetValues and setQuestion start a new,
				// untimed question behind it.
				showShareHighScoreDialogue();
				resetValues();
				setQuestion();
			} else {
				mToast.toast(R.string.messageNoRecords, Toast.LENGTH_SHORT);
			}
		}
	}
}
