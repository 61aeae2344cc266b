package chooser;

import android.database.SQLException;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.syneza.christmas.lights.R;
import com.syneza.christmas.lights.ui.TileBoardView;

import java.util.ArrayList;
import java.util.List;

import game.board.Board;
import game.board.BoardListener;
import game.board.Cell;
import progress.ProgressStore;
import progress.PuzzleRecord;
import board.render.ScoreOverlay;
import board.render.Theme;
import render.TileListener;
import riddles.Riddle;
import riddles.RiddleCatalog;
import app.ui.CallbacksFragment;

/**
 * App fragment for board game level playing phase.
 */
public class IngameFragment extends CallbacksFragment
		implements TileListener, BoardListener {
	/* Component or widget instances. */
	private TileBoardView board;
	private ScoreOverlay gameOverView;
	private TextView infoText, movesText;

	/** Tiles specific to this layout for presentation. */
	private Board tiles;
	/** Full name of current riddle. */
	private String riddleName;
	/** Riddle at hand extracted from riddle's name. */
	private Riddle riddle;
	/** List of riddles and stats loaded/created as necessary. */
	private RiddleCatalog riddleStore;
	
	/** Sequence of moves for current game (session). */
	private List<Integer> history;
	
	
	/*
	 * Internal helpers.
	 */

	/**
	 * Checks if the current history meets the optimal ('perfect') criterion.
	 * 
	 * @return <code>true</code> if the move count does not exceed the optimal
	 * 'perfect' count. 
	 */
    private boolean isPerfect() {
    	// The riddle's par is the move limit for a perfect solve. For example, with par 5, 5 moves
    	// is perfect and 6 is not.
    	return history.size() <= riddle.getPar();
	}
	
    /**
     * Start a new riddle for playing.
     * 
     * @param name full name of the riddle for playing, specific to the riddle 
     * store instance where it is available.
     * @param history riddle moves for replay, if any.
     */
	private void startRiddle(String name, List<Integer> history) {
		// Stops music left over from the previous riddle before loading the new one.
		SoundManager.getInstance(getActivity()).shutdown();
		
		this.riddleName = name;
		this.history = history;
		
        riddleStore = RiddleCatalog.getInstance(getActivity());
		
        riddle = riddleStore.findRiddle(name);
        tiles = riddle.createBoard();
		// Refresh history tiles with replay data.
		for (int index : history) {
			tiles.getCellByIndex(index).rotate();
		}
		// State is recomputed once after the whole replay. Animation and the listener are enabled
		// only after that.
		tiles.updateState();
		tiles.setAnimated(true);
		tiles.setListener(this);
		board.setTileSource(tiles);
		board.invalidateView();
		
		checkSolved();
	}

    /**
     * Restart current riddle for playing, restoring pristine state.
     */
	private void restartRiddle() {
		// Resets every cell instead of rebuilding the board, so the same Board and its listener
		// stay in place.
		for (int i = 0; i < tiles.getCellCount(); i++) {
			tiles.getCellByIndex(i).reset();
		}
		tiles.updateState();
		history.clear();
		board.invalidateView();
		SoundManager.getInstance(getActivity())
				.showToast(getActivity(), getString(R.string.ingame_puzzle_restarted));
		checkSolved();
		
		// Saving the empty history means a reload also starts from the pristine board.
		saveHistory();
	}

	/**
	 * Load any recent history for sequence of riddles for continuation of 
	 * play.
	 */
	private void loadHistory() {
		final int[] record = getCallbacks().getIntArray("ingame.history");
		String name = getCallbacks().getString("ingame.riddleName");
		// With no saved name, the saved move list is ignored entirely.
		if (name == null || name.length() == 0) {
			// There is no history to speak of.
			return;
		}
		for (int index : record) {
			history.add(index);
		}
		// A saved session's riddle replaces the name that onActivityCreated read from
		// "ingame.toStartRiddleName".
		this.riddleName = name;
	}

	/**
	 * Save the current history for game for continuation across different 
	 * sessions of game.
	 */
	private void saveHistory() {
		// Callbacks are null while the fragment is detached, and nothing is saved then.
		if (getCallbacks() == null) {
			return;
		}
		int[] record = new int[history.size()];
		for (int i = 0; i < history.size(); i++) {
			record[i] = history.get(i);
		}
		getCallbacks().putIntArray("ingame.history", record);
		// The title is stored as the name that loadHistory later passes to findRiddle.
		getCallbacks().putString("ingame.riddleName", riddle.getTitle());
	}
	
	/**
	 * Displays the generic information message in combination with the board 
	 * name so that the user always finds out where they are at. This method 
	 * should be called after history and such have loaded.
	 * 
	 * @param message secondary message
	 */
	private void showInfo(String message) {
		infoText.setText(riddleName + " " + message);
		infoText.invalidate();
		
		final int moveCount = history.size();
		// Hide step counter at the pristine board level.  
		if (moveCount == 0) {
			movesText.setText("");
		}
		else {
			movesText.setText("" + moveCount);
		}
		movesText.invalidate();
	}

    /**
     * Store information about puzzles solved by the user. A record is saved 
     * when the board is solved, unless the riddle was already solved with 
     * no more moves than the current ones.
     * <p/> 
     * The repository is local to the device.
     */
	private void saveProgress() {
    	// Skips saving when an equal or better result exists. For example, with a best of 7, a
    	// 7-move solve is skipped and a 6-move solve is saved.
    	if (riddle.isSolved() && history.size() >= riddle.getMoves()) {
    		// Already have an equal or better score for this puzzle.
    		return;
    	}
    	if (tiles.isSolved()) {
    		// Encode the full solution history.
    		String encoded = "";
    		boolean first = true;
    		for (int index : history) {
    			if (! first) {
        			encoded += ",";
    			}
    			encoded += index;
    			first = false;
    		}
    		// Save newly discovered solution.
			riddle.markSolved(history.size(), System.currentTimeMillis());
    		ProgressStore storage = ProgressStore.getInstance(getActivity().getApplicationContext());
    		try {
    			storage.open();
    			PuzzleRecord entry = new PuzzleRecord(riddle.getTitle(), riddle.isSolved(),
    					false, riddle.isTimed(), riddle.getCode(),
    					"", 0, 0, riddle.getElapsedMillis(), "" + riddle.getMoves(), null);
    			storage.save(entry);
    			storage.close();
    		}
    		catch (SQLException ex) {
    			// Close is also attempted after a failure, and any error from it is only logged.
    			if (storage != null) {
        			try {
						storage.close();
					}
					catch (Exception ex2) {
						ex2.printStackTrace();
					}
    			}
    			ex.printStackTrace();
    		}
    	}
	}

	/**
     * Refreshes the screen state depending on whether the board is solved.
     */
	private void checkSolved() {
		if (tiles.isSolved()) {
			// Order: notify callbacks, persist progress, then start music.
			getCallbacks().onShow();
			saveProgress();
			SoundManager.getInstance(getActivity()).playMusic(getActivity());
			// Defaults to the perfect message and is replaced with the short success text when
			// over the par.
			int score = R.string.ingame_success_perfect;
			if (isPerfect()) {
				showInfo(getString(R.string.ingame_success_perfect));
			}
			else {
				showInfo(getString(R.string.ingame_success_not_perfect));
				score = R.string.ingame_short_success;
			}
			// The next riddle only picks the button label here. The click handler looks it up
			// again when tapped.
			final Riddle next = riddleStore.findNextRiddle(riddleName, false);
			final int replay = next != null 
					? R.string.ingame_play_next : R.string.ingame_play_another;
			gameOverView.showScore(getString(score));
			gameOverView.setButtonsVisible(true, false);
			gameOverView.showSuccessButton(getString(replay),
					R.drawable.success_button, new Runnable() {
						@Override
						public void run() {
							if (riddleStore.findNextRiddle(riddle.getTitle(), false) != null) { 
								playNextRiddle(null);
							}
							else {
								getCallbacks().onMessage("puzzles");
							}
						}
					},
					true);
			// The board is locked while the success overlay is shown and unlocked again in the
			// unsolved branch.
			board.setTouchable(false);
			gameOverView.animateIn(getActivity(), R.anim.winner_button);
		}
		else {
			getCallbacks().onResetLayout();
			gameOverView.hideAll();
			SoundManager.getInstance(getActivity()).pause();
			board.setTouchable(true);
			// The plural format receives the endpoint count and the unpowered count. For
			// example, 3 endpoints with 1 powered gives 3 and 2.
			showInfo(riddle.getEndpointCount() == 1
					? getString(R.string.ingame_info_singular)
					: String.format(getString(R.string.ingame_info_plural), 
							riddle.getEndpointCount(), riddle.getEndpointCount() - tiles.getPoweredCount()));
		}
	}

	
	/*
	 * Fragment life cycle. 
	 */

	/**
	 * Sets up the default state of the entire screen. Most initialization is 
	 * done here.
	 */
    @Override
	public void onActivityCreated(Bundle state) {
		super.onActivityCreated(state);
		// Views must be bound before startRiddle, which draws the board and calls showInfo.
		board = getView().findViewById(R.id.tiles);
		infoText = getView().findViewById(R.id.infoText);
		movesText = getView().findViewById(R.id.movesIndicator);
		gameOverView = new ScoreOverlay
				(((ViewStub) getView().findViewById(R.id.stub_gameover)).inflate());
		board.setTileSet(Theme.getInstance(), false);
        board.setListener(this);
        board.setTouchable(true);
        riddleName = getCallbacks().getString("ingame.toStartRiddleName");
        history = new ArrayList<>();
        // History must be loaded before startRiddle so the saved moves are replayed.
        loadHistory();
		startRiddle(riddleName, history);
		checkSolved();
		// Persists the riddle now in play, so a restart resumes it.
		saveHistory();
	}
    
    /**
     * Turns on the options menu.
     */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.ingame_menu, menu);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {
		return inflater.inflate(
				R.layout.fragment_ingame_screen, container, false);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.option_restart:
			restartRiddle();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
    @Override
	public void onPrepareOptionsMenu(Menu menu) {
        // Update status of applicable menu items.
        SoundManager.getInstance(getActivity()).updateMenuItems(menu);
    }

	/**
	 * Resumes board animation and sets the screen title.
	 */
    @Override
	public void onResume() {
		super.onResume();
		if (board != null) {
			board.enableContinuousRedraw();
		}
		getCallbacks().setViewTitle(getActivity().getString(R.string.title_activity_ingame));
	}
    
    @Override
    public void onPause() {
    	if (board != null) {
      	  board.cancelContinuousRedraw();
    	}
    	// Music stops whenever this screen pauses.
    	SoundManager.getInstance(getActivity()).stop();
    	super.onPause();
    }
    
    @Override
    public void onDestroy() {
    	Runtime.getRuntime().gc();
    	super.onDestroy();
    }


	/*
	 * Interaction with other components.  
	 */


	/**
     * Tile click handler to handle the rotation of each tile piece.
	 */
	@Override
	public void onCellSelected(int row, int col) {
		final Cell cell = tiles.getCell(row, col);
		// Only a real rotation is recorded and saved. The source hint toast appears whether or not
		// the cell turned.
		if (cell.rotate()) {
			history.add(cell.getIndex());
			if (board != null) {
				board.invalidateView();
			}
			saveHistory();
		}
		if (cell.isSource()) {
			SoundManager.getInstance(getActivity())
					.showToast(getActivity(), getString(R.string.ingame_light_tap));
		}
	}

	/**
     * Finalization after each board change.  
	 */
	@Override
	public void onSolved(Board tiles) {
		if (board != null) {
			board.invalidateView();
		}
		checkSolved();
	}

	@Override
	public void onTileChanged(boolean pressed, int row, int col) {
		// Ingame levels do not tweak tiles specially.  
	}
	
	/**
     * Navigates to the riddle following the current one, if there is one.
     * 
	 * @param view unused
	 */
	public void playNextRiddle(View view) {
		final Riddle next = riddleStore.findNextRiddle(riddleName, false);
		if (next != null) {
			// The next riddle starts with an empty history, which is saved right away.
			startRiddle(next.getTitle(), new ArrayList<Integer>());
			saveHistory();
		}
	}
}
