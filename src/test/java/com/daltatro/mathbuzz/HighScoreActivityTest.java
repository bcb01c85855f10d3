/*
 * Tests the high-score screen as MainActivity opens it. Each test first drops the Database
 * singleton so that records from earlier tests do not count. Records are inserted straight into
 * Database, and the toast, prefs and wait helpers are shared from MainActivityTest. Sign-in and
 * leaderboards go through the stub BaseGameActivity and GamesClient, so signing in succeeds at
 * once and submitted scores can be read back from an intent extra.
 */
package com.daltatro.mathbuzz;

import static com.daltatro.mathbuzz.MainActivityTest.latestToast;
import static com.daltatro.mathbuzz.MainActivityTest.prefs;
import static com.daltatro.mathbuzz.MainActivityTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.daltatro.mathbuzz.data.DataHighScore;
import com.daltatro.mathbuzz.db.Database;
import com.daltatro.mathbuzz.util.Constants;
import com.google.android.gms.games.GamesClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class HighScoreActivityTest {

	@Before
	public void setUp() throws Exception {
		MainActivityTest.resetDatabase();
	}

	private static void save(String name, int score) {
		Database database = Database.getInstance(RuntimeEnvironment.getApplication());
		DataHighScore record = new DataHighScore();
		// Each save takes the next id after the largest one stored, so several saves in a row
		// never collide on id.
		record.setId(database.getMaxHighScoreId() + 1);
		record.setName(name);
		record.setScore(score);
		// GregorianCalendar months are zero-based, so 5 is the sixth month. The row check below
		// expects it as Jun.
		record.setTime(new GregorianCalendar(2020, 5, 15, 12, 0).getTime());
		database.insertHighScore(record);
	}

	private static String rowText(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void crownOpensScreenListingRecordsHighestFirst() throws Exception {
		save("Ann", 4);
		save("Bob", 9);
		save("Cy", 6);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.imageViewScore).performClick();
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(HighScoreActivity.class.getName(), started.getComponent().getClassName());

		HighScoreActivity activity = Robolectric.buildActivity(HighScoreActivity.class, started)
				.setup().get();
		ListView list = (ListView) activity.findViewById(R.id.listViewHighScore);
		// The adapter appears only after the screen's loading has run and posted back, so the test
		// polls instead of reading the adapter at once.
		waitUntil(() -> list.getAdapter() != null);
		ListAdapter adapter = list.getAdapter();
		assertEquals(3, adapter.getCount());
		String shown = "";
		for (int i = 0; i < 3; i++) {
			View row = adapter.getView(i, null, list);
			shown += rowText(row, R.id.textViewName) + " " + rowText(row, R.id.textViewScore) + ";";
			assertTrue(rowText(row, R.id.textViewDate).contains("Jun 15 2020 12:00:00"));
		}
		// The records were saved as Ann 4, Bob 9, Cy 6. Reading Bob 9, Cy 6, Ann 4 therefore
		// proves the list is ordered by score from highest down, not by insertion.
		assertEquals("Bob 9;Cy 6;Ann 4;", shown);
		// No pending submission was flagged in prefs here, so the submit link must stay hidden.
		assertEquals(View.GONE, activity.findViewById(R.id.textViewSubmitScore).getVisibility());
	}

	@Test
	public void noRecordsToastsAndCloses() throws Exception {
		// The table is empty after the reset in setUp, so the screen has nothing to list.
		HighScoreActivity activity = Robolectric.buildActivity(HighScoreActivity.class).setup().get();
		// The activity closes itself after an asynchronous step, which is why the test waits for
		// isFinishing.
		waitUntil(activity::isFinishing);
		assertEquals("No records yet", latestToast());
	}

	@Test
	public void submitLinkSignsInSubmitsQueuedScoreOrToastsOffline() throws Exception {
		save("Ann", 4);
		// Seeds the queued-submission state with a pending flag and a score of 4, so the screen
		// offers the submit link.
		prefs().edit().putBoolean(Constants.HIGHSCORE_SUBMITION_NEEDED, true)
				.putInt(Constants.HIGHSCORE, 4).commit();
		HighScoreActivity activity = Robolectric.buildActivity(HighScoreActivity.class).setup().get();
		View link = activity.findViewById(R.id.textViewSubmitScore);
		assertEquals(View.VISIBLE, link.getVisibility());

		// The first click only signs in, because the stub signs in at once. The second click then
		// submits the queued 4 and clears the flag.
		link.performClick();
		assertTrue(activity.isSignedIn());
		link.performClick();
		assertEquals("Thank you! Your score is submitted", latestToast());
		assertFalse(prefs().getBoolean(Constants.HIGHSCORE_SUBMITION_NEEDED, true));
		// The stub GamesClient puts its best score for the board on the leaderboard intent. That
		// is how the submitted 4 is read back.
		assertEquals(4, activity.getGamesClient().getLeaderboardIntent(Constants.LEADERBOARD_ID)
				.getLongExtra(GamesClient.EXTRA_SCORE, -1));

		activity.signOut();
		// With no active network and no sign-in, a click must toast the connection message instead
		// of trying to sign in.
		MainActivityTest.goOffline();
		link.performClick();
		assertFalse(activity.isSignedIn());
		assertEquals("No internet connection", latestToast());
	}
}
