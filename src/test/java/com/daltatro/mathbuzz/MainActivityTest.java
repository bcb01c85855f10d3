/*
 * Drives MainActivity under Robolectric by reading the shown question and answer and clicking the
 * correct or wrong icon. Each test drops the Database singleton, then launch stores a previous
 * record in the default prefs before building the activity. The game timer runs on its own thread,
 * so tests sleep and then idle the main looper, through waitUntil, to see what it posts. tearDown
 * pauses the activity to stop that thread. The static helpers here are also used by
 * HighScoreActivityTest.
 */
package com.daltatro.mathbuzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.daltatro.mathbuzz.data.DataHighScore;
import com.daltatro.mathbuzz.db.Database;
import com.daltatro.mathbuzz.util.Constants;
import com.google.android.gms.games.GamesClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * The controller is kept so tests can pause and resume the activity and tearDown can stop its
	 * timer.
	 */
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	/** Database keeps one instance per process; each test gets a fresh one on its own files. */
	static void resetDatabase() throws Exception {
		// Clears Database's static field named db by reflection, so the next getInstance builds a
		// new instance. Renaming that field breaks every test at this line.
		Field db = Database.class.getDeclaredField("db");
		db.setAccessible(true);
		db.set(null, null);
	}

	static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	static String latestToast() {
		// ShadowToast.getLatestToast() gives null when no toast was shown, which makes this throw.
		// Call it only once a toast is expected.
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText()
				.toString();
	}

	/** Lets the timer thread and background tasks run, then delivers what they posted. */
	static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		// Tries at most 300 times, 20 ms apart, which is about 6 seconds. The sleep lets the timer
		// thread and background work run, and idle then runs what they posted to the main looper.
		// The final assert fails the test if the condition never became true.
		for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.getAsBoolean());
	}

	static void goOffline() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the app's connectivity check see no connection.
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	@Before
	public void setUp() throws Exception {
		resetDatabase();
	}

	@After
	public void tearDown() {
		// Pausing stops the timer thread so that it posts nothing into the next test.
		if (controller != null) {
			controller.pause();
		}
	}

	private void launch(int record) {
		// The record is written before setup, so onCreate already reads it.
		prefs().edit().putInt(Constants.prefKeyHighScore, record).commit();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private int progress() {
		return ((ProgressBar) activity.findViewById(R.id.progressBarWait)).getProgress();
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
		// Runs anything the click posted to the main looper before the test looks at the screen.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Judges the shown sum rightly or wrongly. */
	private void judge(boolean rightly) {
		// The question reads like "3 + 4" and the answer like " = 8". Here 3 + 4 is 7, not 8, so
		// the sum is wrong: judge(true) clicks imageViewWrong and judge(false) clicks
		// imageViewCorrect.
		String[] operands = text(R.id.textViewQuestion).split(" \\+ ");
		int answer = Integer.parseInt(text(R.id.textViewAnswer).replace(" = ", ""));
		boolean sumIsRight = Integer.parseInt(operands[0]) + Integer.parseInt(operands[1]) == answer;
		click(sumIsRight == rightly ? R.id.imageViewCorrect : R.id.imageViewWrong);
	}

	private Intent sharedIntent() {
		// The share goes through a chooser, which wraps the real ACTION_SEND intent in
		// EXTRA_INTENT.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		return send;
	}

	private long leaderboardScore() {
		click(R.id.imageViewLeaderBoard);
		Intent board = shadowOf(activity).getNextStartedActivity();
		assertEquals(Constants.LEADERBOARD_ID, board.getStringExtra(GamesClient.EXTRA_LEADERBOARD_ID));
		// Gives -1 when the stub GamesClient holds no score for the board, meaning nothing was
		// submitted.
		return board.getLongExtra(GamesClient.EXTRA_SCORE, -1);
	}

	@Test
	public void startShowsQuestion() {
		launch(0);
		String question = text(R.id.textViewQuestion), answer = text(R.id.textViewAnswer);
		System.out.println("Math Buzz shows: " + question + answer);
		// Both operands run from 1 to 4, matching Util.getRandom(4) in UtilTest.
		assertTrue(question, question.matches("[1-4] \\+ [1-4]"));
		assertTrue(answer, answer.matches(" = \\d+"));
	}

	@Test
	public void rightJudgementScoresAndTimesWrongOneEndsGame() throws Exception {
		// A stored record of 10 keeps a 1-point game below the record, so only the plain game-over
		// dialog appears.
		launch(10);
		judge(true);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.imageViewPlayPause).getVisibility());
		// The first right answer starts the timer, which then advances the progress bar from its
		// own thread.
		waitUntil(() -> progress() > 0);
		judge(false);
		assertTrue(activity.mAlertDialog.isShowing());
		String message = activity.mTextViewPointsMessage.getText().toString();
		assertTrue(message, message.startsWith("Oops! U said "));
		// One right answer before the wrong one gives Points: 1.
		assertTrue(message, message.endsWith("Points: 1"));
	}

	@Test
	public void timerRunningOutEndsGame() throws Exception {
		launch(10);
		judge(true);
		// Nothing is clicked after the first answer, so the game ends only when the timer runs
		// out. This must happen within waitUntil's limit of about 6 seconds.
		waitUntil(() -> activity.mAlertDialog != null && activity.mAlertDialog.isShowing());
		assertEquals("Oops! U Ran Out of Time\nPoints: 1", activity.mTextViewPointsMessage.getText()
				.toString());
		int toasts = ShadowToast.shownToastCount();
		controller.pause();
		controller.resume();
		Thread.sleep(100);
		shadowOf(Looper.getMainLooper()).idle();
		// After game over, a pause and resume must not restart the timer, so no further toast may
		// appear.
		assertEquals(toasts, ShadowToast.shownToastCount());
	}

	@Test
	public void gameOverSharesScoreAndTryAgainRestarts() {
		launch(10);
		judge(true);
		judge(false);
		activity.mImageViewShare.performClick();
		assertTrue(sharedIntent().getStringExtra(Intent.EXTRA_TEXT).startsWith(
				"I scored 1 points in Math Buzz!\n" + Constants.STORE_URL));

		activity.mTextViewRetry.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Try again closes the dialog and starts from zero, so one wrong answer now ends with
		// Points: 0.
		assertFalse(activity.mAlertDialog.isShowing());
		judge(false);
		assertTrue(activity.mTextViewPointsMessage.getText().toString().endsWith("Points: 0"));
	}

	@Test
	public void recordIsToastedSavedSharedAndQueuedWhileSignedOut() throws Exception {
		// Stores an older record with id 5 and score 1, and launch(1) stores the same record in
		// prefs.
		DataHighScore old = new DataHighScore();
		old.setId(5);
		old.setName("Old");
		old.setScore(1);
		old.setTime(new Date());
		Database.getInstance(RuntimeEnvironment.getApplication()).insertHighScore(old);
		launch(1);
		judge(true);
		judge(true);
		// The second right answer gives 2 points, which beats the record of 1, so the toast
		// appears then. The third answer must not toast again, which keeps the count at 1.
		assertEquals("New record!", latestToast());
		judge(true);
		assertEquals(1, ShadowToast.shownToastCount());

		judge(false);
		assertTrue(activity.mAlertDialogHighScore.isShowing());
		// The game was played signed out, so the 3 points are queued in prefs for a later
		// submission instead of going to the leaderboard.
		assertTrue(prefs().getBoolean(Constants.HIGHSCORE_SUBMITION_NEEDED, false));
		assertEquals(3, prefs().getInt(Constants.HIGHSCORE, 0));
		activity.mEditTextName.setText("Ann");
		activity.mTextViewSaveScore.performClick();
		waitUntil(() -> activity.mAlertDialogShareHighScore != null
				&& activity.mAlertDialogShareHighScore.isShowing());
		assertEquals("Record saved", latestToast());

		Cursor saved = Database.getInstance(activity).getHighScore();
		assertTrue(saved.moveToFirst());
		// The new row takes id 6, one above the older record's 5. Columns 0, 1 and 2 are id, name
		// and score.
		assertEquals(6, saved.getInt(0));
		assertEquals("Ann", saved.getString(1));
		assertEquals(3, saved.getInt(2));

		activity.mTextViewShareHighScore.performClick();
		assertTrue(sharedIntent().getStringExtra(Intent.EXTRA_TEXT).startsWith(
				"My Math Buzz record is 3 points!"));
		assertEquals(View.GONE, activity.findViewById(R.id.imageViewPlayPause).getVisibility());
	}

	@Test
	public void recordGoesToLeaderboardWhileSignedIn() {
		launch(0);
		// Signing in first sends the record of 1, which beats 0, straight to the leaderboard. The
		// queue flag therefore stays false.
		activity.beginUserInitiatedSignIn();
		judge(true);
		judge(false);
		assertTrue(activity.mAlertDialogHighScore.isShowing());
		assertFalse(prefs().getBoolean(Constants.HIGHSCORE_SUBMITION_NEEDED, false));
		assertEquals(1, leaderboardScore());
	}

	@Test
	public void pauseHoldsTimerAndResumeOrReturningGoesOn() throws Exception {
		launch(10);
		controller.pause();
		controller.resume();
		// Pausing and resuming before any answer must not show the play/pause button, because the
		// timer has not started yet.
		assertEquals(View.GONE, activity.findViewById(R.id.imageViewPlayPause).getVisibility());
		judge(true);
		waitUntil(() -> progress() > 2);
		// The play/pause click shows the resume dialog and holds the timer. The progress is then
		// sampled twice, 300 ms apart, and must not move.
		click(R.id.imageViewPlayPause);
		Dialog resume = ShadowDialog.getLatestDialog();
		assertTrue(resume.isShowing());
		Thread.sleep(100);
		shadowOf(Looper.getMainLooper()).idle();
		int held = progress();
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(held, progress());

		resume.findViewById(R.id.imageViewResume).performClick();
		waitUntil(() -> progress() > held + 2);
		// A lifecycle pause also holds the timer, and resuming lets it go on from the value it
		// reached.
		controller.pause();
		int left = progress();
		assertTrue(left > held);
		controller.resume();
		waitUntil(() -> progress() > left);
	}

	@Test
	public void shareAppSendsStoreAddress() {
		launch(0);
		click(R.id.imageViewShareApp);
		assertTrue(sharedIntent().getStringExtra(Intent.EXTRA_TEXT).endsWith(Constants.STORE_URL));
	}

	@Test
	public void leaderboardSignsInThenOpensOrToastsOffline() {
		launch(0);
		click(R.id.imageViewLeaderBoard);
		assertTrue(activity.isSignedIn());
		// Signing in submits nothing, so the board carries no score.
		assertEquals(-1, leaderboardScore());

		activity.signOut();
		goOffline();
		click(R.id.imageViewLeaderBoard);
		assertFalse(activity.isSignedIn());
		assertEquals("No internet connection", latestToast());
	}

	@Test
	public void optionsMenuSignsInSubmitsQueuedScoreAndSignsOut() {
		launch(0);
		// RoboMenu collects the items onCreateOptionsMenu adds. The asserts show that 7000 signs
		// in, 7001 signs out and 7002 submits the queued score.
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		activity.onOptionsItemSelected(menu.findItem(7002));
		// Submitting before sign-in only toasts. Once signed in, an empty queue toasts "No score
		// to submit", and a queued 7 is sent and the flag cleared.
		assertEquals("Please sign in first", latestToast());

		activity.onOptionsItemSelected(menu.findItem(7000));
		assertTrue(activity.isSignedIn());
		activity.onOptionsItemSelected(menu.findItem(7002));
		assertEquals("No score to submit", latestToast());

		prefs().edit().putBoolean(Constants.HIGHSCORE_SUBMITION_NEEDED, true)
				.putInt(Constants.HIGHSCORE, 7).commit();
		activity.onOptionsItemSelected(menu.findItem(7002));
		assertEquals("Thank you! Your score is submitted", latestToast());
		assertFalse(prefs().getBoolean(Constants.HIGHSCORE_SUBMITION_NEEDED, true));
		assertEquals(7, leaderboardScore());

		activity.onOptionsItemSelected(menu.findItem(7001));
		assertFalse(activity.isSignedIn());
	}

	@Test
	public void scoresSharesAndShopAreReported() {
		launch(10);
		judge(false);
		activity.mImageViewShare.performClick();
		click(R.id.imageViewShop);
		String logged = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GAV2")) {
			logged += item.msg + "\n";
		}
		// The stub Tracker logs each sendView under the tag GAV2 as the tracking id, " view: " and
		// the screen name. The expected lines require the game-over score, the shared score and
		// the shop screen, in that order.
		assertEquals("UA-00000000-0 view: Score:points=0\nUA-00000000-0 view: Share-Score:points=0\n"
				+ "UA-00000000-0 view: SHOP\n", logged);
	}
}
