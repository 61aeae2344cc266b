/*
 * Base activity that keeps the screen on, sends the volume keys to the music stream, lays the main
 * layout out edge to edge under a toolbar, and serves ManagerCallbacks storage. onCreate loads a
 * running total of foreground time from the "stats" preferences. onResume starts a session clock.
 * onPause adds the session to the total and writes it back. onPause also releases sounds and
 * pauses WebView timers, and onResume starts the timers again. The layout callbacks choose between
 * a small-screen layout and the default view, and both of those are empty in this class.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Serves ManagerCallbacks from a Bundle that is copied from and back into the saved instance
 * state, so stored values survive recreation.
 */
public class BaseActivity extends AppCompatActivity implements ManagerCallbacks {
    /**
     * Holds every value written by putString and putIntArray. It is created in onCreate, so before
     * that reads return null and writes are dropped.
     */
    private Bundle settings;
    /**
     * Foreground time in milliseconds, summed over all sessions. It is loaded from and saved to
     * the "stats" preferences under "activeTime".
     */
    private long activeTime;
    /**
     * Clock time of the last onResume. It stays 0 until then, which computeActiveTime treats as no
     * session.
     */
    private long sessionStart;

    private void markSessionStart() {
        this.sessionStart = System.currentTimeMillis();
    }
    /**
     * pauseTimers and resumeTimers act on every WebView in the process, so a throwaway instance is
     * enough.
     */
    private void pauseWebTimers() {
        new WebView(this).pauseTimers();
    }
    private void resumeWebTimers() {
        new WebView(this).resumeTimers();
    }
    @Override
    public void onResetLayout() {
        // A reset always picks the small-screen layout, whatever isSmallScreen would report.
        this.onSmallScreenLayout();
    }
    /**
     * This is false as written, so the showDefault branch in onResume does not run.
     */
    public boolean isRestricted() {
        return false;
    }
    private boolean isSmallScreen() {
        // Uses raw pixels in the current orientation, not dp, so rotating the device can change
        // the result.
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels < 720;
    }
    private void onSmallScreenLayout() {
    }
    private void showDefault() {
    }
    @Override
    public void onShow() {
        this.showDefault();
    }
    @Override
    public void onLayoutChanged() {
        if (this.isSmallScreen()) {
            this.onSmallScreenLayout();
            return;
        }
        this.showDefault();
    }
    public void onBackNavigated() {
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back does not finish the activity here. What
        // happens is left to onBackNavigated, which is empty in this class.
        this.onBackNavigated();
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores the application context so the static holder keeps no reference to this activity.
        AppContextHolder.getInstance().setContext(this.getApplicationContext());

        // manter o ecrã do dispositivo LIGADO enquanto esta atividade está a ser mostrada na interface gráfica
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Volume keys adjust the music stream while this activity is in front.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        this.settings = new Bundle(); // memoria
        if (savedInstanceState != null) {
            // savedInstanceState also holds the framework's own view and fragment entries, so
            // settings carries those along with the stored keys.
            this.settings.putAll(savedInstanceState); // carregar estado
        }
        EdgeToEdge.enable(this);
        setContentView(Layouts.mainLayout);
        // Pads the main view by the system bar insets, which EdgeToEdge lets content draw under.
        // For example, a 24 px status bar gives 24 px of top padding.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(Ids.mainViewId), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            // Consuming the insets keeps child views from applying the same system bar padding
            // again.
            return WindowInsetsCompat.CONSUMED;
        });
        // The toolbar is looked up in the layout set above, so it must be part of that layout.
        setSupportActionBar(findViewById(Ids.toolbarId));
        // Loaded before the first onResume, which starts the session clock used when saving.
        loadActiveTime();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onPause() {
        // Sounds are released and elapsed time saved before super.onPause runs.
        SoundManager.getInstance().releaseAll();
        // Saving on every pause means the total is already stored if the process is later killed
        // in the background.
        saveActiveTime();
        pauseWebTimers();
        super.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (this.isRestricted()) {
            this.showDefault();
        }
        // The clock starts only after resuming, so only foreground time is counted, and each pause
        // adds the time since this mark.
        this.markSessionStart();
        this.resumeWebTimers();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written into settings first so the version code goes out with the other keys.
        this.settings.putInt("app.appVersionCode", this.getVersionCode()); // guardar versão
        outState.putAll(this.settings);
        // super writes last, so the current view and fragment state replaces the copy that
        // settings kept from an earlier save.
        super.onSaveInstanceState(outState);
    }
    /** Verifica a versão atual do aplicativo */
    private int getVersionCode() {
        Context context = this.getApplicationContext();
        // Stays -1 when the package lookup fails.
        int versionCode = -1;

        try {
            // Reads the versionCode of this app's own package.
            versionCode = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode;
        }
        catch (PackageManager.NameNotFoundException ex) {
        }
        return versionCode;
    }
    @Override
    public String getString(String key) {
        // Null before onCreate creates settings, or when the key is absent.
        return (this.settings == null) ? null : this.settings.getString(key);
    }
    public View getMainView() {
        return findViewById(Ids.mainViewId);
    }
    @Override
    public void putString(String key, String value) {
        if (this.settings != null) {
            this.settings.putString(key, value);
        }
    }
    @Override
    public int[] getIntArray(String key) {
        String str = getString(key);

        // A missing key or any non-integer part yields an empty array, never null.
        if (str == null) {
            return new int[0];
        }
        try {
            // split drops trailing empty parts, so the stored "3,7," reads back as [3, 7].
            String[] parts = str.split(",");
            int[] ints = new int[parts.length];
            for (int i = 0; i < parts.length; ++i) {
                // parseInt rejects any part with spaces or other text. An empty stored string
                // splits into one empty part, which also fails, so an array saved empty reads back
                // as an empty array through the catch.
                ints[i] = Integer.parseInt(parts[i]);
            }
            return ints;
        } catch (NumberFormatException e) {
            return new int[0];
        }
    }
    @Override
    public void putIntArray(String key, int[] value) {
        StringBuilder builder = new StringBuilder();
        for (int j : value) {
            // Every element gets a trailing comma, e.g. {3, 7} becomes "3,7,".
            builder.append(j).append(",");
        }
        // An empty array is stored as the empty string.
        putString(key, builder.toString());
    }

    @Override
    public void onMessage(String message) {
    }

    private void loadActiveTime() {
        SharedPreferences sp = getSharedPreferences("stats", Context.MODE_PRIVATE);
        // Defaults to 0 when nothing has been saved yet.
        activeTime = sp.getLong("activeTime", 0L);
    }

    private void saveActiveTime() {
        // Actualiza antes de guardar
        activeTime = computeActiveTime();

        SharedPreferences sp = getSharedPreferences("stats", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("activeTime", activeTime);
        // commit writes synchronously, so the total is stored before the activity finishes
        // pausing.
        editor.commit();
    }

    private long computeActiveTime() {
        long now = System.currentTimeMillis();
        // If sessionStart is still 0, elapsed equals now, and the second clock read below is never
        // smaller, so the check that follows keeps the total unchanged.
        long elapsed = now - sessionStart;

        // ignora intervalos inválidos (relógio recuado ou sessão não iniciada)
        if (elapsed <= 0 || elapsed >= System.currentTimeMillis()) {
            return activeTime;
        }
        // Milliseconds: a stored 60000 plus a 5000 ms session gives 65000.
        return activeTime + elapsed;
    }

    @Override
    public void setViewTitle(String str) {
        setTitle(str);
    }
}
