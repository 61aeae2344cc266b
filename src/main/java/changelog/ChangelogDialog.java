/*
 * Builds change-log dialogs from the raw changelog resource and stores the current version code in
 * the default SharedPreferences. The constructor reads the stored and current codes and stores the
 * current one on a first run. getChangesDialog shows entries newer than the stored code and then
 * marks them seen. getFullLogDialog shows every entry and stores nothing.
 */
package changelog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import com.syneza.christmas.lights.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The app's change log, read from raw/changelog, where a line "[code] ..." starts the entry of
 * that version code. Remembers in the app's SharedPreferences the version code it last saw.
 */
public class ChangelogDialog {
	private static final String VERSION_KEY = "changelog.versionCode";
	private final Context context;
	private final SharedPreferences settings;
	/** Version code stored by an earlier run, -1 when nothing is stored. */
	private final int lastVersion;
	private final int currentVersion;

	public ChangelogDialog(Context context) {
		this.context = context;
		settings = PreferenceManager.getDefaultSharedPreferences(context);
		lastVersion = settings.getInt(VERSION_KEY, -1);
		int version = -1;
		try {
			version = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0).versionCode;
		}
		catch (PackageManager.NameNotFoundException ex) {
		}
		// Stays -1 when the package lookup fails.
		currentVersion = version;
		// The very first run shows nothing and only remembers the version.
		if (isFirstRun()) {
			// lastVersion stays -1 in this object, so isFirstRun and isUpdated keep answering as
			// on a first run until a new ChangelogDialog reads the stored value.
			storeVersion();
		}
	}

	public boolean isFirstRun() {
		return lastVersion == -1;
	}

	public boolean isUpdated() {
		return lastVersion != currentVersion;
	}

	/**
	 * The entries newer than the stored version; the current version is stored, so they show once.
	 */
	public Dialog getChangesDialog() {
		// Storing first does not change what is shown, because lastVersion is final and still
		// holds the earlier code passed below.
		storeVersion();
		return createDialog(R.string.gm_changelog_title, lastVersion);
	}

	public Dialog getFullLogDialog() {
		// A lower bound of -1 includes every entry whose code is 0 or more.
		return createDialog(R.string.gm_changelog_full_title, -1);
	}

	private void storeVersion() {
		settings.edit().putInt(VERSION_KEY, currentVersion).apply();
	}

	private Dialog createDialog(int titleId, int sinceVersion) {
		return new AlertDialog.Builder(context)
				.setTitle(titleId)
				.setMessage(readEntries(sinceVersion))
				.setPositiveButton(R.string.gm_changelog_ok_button, null)
				.create();
	}

	/**
	 * @return the entries whose version code is above sinceVersion, in the order of the file
	 */
	private String readEntries(int sinceVersion) {
		StringBuilder text = new StringBuilder();
		// Lines before the first bracketed header are skipped, because included starts false.
		boolean included = false;
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
				context.getResources().openRawResource(R.raw.changelog), "UTF-8"))) {
			String line;
			while ((line = reader.readLine()) != null) {
				if (line.startsWith("[")) {
					// The number between "[" and the first "]" decides each entry. With
					// sinceVersion 5, a "[6] ..." header turns inclusion on for its lines, and a
					// later "[5] ..." header turns it off.
					included = Integer.parseInt(line.substring(1, line.indexOf(']'))) > sinceVersion;
				}
				if (included) {
					text.append(line).append('\n');
				}
			}
		}
		catch (IOException ex) {
			// On a read failure, the lines gathered so far are returned.
			ex.printStackTrace();
		}
		return text.toString();
	}
}
