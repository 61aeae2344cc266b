/*
 * Exercises the toolbar's options menu. About opens a dialog that loads the raw about page into a
 * WebView and offers the full change log. The music and sound items flip their default-preference
 * flags and change which item of each pair is visible. The short change log appears once after an
 * update and never on the first run. menu reads the toolbar's menu afresh each time, so the
 * visibility checks see the state after idle has run the click's effects.
 */
package com.syneza.christmas.lights;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.ui.Ids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The options menu, the About dialog and the change log. */
public class OptionsTest extends AppTestBase {

    private Menu menu() {
        return ((Toolbar) controller.get().findViewById(Ids.toolbarId)).getMenu();
    }

    @Test
    public void aboutShowsItsTextAndLeadsToTheFullChangelog() throws Exception {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.option_about);
        AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.gm_about_title), shadowOf(about).getTitle());
        String html;
        try (InputStream in = activity.getResources().openRawResource(R.raw.about)) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        WebView view = (WebView) shadowOf(about).getView();
        // The WebView must receive the raw resource's bytes, decoded as UTF-8 and otherwise
        // unchanged.
        assertEquals(html, shadowOf(view).getLastLoadDataWithBaseURL().data);

        // The neutral button leads to the full change log; idle lets the new dialog appear before
        // the latest dialog is read.
        about.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        AlertDialog log = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.gm_changelog_full_title), shadowOf(log).getTitle());
        // Entries start with a bracketed number, and entry 1 opens the message.
        assertTrue(shadowOf(log).getMessage().toString().startsWith("[1] "));
    }

    @Test
    public void musicAndSoundSwitchesAreSavedAndShown() {
        MainActivity activity = start();
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(activity);
        // Music is on by default, so only its disable item is visible.
        assertTrue(menu().findItem(R.id.option_music_disable).isVisible());
        assertFalse(menu().findItem(R.id.option_music_enable).isVisible());

        shadowOf(activity).clickMenuItem(R.id.option_music_disable);
        idle();
        assertFalse(settings.getBoolean("gm_music", true));
        assertEquals(activity.getString(R.string.gm_music_disabled), ShadowToast.getTextOfLatestToast());
        assertTrue(menu().findItem(R.id.option_music_enable).isVisible());
        assertFalse(menu().findItem(R.id.option_music_disable).isVisible());

        shadowOf(activity).clickMenuItem(R.id.option_music_enable);
        idle();
        // Reading with a default of false shows that the flag was written as true, not just
        // removed.
        assertTrue(settings.getBoolean("gm_music", false));
        assertTrue(menu().findItem(R.id.option_music_disable).isVisible());

        shadowOf(activity).clickMenuItem(R.id.option_sound_disable);
        idle();
        assertFalse(settings.getBoolean("gm_sound", true));
        assertEquals(activity.getString(R.string.gm_sound_disabled), ShadowToast.getTextOfLatestToast());
        // After sound is disabled, neither sound item is visible, whereas music always shows one
        // item of its pair.
        assertFalse(menu().findItem(R.id.option_sound_enable).isVisible());
        assertFalse(menu().findItem(R.id.option_sound_disable).isVisible());
    }

    @Test
    public void changesShowOnceAfterAnUpdateAndNeverOnTheFirstRun() {
        start();
        // The first run shows no dialog of any kind.
        assertNull(ShadowDialog.getLatestDialog());
        controller.pause().stop().destroy();

        // An older version code was stored by the app before this update.
        PreferenceManager.getDefaultSharedPreferences(controller.get()).edit()
                .putInt("changelog.versionCode", 0).commit();
        MainActivity activity = start();
        AlertDialog changes = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.gm_changelog_title), shadowOf(changes).getTitle());
        assertTrue(shadowOf(changes).getMessage().toString().startsWith("[1] "));
        controller.pause().stop().destroy();

        start();
        // The third start adds no dialog; the single one counted is the change log from the second
        // start.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
