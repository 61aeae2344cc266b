package com.syneza.christmas.lights;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.BaseActivity;
import board.render.Theme;
import chooser.IngameFragment;
import chooser.MainFragment;
import chooser.RiddleChooserFragment;
import chooser.SoundManager;

public class MainActivity extends BaseActivity {

	/**
	 * Only writes preferences; no screen change happens in this method.
	 */
	public void startRiddle(String riddleName) {
		// Clear the current riddle and queue the requested one
		putString("ingame.riddleName", "");
		putString("ingame.toStartRiddleName", riddleName);
	}

	/**
	 * Opens the developer page in the store app, or in the browser if no store app is available
	 */
	private void openMoreGamesLink() {
		// The market: scheme needs a store app. Without one, startActivity throws
		// ActivityNotFoundException and the web page is opened instead.
		try {
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://developer?id=Sample+Developer")));
		} catch (ActivityNotFoundException anfe) {
			// This second launch is not guarded, so an exception here propagates.
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/developer?id=Sample+Developer")));
		}
	}

	/**
	 * Shows the in-game screen.
	 */
	private void showInGameScreen() {
		final FragmentManager fm = getSupportFragmentManager();

		// Get the fragment
		Fragment fr = fm.findFragmentById(R.id.mainLayout);
		// Any other fragment in the container, or none, leaves game null, so a new one is created.
		IngameFragment game = (fr instanceof IngameFragment ? (IngameFragment) fr : null);

		// Lazy initialization
		if (game == null) {
			game = new IngameFragment();
		}

		// Display the game fragment
		if (fr != game) {
			// The transaction is skipped when the in-game fragment is already displayed.
			fm.beginTransaction()
					.replace(R.id.mainLayout, game, "ingame")
					.commit();
		}

		// Set current screen to In Game screen
		putString("app.currentScreen", "ingame");
	}

	/**
	 * Shows the main screen.
	 */
	private void showMainScreen() {
		final FragmentManager fm = getSupportFragmentManager();
		if (fm.findFragmentById(R.id.mainLayout) instanceof MainFragment) {
			// Already on the main screen: returns early and leaves app.currentScreen as it is.
			return;
		}

		final MainFragment mainFragment = new MainFragment();
		fm.beginTransaction()
				.replace(R.id.mainLayout, mainFragment, "main")
				.commit();

		putString("app.currentScreen", "main");
	}

	/**
	 * Initializes the puzzles chooser screen.
	 */
	private void showPuzzlesScreen() {
		final FragmentManager fm = getSupportFragmentManager();

		// Is it already the selected fragment?
		if (fm.findFragmentById(R.id.mainLayout) instanceof RiddleChooserFragment)
			return;

		// Get the view
		RiddleChooserFragment rcFragment = (RiddleChooserFragment) getSupportFragmentManager()
				.findFragmentByTag("puzzles");

		// Lazy Initialization
		if (rcFragment == null) {
			rcFragment = new RiddleChooserFragment();
		}

		// Begin transaction
		fm.beginTransaction()
				.replace(R.id.mainLayout, rcFragment, "puzzles")
				.commit();

		// Keep track of what we are showing so we can re-show it later
		// (i.e. on configuration change)
		putString("app.currentScreen", "puzzles");
	}

	/**
	 * Notifies the action bar (or navigation bar) if back navigation is available
	 * or not.
	 */
	private void updateActionBar(boolean showNavigationBack) {
		final ActionBar ab = getSupportActionBar();
		// Returns quietly when the activity has no action bar.
		if (ab == null) return;

		ab.setHomeAsUpIndicator(R.drawable.ic_action_home);
		ab.setDisplayHomeAsUpEnabled(showNavigationBack);
	}

	@Override
	public void onMessage(String message) {
		// Any other message, including null, falls back to the main screen with back navigation
		// hidden.
		if ("puzzles".equals(message)) {
			showPuzzlesScreen();
			updateActionBar(true);
		} else if ("ingame".equals(message)) {
			showInGameScreen();
			updateActionBar(true);
		} else if ("more_games".equals(message)) {
			// more_games keeps the current fragment in place but still enables back navigation.
			openMoreGamesLink();
			updateActionBar(true);
		} else {
			showMainScreen();
			updateActionBar(false);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Apply current theme background
		Theme.getInstance().applyBackground(getMainView());

		// Fetch last displayed screen
		final String lastScreen = getString("app.currentScreen");
		// Enabled first; onMessage then sets the final state for the restored screen.
		updateActionBar(true);
		// Restores the screen recorded in app.currentScreen, so recreation returns the user to
		// where they were.
		onMessage(lastScreen);

		// Show the changelog if needed
		SoundManager.getInstance(this).showChangelogIfUpdated(this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		final SoundManager soundManager = SoundManager.getInstance(this);

		switch (item.getItemId()) {
			case R.id.option_about:
				soundManager.showAboutDialog(this);
				return true;

			case R.id.option_music_disable:
				soundManager.setMusicEnabled(getApplicationContext(), false);
				// Rebuilds the options menu so it reflects the new setting. This case and the next
				// return false; the sound cases return true.
				invalidateOptionsMenu();
				return false;

			case R.id.option_music_enable:
				soundManager.setMusicEnabled(getApplicationContext(), true);
				invalidateOptionsMenu();
				return false;

			case R.id.option_sound_disable:
				soundManager.setSoundEnabled(getApplicationContext(), false);
				invalidateOptionsMenu();
				return true;

			case R.id.option_sound_enable:
				soundManager.setSoundEnabled(getApplicationContext(), true);
				invalidateOptionsMenu();
				return true;

			case android.R.id.home:
				// The action-bar home button always returns to main and hides back navigation.
				showMainScreen();
				updateActionBar(false);
				return true;

			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reapplied on every resume, so a theme change made while paused is picked up.
		Theme.getInstance().applyBackground(getMainView());
		invalidateOptionsMenu();
	}

	@Override
	public void onBackNavigated() {
		final FragmentManager fm = getSupportFragmentManager();
		Fragment currentFragment = fm.findFragmentById(R.id.mainLayout);

		// Main Menu
		if (currentFragment == null || "main".equals(currentFragment.getTag())) {
			finish();
		}

		// Puzzles Menu
		else if ("ingame".equals(currentFragment.getTag())) {
			showPuzzlesScreen();
		}

		// Otherwise return to main menu
		else {
			showMainScreen();
		}
	}
}
