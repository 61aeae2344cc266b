/*
 * Opens the puzzles screen from the main screen's play tile and checks the riddle chooser. It has
 * a pager with one page per series, and each page holds a grid of riddle thumbnails. The page and
 * the grid's scroll survive recreation, and a riddle starts from its cell. The two drawing tests
 * use native graphics so a board view painted into a bitmap can be probed pixel by pixel. They
 * recompute the square tile size and the centring offsets that the view is expected to use.
 */
package com.syneza.christmas.lights;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import board.render.Theme;
import chooser.IngameFragment;
import chooser.RiddleChooserFragment;
import com.syneza.christmas.lights.ui.TileBoardView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The puzzles screen, its riddle grids and the start of a riddle. */
public class PuzzlesTest extends AppTestBase {

    private ViewPager openPuzzles() {
        start();
        // (1, 2) on the 3 by 3 demo board is the tile that opens the puzzles.
        tap(board(), 3, 3, 1, 2);
        return shown().getView().findViewById(R.id.pager);
    }

    @Test
    public void pagerShowsTheFourSeriesAndKeepsItsPage() {
        ViewPager pager = openPuzzles();
        assertEquals(4, pager.getAdapter().getCount());
        // Each title gives the series letter and its solved count over its total; none are solved
        // in a fresh run.
        assertEquals("Series A (0/49)", pager.getAdapter().getPageTitle(0));
        assertEquals("Series D (0/49)", pager.getAdapter().getPageTitle(3));
        TextView description = ((View) seriesGrid("A").getParent()).findViewById(R.id.riddle_desc);
        assertEquals(controller.get().getString(R.string.riddles_description_A), description.getText());

        pager.setCurrentItem(2);
        idle();
        recreate();
        assertTrue(shown() instanceof RiddleChooserFragment);
        // The page number is kept as a string setting under puzzles.pageNumber and is put back
        // into the new pager.
        assertEquals("2", controller.get().getString("puzzles.pageNumber"));
        ViewPager restored = shown().getView().findViewById(R.id.pager);
        assertEquals(2, restored.getCurrentItem());

        // A second recreation keeps what changed since the first, such as the grid's scroll.
        seriesGrid("C").setSelection(30);
        idle();
        recreate();
        // The second recreation restores the grid of series C with position 30 first.
        assertEquals(30, seriesGrid("C").getFirstVisiblePosition());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void gridCellsShowEachRiddleBoard() {
        openPuzzles();
        GridView grid = seriesGrid("A");
        assertEquals(49, grid.getAdapter().getCount());
        View cell = grid.getChildAt(0);
        assertEquals("A1", ((TextView) cell.findViewById(R.id.riddleLabel)).getText());
        // An unsolved riddle hides both its solved icon and its perfect icon.
        assertEquals(View.INVISIBLE, cell.findViewById(R.id.solvedIcon).getVisibility());
        assertEquals(View.INVISIBLE, cell.findViewById(R.id.perfectIcon).getVisibility());

        TileBoardView thumbnail = cell.findViewById(R.id.riddleBoard);
        Bitmap picture = Bitmap.createBitmap(thumbnail.getWidth(), thumbnail.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawn once before the clock moves and again after, so the pixels checked come from the
        // later picture.
        thumbnail.draw(new Canvas(picture));
        // After the first 100 ms the settled tiles are painted in full.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        thumbnail.draw(new Canvas(picture));
        // A1 is 4 rows by 3 columns: the source sits at row 2, column 1, the light at row 0, column 2.
        int size = Math.min(thumbnail.getWidth() / 3, thumbnail.getHeight() / 4) / 2 * 2;
        int left = (thumbnail.getWidth() - 3 * size) / 2;
        int top = (thumbnail.getHeight() - 4 * size) / 2;
        // The centre of the source's tile, at row 2 and column 1, lies 2.5 tile sizes down and 1.5
        // across from the board's corner.
        assertEquals(Color.parseColor("#ffe600"), picture.getPixel(left + size * 3 / 2, top + size * 5 / 2));
        // One pixel inside the board's top-left tile, row 0 and column 0.
        assertEquals(Color.parseColor("#e3d3d5"), picture.getPixel(left + 1, top + 1));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tappingARiddleStartsIt() {
        start();
        // openRiddle(1) opens the second riddle, A2, so the info line is its title followed by the
        // singular info text.
        openRiddle(1);
        assertTrue(shown() instanceof IngameFragment);
        TextView info = shown().getView().findViewById(R.id.infoText);
        assertEquals("A2 " + controller.get().getString(R.string.ingame_info_singular), info.getText());
        assertEquals(controller.get().getString(R.string.title_activity_ingame),
                controller.get().getSupportActionBar().getTitle());
        // The sky fills the margins beside the board down to its bottom row.
        TileBoardView view = board();
        Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(picture));
        int size = Math.min(view.getWidth() / 3, view.getHeight() / 4) / 2 * 2;
        // The board's last pixel row is half the spare height plus four tiles, minus one. Pixel x
        // 0 on that row lies left of the board whenever three tiles are narrower than the view.
        int bottom = (view.getHeight() + 4 * size) / 2 - 1;
        assertEquals(Theme.getInstance().getColor(Theme.ColorSlot.SKY), picture.getPixel(0, bottom));
    }
}
