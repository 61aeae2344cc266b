/*
 * Checks how MainActivity moves between its screens and what it keeps. Up and back walk from a
 * riddle to the chooser and the main screen and finally finish the activity. Pausing releases the
 * music player and adds the session's active time to a stored total. BaseActivity's settings store
 * int arrays as strings.
 */
package com.syneza.christmas.lights;

import android.content.Context;

import androidx.appcompat.app.ActionBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import chooser.IngameFragment;
import chooser.MainFragment;
import chooser.RiddleChooserFragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Navigation, pausing and recreation; the settings store of BaseActivity. */
public class NavigationTest extends AppTestBase {

    @Test
    public void backAndUpLeadTowardsTheMainScreen() {
        MainActivity activity = start();
        openRiddle(0);
        assertTrue(shown() instanceof IngameFragment);
        // Up from a riddle skips the chooser and returns straight to the main screen, whose up
        // arrow is hidden again.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        idle();
        assertTrue(shown() instanceof MainFragment);
        assertEquals(0, activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);

        openRiddle(0);
        // Back, unlike up, goes one screen at a time: riddle, chooser, main screen, and then it
        // finishes the activity.
        activity.onBackPressed();
        idle();
        assertTrue(shown() instanceof RiddleChooserFragment);
        activity.onBackPressed();
        idle();
        assertTrue(shown() instanceof MainFragment);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pauseReleasesMusicAndAddsTheActiveTime() throws Exception {
        // A stored total of one minute from earlier sessions.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("stats", Context.MODE_PRIVATE)
                .edit().putLong("activeTime", 60000L).commit();
        // Taken before start, so the span measured here bounds the active time the activity can
        // add.
        long started = System.currentTimeMillis();
        MainActivity activity = start();
        tap(board(), 3, 3, 1, 0);
        settle(board());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(musicPlayer()).getState());
        // Pausing must release the player and add the elapsed time to the stored minute. The new
        // total must exceed 60000 and not exceed 60000 plus the measured span.
        controller.pause();
        long session = System.currentTimeMillis() - started;
        assertNull(musicPlayer());
        long stored = activity.getSharedPreferences("stats", Context.MODE_PRIVATE).getLong("activeTime", 0);
        assertTrue(stored > 60000L && stored <= 60000L + session);
    }

    @Test
    public void intArraysRoundTripThroughTheSettings() {
        MainActivity activity = start();
        activity.putIntArray("moves", new int[]{3, 7});
        // Every value is followed by a comma, the last one included.
        assertEquals("3,7,", activity.getString("moves"));
        assertArrayEquals(new int[]{3, 7}, activity.getIntArray("moves"));
        // A single unparsable item makes the whole array read as empty, just as a missing key
        // does.
        activity.putString("moves", "3,x,");
        assertArrayEquals(new int[0], activity.getIntArray("moves"));
        assertArrayEquals(new int[0], activity.getIntArray("missing"));
    }
}
