/*
 * Drives the app's start screen through the AppTestBase helpers: start launches MainActivity, tap
 * and settle act on the demo board view, shown returns the fragment on screen and getField reads a
 * named field from an object. Each test starts a fresh activity and checks one behaviour of the
 * demo board. These cover the toolbar and background at launch, lighting the board by turning the
 * straight, hint toasts on an unsolved board, and the two text tiles that open the puzzles or the
 * store page.
 */
package com.syneza.christmas.lights;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import app.ui.Ids;
import chooser.MainFragment;
import chooser.RiddleChooserFragment;
import game.board.Board;
import game.board.TextCell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start, the demo board and its two text tiles. */
public class MainScreenTest extends AppTestBase {
    // The demo board is 3 by 3: the light at (0, 0), a straight at (1, 0), the source at (2, 0).

    private static boolean upShown(MainActivity activity) {
        // Masks out the single up-arrow bit of the action bar's display options, so other display
        // flags don't change the answer.
        return (activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    @Test
    public void startShowsTheMainScreenUnderTheToolbar() {
        MainActivity activity = start();
        Toolbar toolbar = activity.findViewById(Ids.toolbarId);
        assertEquals(activity.getString(R.string.title_activity_main), toolbar.getTitle());
        assertTrue(shown() instanceof MainFragment);
        assertEquals("main", shown().getTag());
        assertTrue(activity.getMainView().getBackground() instanceof BitmapDrawable);
        // The main screen is the root of the navigation, so it shows no up arrow.
        assertFalse(upShown(activity));
    }

    @Test
    public void turningTheStraightUprightLightsTheBoardAndPlaysMusic() throws Exception {
        start();
        // tap takes the board's rows and columns, then the cell. (1, 0) is the straight, and one
        // turn makes it join the source and the light. settle is needed because a turning cell
        // passes no power until it settles.
        tap(board(), 3, 3, 1, 0);
        settle(board());
        Board tiles = (Board) getField(shown(), "tiles");
        assertTrue(tiles.isSolved());
        // Counting cells row by row, index 5 is (1, 2), the tile that opens the puzzles; solving
        // the board highlights it.
        assertTrue((Boolean) getField(tiles.getCellByIndex(5), "highlighted"));
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(musicPlayer()).getState());

        // A second tap turns the straight away again. The board reads unsolved at once, with no
        // settle, the tile loses its highlight, and the music is paused, not released.
        tap(board(), 3, 3, 1, 0);
        assertFalse(tiles.isSolved());
        assertFalse((Boolean) getField(tiles.getCellByIndex(5), "highlighted"));
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(musicPlayer()).getState());
    }

    @Test
    public void tapsOnTheUnsolvedBoardShowHints() {
        MainActivity activity = start();
        // Each kind of cell answers a tap on an unsolved board with its own toast: first the
        // source, then the light, then the empty cell at (1, 1).
        tap(board(), 3, 3, 2, 0);
        assertEquals(activity.getString(R.string.main_light_tap), ShadowToast.getTextOfLatestToast());
        tap(board(), 3, 3, 0, 0);
        assertEquals(activity.getString(R.string.main_goal_tap), ShadowToast.getTextOfLatestToast());
        tap(board(), 3, 3, 1, 1);
        assertEquals(activity.getString(R.string.main_empty_tap), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playTileOpensThePuzzlesWithTheUpArrow() throws Exception {
        MainActivity activity = start();
        Board tiles = (Board) getField(shown(), "tiles");
        assertTrue(tiles.getCellByIndex(5) instanceof TextCell);
        // (1, 2) opens the puzzles; the chooser is a child screen, so the up arrow appears.
        tap(board(), 3, 3, 1, 2);
        assertTrue(shown() instanceof RiddleChooserFragment);
        assertTrue(upShown(activity));
    }

    @Test
    public void moreGamesOpensTheMarketOrElseTheWebPage() {
        MainActivity activity = start();
        // (2, 2) is the more-games tile; by default the shadow records any started intent, so the
        // market link counts as opened.
        tap(board(), 3, 3, 2, 2);
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market", market.getData().getScheme());

        // No store app: the market link can't be opened, a browser takes the http link.
        Application app = RuntimeEnvironment.getApplication();
        // With checkActivities(true), starting an intent that no activity resolves fails. The
        // market link now fails, so the test needs the web intent to resolve, and the browser
        // registered below provides that.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/developer?id=Sample+Developer"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        tap(board(), 3, 3, 2, 2);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("http", opened.getData().getScheme());
        // Falling back to the web page leaves the main screen in place.
        assertSame(MainFragment.class, shown().getClass());
    }
}
