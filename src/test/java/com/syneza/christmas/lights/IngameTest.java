/*
 * End-to-end tests of riddle A1, driven by tapping its 4 by 3 board. They cover counting and
 * saving moves across recreation, a one-move perfect solve, a five-move solve over par, keeping
 * the better stored result, and restarting. Each test opens A1 with playA1, taps cells with tap
 * and lets turns finish with settle. Results are read from views, the activity's stored strings,
 * the fragment's private Board and the riddle catalog.
 */
package com.syneza.christmas.lights;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import chooser.IngameFragment;
import chooser.RiddleChooserFragment;
import game.board.Board;
import riddles.Riddle;
import riddles.RiddleCatalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Playing, solving and restarting a riddle. A1 is 4 rows by 3 columns: its straight
 * at (1, 2) lies across; turned once it joins the corner at (2, 2), which the source feeds, to the
 * light at (0, 2).
 */
public class IngameTest extends AppTestBase {

    private void playA1() {
        start();
        openRiddle(0);
    }

    private String text(int id) {
        return ((TextView) shown().getView().findViewById(id)).getText().toString();
    }

    private Board tiles() throws Exception {
        // Reads the private tiles field of the shown fragment.
        return (Board) getField(shown(), "tiles");
    }

    @Test
    public void movesAreCountedSavedAndReplayedAfterRecreation() throws Exception {
        playA1();
        // Turns the corner at (2, 2) twice. That is not the solving tile, so the riddle stays
        // open.
        tap(board(), 4, 3, 2, 2);
        tap(board(), 4, 3, 2, 2);
        settle(board());
        assertEquals("2", text(R.id.movesIndicator));
        // One history entry per move, in the trailing-comma format that putIntArray writes.
        assertEquals("8,8,", controller.get().getString("ingame.history"));
        assertEquals("A1", controller.get().getString("ingame.riddleName"));

        // Recreation rebuilds the fragment from saved state, where the stored riddle name and
        // history restore the board.
        recreate();
        assertTrue(shown() instanceof IngameFragment);
        assertEquals("2", text(R.id.movesIndicator));
        assertTrue(text(R.id.infoText).startsWith("A1 "));
        // The restart test shows (2, 2) starts at orientation 3, and two quarter turns on a
        // four-step cycle end at 1.
        assertEquals(1, tiles().getCell(2, 2).getOrientation());
    }

    @Test
    public void solvingShowsTheScoreStoresItAndLeadsToTheNextRiddle() throws Exception {
        playA1();
        // A single turn of the straight solves A1 in one move.
        tap(board(), 4, 3, 1, 2);
        settle(board());
        MainActivity activity = controller.get();
        assertEquals(activity.getString(R.string.ingame_success_perfect),
                text(R.id.overlay_score_text));
        Button next = shown().getView().findViewById(R.id.overlay_score_success_button);
        assertEquals(View.VISIBLE, next.getVisibility());
        assertEquals(activity.getString(R.string.ingame_play_next), next.getText());

        // As a restarted app would: the catalog reads the store again.
        RiddleCatalog catalog = RiddleCatalog.getInstance(activity);
        // Reloading from the store shows the result was written there, not only kept in memory.
        catalog.load(activity);
        Riddle a1 = catalog.findRiddle("A1");
        assertTrue(a1.isSolved());
        assertEquals(1, a1.getMoves());

        next.performClick();
        idle();
        assertTrue(text(R.id.infoText).startsWith("A2 "));
        assertEquals("A2", activity.getString("ingame.riddleName"));

        activity.onBackPressed();
        idle();
        assertTrue(shown() instanceof RiddleChooserFragment);
        ViewPager pager = shown().getView().findViewById(R.id.pager);
        // One of the series' 49 riddles is solved.
        assertEquals("Series A (1/49)", pager.getAdapter().getPageTitle(0));
        View a1Cell = seriesGrid("A").getChildAt(0);
        assertEquals(View.VISIBLE, a1Cell.findViewById(R.id.solvedIcon).getVisibility());
        assertEquals(View.VISIBLE, a1Cell.findViewById(R.id.perfectIcon).getVisibility());
    }

    @Test
    public void aSolveOverParIsNotPerfectAndNoneLeftLeadsToThePuzzles() throws Exception {
        playA1();
        // Every other riddle of series A to D is marked solved, so nothing is left unsolved once
        // A1 is solved and the button offers another riddle.
        for (Riddle riddle : RiddleCatalog.getInstance(controller.get()).getRiddlesInCategory("D")) {
            riddle.markSolved(1, 0);
        }
        for (String series : new String[]{"A", "B", "C"}) {
            for (Riddle riddle : RiddleCatalog.getInstance(controller.get()).getRiddlesInCategory(series)) {
                if (!riddle.getTitle().equals("A1")) riddle.markSolved(1, 0);
            }
        }
        // Four quarter turns bring the corner back to its start while adding four moves, so the
        // solve below takes five.
        for (int turn = 0; turn < 4; turn++) {
            tap(board(), 4, 3, 2, 2);
        }
        tap(board(), 4, 3, 1, 2);
        settle(board());
        MainActivity activity = controller.get();
        assertEquals("A1 " + activity.getString(R.string.ingame_success_not_perfect), text(R.id.infoText));
        assertEquals(activity.getString(R.string.ingame_short_success), text(R.id.overlay_score_text));
        Button another = shown().getView().findViewById(R.id.overlay_score_success_button);
        assertEquals(activity.getString(R.string.ingame_play_another), another.getText());
        another.performClick();
        idle();
        assertTrue(shown() instanceof RiddleChooserFragment);
    }

    @Test
    public void aWorseSolveKeepsTheBetterResult() throws Exception {
        playA1();
        tap(board(), 4, 3, 1, 2);
        settle(board());
        // Restarts after the one-move solve, so the second solve below is the worse one.
        shadowOf(controller.get()).clickMenuItem(R.id.option_restart);
        idle();
        for (int turn = 0; turn < 4; turn++) {
            tap(board(), 4, 3, 2, 2);
        }
        tap(board(), 4, 3, 1, 2);
        settle(board());
        assertTrue(tiles().isSolved());
        RiddleCatalog catalog = RiddleCatalog.getInstance(controller.get());
        catalog.load(controller.get());
        // The stored count stays 1, because the five-move result does not replace it.
        assertEquals(1, catalog.findRiddle("A1").getMoves());
    }

    @Test
    public void restartTurnsEveryTileBackAndClearsTheMoves() throws Exception {
        playA1();
        tap(board(), 4, 3, 2, 2);
        tap(board(), 4, 3, 1, 2);
        shadowOf(controller.get()).clickMenuItem(R.id.option_restart);
        idle();
        // Both tiles are back at their start orientations, each undoing one turn.
        assertEquals(3, tiles().getCell(2, 2).getOrientation());
        assertEquals(1, tiles().getCell(1, 2).getOrientation());
        assertEquals("", text(R.id.movesIndicator));
        // The cleared history is stored as the empty string.
        assertEquals("", controller.get().getString("ingame.history"));
        assertEquals(controller.get().getString(R.string.ingame_puzzle_restarted),
                ShadowToast.getTextOfLatestToast());
        assertFalse(tiles().isSolved());
    }
}
