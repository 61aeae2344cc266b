package chooser;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Toast;

import com.syneza.christmas.lights.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import changelog.ChangelogDialog;

/**
 * Class to 'encapsulate' basic audio and notifications in the app.
 */
public class SoundManager implements
	MediaPlayer.OnPreparedListener {
	/** Singleton instance of the owner class. */
	private static SoundManager instance;
	/** Whether game sound effects have been enabled. */
	private boolean soundEnabled;
	/** Whether background music has been enabled as well. */
	private boolean musicEnabled;
	
	/** Music player instance. */
	private MediaPlayer player;
	/** To delay start until the data source has been set. */
	private boolean startOnPrepare;
	/** Toast instance for display of messages. */
	private Toast toast;

	/** Singleton: use {@link #getInstance(Context)} instead. */
	private SoundManager() {
	}
	
	/**
	 * Returns the singleton instance of the audio manager, creating it and
	 * loading its preferences on first use.
	 * 
	 * @param context context for class operation.
	 * @return singleton instance of the audio manager.
	 */
	public static SoundManager getInstance(Context context) {
		// The instance is created only on the first call, so preferences are read once and later
		// context arguments are used only by the calls that take them.
		if (instance == null) {
			instance = new SoundManager();
			instance.loadPreferences(context);
		}
		return instance;
	}
	
	/**
	 * Loads the sound and music preferences.
	 * 
	 * @param context context for reading preferences.
	 */
	private void loadPreferences(Context context) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		// Both flags default to true when the preference keys have never been written.
		soundEnabled = settings.getBoolean("gm_sound", true);
		musicEnabled = settings.getBoolean("gm_music", true);
	}

	
    /**
     * Reads a raw resource file into a string buffer.
     * 
     * @param context context for resource access.
     * @param id raw resource id.
     * @return text of the resource, one line per line.
     */
    private String readRawText(Context context, int id) {
        StringBuffer strBuf = new StringBuffer();
        try {
            InputStream in = context.getResources().openRawResource(id);

            //wrap in BufferedReader class for reading
            BufferedReader bufReader = new BufferedReader(new InputStreamReader(in));
            //read in text file one line at at time and append to string buffer
            String line;
            // Each line gets a "\n" appended, so the result always ends with a newline and any
            // other line separators become "\n".
            while ((line = bufReader.readLine()) != null) {
                strBuf.append(line + "\n");
            }
            bufReader.close();
        }
        //in case reading fails
        catch (IOException e) {
            // On a read failure, whatever text was read so far is returned, possibly an empty
            // string.
            e.printStackTrace();
        }
        return strBuf.toString();
    }
    

	/**
	 * Releases any currently loaded player.
	 */
	private void releasePlayer() {
		// Clearing the flag stops a player that is still preparing from starting in onPrepared.
		startOnPrepare = false;
		if (player != null) {
			player.release();
		}
		player = null;
	}
	
	/**
	 * Primary method of notification.
	 * 
	 * @param context activity context
	 * @param message text for display
	 */
	public void showToast(Context context, String message) {
        //show toast message
        if (toast == null) {
            // The single toast uses the application context and is reused, so a new message
            // replaces the one on screen instead of queueing behind it.
            toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        }
        toast.setText(message);
        toast.show();		
	}

	/** Stops any currently active audio. */
	public void stop() {
		releasePlayer();
	}
	
	/** Pauses any currently active audio. */
	public void pause() {
		// Clearing the flag also cancels a start that is waiting for an asynchronous prepare to
		// finish.
		startOnPrepare = false;
		if (player != null) {
			try {
				player.pause();
			}
			catch (IllegalStateException ise) {
				// Player was released prematurely.
				player = null;
			}
		}
	}
	
	/**
	 * Starts the background music looping continuously.
	 * 
	 * @param context activity context for invocation.
	 */
	public void playMusic(Context context) {
		// Music plays only when both sound and music are enabled.
		if (! soundEnabled || ! musicEnabled) {
			return;
		}
		if (player != null) {
			try {
				// An existing player is resumed rather than recreated, so playback continues from
				// where it was paused.
				player.start();
				return;
			}
			catch (IllegalStateException ise) {
				// Player was released prematurely.
				player = null;
			}
		}
		
		// Start a fresh player instance.
		
		startOnPrepare = true;

		AssetFileDescriptor descriptor =
				context.getResources().openRawResourceFd(R.raw.jingle_bells);
		// openRawResourceFd can return null; in that case no player is created.
		if (descriptor != null) {
			player = new MediaPlayer();
			try {
				player.setDataSource(descriptor.getFileDescriptor(), 
						descriptor.getStartOffset(), descriptor.getLength());
			}
			catch (IllegalArgumentException ex) {
				ex.printStackTrace();
				releasePlayer();
				return;
			}
			catch (IllegalStateException ex) {
				ex.printStackTrace();
				releasePlayer();
				return;
			}
			catch (IOException ex) {
				ex.printStackTrace();
				releasePlayer();
				return;
			}
			finally {
				// The descriptor is not needed after setDataSource, whether or not it succeeded.
				try {
					descriptor.close();
				}
				catch (IOException ex) {
					ex.printStackTrace();
				}
			}
		
			player.setLooping(true);
			player.setVolume(1.0f, 1.0f);
		
			player.setOnPreparedListener(this);
			// Preparation is asynchronous; playback begins in onPrepared, and only if
			// startOnPrepare is still set then.
			player.prepareAsync();
		}
	}

	/**
	 * Updates the state of specified menu options. The method is called by the 
	 * system each time the menu is popped up so it is the most reliable way to
	 * achieve mutual exclusivity of options.
	 * 
	 * @param menu the parent menu.
	 */
	public void updateMenuItems(Menu menu) {
        // Precondition: the menu must contain all four items, since findItem results are used
        // without null checks.
        MenuItem option_sound_enable = menu.findItem(R.id.option_sound_enable);
        MenuItem option_sound_disable = menu.findItem(R.id.option_sound_disable);
        MenuItem option_music_enable = menu.findItem(R.id.option_music_enable);
        MenuItem option_music_disable = menu.findItem(R.id.option_music_disable);
        
        // Sound options are always hidden; only music can be toggled.
        option_sound_enable.setVisible(false);
        option_sound_disable.setVisible(false);
        option_music_enable.setVisible(! musicEnabled);
        option_music_disable.setVisible(musicEnabled);
	}
	
	/**
	 * Toggles the background music on or off and saves the choice to
	 * preferences so that it is 'remembered' by the system. It shows an info
	 * toast message.
	 * 
	 * @param context activity context for operation.
	 * @param music <code>true</code> to turn on music, <code>false</code> to
	 * silence it.
	 */
	public void setMusicEnabled(Context context, boolean music) {
		// Enabling music does not start playback here; callers must call playMusic themselves.
		musicEnabled = music;
		if (! musicEnabled) {
			pause();
		}

		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("gm_music", music);
		// apply() commits to memory at once and writes to disk in the background.
		editor.apply();

		showToast(context, context.getString(musicEnabled 
				? R.string.gm_music_enabled : R.string.gm_music_disabled));
	}
	
	/**
	 * Turns game sounds on or off and saves the choice to
	 * preferences so that it is 'remembered' by the system. It shows an info
	 * toast message.
	 * 
	 * @param context activity context for operation.
	 * @param sound <code>true</code> to turn on sounds, <code>false</code> to
	 * silence them.
	 */
	public void setSoundEnabled(Context context, boolean sound) {
		soundEnabled = sound;
		if (! soundEnabled) {
			pause();
		}
		
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("gm_sound", sound);
		editor.apply();

		showToast(context, context.getString(soundEnabled 
				? R.string.gm_sound_enabled : R.string.gm_sound_disabled));
	}
	
	/**
	 * Displays the changelog dialog when the changelog reports that it should
	 * be shown.
	 * 
	 * @return whether it was actually displayed or not.
	 */
	public boolean showChangelogIfUpdated(Context context) {
		ChangelogDialog changelogDialog = new ChangelogDialog(context);
		// Shown after an update only, never on the very first run.
		if (! changelogDialog.isFirstRun() &&
			changelogDialog.isUpdated()) {
			changelogDialog.getChangesDialog().show();
			return true;
		}
		return false;
	}

	/**
	 * Displays the main 'About' popup, with a button leading to the full
	 * change log.
	 * 
	 * @param context the parent activity or dialog context.
	 */
	public void showAboutDialog(final Context context) {
		WebView webview = new WebView(context);
		// A fully transparent background lets the dialog background show through the HTML.
		webview.setBackgroundColor(Color.TRANSPARENT);
		webview.loadDataWithBaseURL(null, readRawText(context, R.raw.about), "text/html", "UTF-8", null);
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
		alertBuilder.setTitle(context.getString(R.string.gm_about_title))
			.setView(webview)
			.setCancelable(true)
			.setPositiveButton(
					context.getString(R.string.gm_changelog_ok_button),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
						}
					})
			.setNeutralButton(
					context.getString(R.string.gm_changelog_full_title),
					new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
					ChangelogDialog changelogDialog = new ChangelogDialog(context);
					changelogDialog.getFullLogDialog().show();
				}
			});
		Dialog dialog = alertBuilder.create();
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();	
	}

	/**
	 * Properly disposes of all audio resources.
	 */
    public void shutdown() {
    	releasePlayer();
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		// Only the current player may start. A player that has since been replaced releases
		// itself.
		if (mp == player) {
			// The flag is false if pause or stop ran while this player was preparing.
			if (startOnPrepare) {
				mp.start();
			}
		}
		else {
			mp.release();
		}
	}
}
