/*
 * Base for app tests that start MainActivity under Robolectric and reach private state by
 * reflection. They tap TileBoardView cells by computing where each cell is drawn. Before each test
 * it clears the singletons' static instance fields and resets every riddle's solved flag and move
 * count. It also gives every media source fake info so the sound player can prepare. After each
 * action the main looper is idled, so posted work finishes before assertions.
 */
package com.syneza.christmas.lights;

import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

import com.syneza.christmas.lights.ui.TileBoardView;
import riddles.Riddle;
import riddles.RiddleCatalog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app's launcher activity under Robolectric and drives it as a user would. The app's
 * singletons outlive a test in Robolectric's class loader, so each test starts them afresh.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ActivityController<MainActivity> controller;

    @Before
    public void freshProcess() throws Exception {
        for (Class<?> singleton : new Class<?>[]{chooser.SoundManager.class, app.ui.SoundManager.class,
                RiddleCatalog.class, progress.ProgressStore.class}) {
            // A static field takes null as its target object.
            setField(singleton, null, "instance", null);
        }
        Field all = RiddleCatalog.class.getDeclaredField("allRiddles");
        all.setAccessible(true);
        // allRiddles is static, so it is read with a null target.
        for (Riddle riddle : (Riddle[]) all.get(null)) {
            setField(Riddle.class, riddle, "solved", false);
            setField(Riddle.class, riddle, "moves", 0);
        }
        // Every data source gets a 1000 ms duration and no preparation delay, so any source the
        // app sets can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    static void setField(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    static Object getField(Object target, String name) throws Exception {
        // Looks only in the object's own class, not in its superclasses.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    protected MainActivity start() {
        // setup drives the activity through create, start, resume and becoming visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    protected MainActivity recreate() {
        // recreate saves instance state and builds a new activity from it, as on a configuration
        // change.
        controller.recreate();
        idle();
        return controller.get();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Fragment shown() {
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.mainLayout);
    }

    /** The riddle grid of a series' page, once the pager has made that page. */
    protected GridView seriesGrid(String series) {
        for (Fragment page : shown().getChildFragmentManager().getFragments()) {
            // Each page carries its series letter under the "category" argument.
            if (series.equals(page.getArguments().getString("category"))) {
                return page.getView().findViewById(R.id.riddle_grid_view);
            }
        }
        return null;
    }

    /** From the main screen: the Play tile, then the riddle at that place of series A. */
    protected void openRiddle(int position) {
        // The main screen board is 3 by 3, and (1, 2) is its Play tile.
        tap(board(), 3, 3, 1, 2);
        GridView grid = seriesGrid("A");
        // getChildAt needs the item to be laid out, so position must be among the grid's current
        // children.
        grid.performItemClick(grid.getChildAt(position), position, position);
        idle();
    }

    protected TileBoardView board() {
        return (TileBoardView) shown().getView().findViewById(R.id.tiles);
    }

    /** Taps the cell at (row, col) of a board of that size, where TileBoardView draws it. */
    protected static void tap(TileBoardView view, int rows, int cols, int row, int col) {
        // For example, a 300 by 400 view with 4 rows and 3 columns gives size min(100, 100) = 100,
        // and cell (2, 2) is tapped at x = 250, y = 250.
        int size = (int) Math.min(view.getWidth() / (float) cols, view.getHeight() / (float) rows);
        // Odd cell sizes above 1 drop by one, for example 101 to 100, and the leftover space is
        // split on both sides below.
        if (size > 1 && size % 2 != 0) size--;
        float x = (view.getWidth() - cols * size) / 2f + (col + 0.5f) * size;
        float y = (view.getHeight() - rows * size) / 2 + (row + 0.5f) * size;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up at the same point, 50 ms apart, form one tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * Lets a turn finish: the renderer settles a turning tile once 300 ms have passed on the
     * wall clock, which the app's own code reads.
     */
    protected static void settle(View view) throws InterruptedException {
        // 320 ms clears the 300 ms turn with a margin. Drawing the view afterwards lets the
        // renderer see that the time has passed.
        Thread.sleep(320);
        view.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        idle();
    }

    protected static MediaPlayer musicPlayer() throws Exception {
        return (MediaPlayer) getField(chooser.SoundManager.getInstance(null), "player");
    }
}
