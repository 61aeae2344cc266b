package chooser;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.syneza.christmas.lights.R;
import com.syneza.christmas.lights.ui.TileBoardView;

import game.board.Board;
import game.board.BoardListener;
import game.board.Cell;
import game.board.EmptyCell;
import game.board.EndpointCell;
import game.board.TextCell;
import board.render.Theme;
import render.TileListener;
import riddles.Riddle;
import app.ui.CallbacksFragment;

/**
 * App fragment for board game start-up layout.
 */
public class MainFragment extends CallbacksFragment
		implements TileListener, BoardListener {
	/* Component or widget instances. */
	private TileBoardView board;
	/** Tiles specific to this layout for presentation. */
	private Board tiles;
	/** Tile representing the 'play' entry tile. */
	private TextCell playTile;

	
	/*
	 * Internal helpers.
	 */
	
	/**
	 * Update music and visuals when one of the tiles is clicked or turned.
	 */
	private void updateMusic() {
		if (tiles.isSolved()) {
			SoundManager.getInstance(getActivity()).playMusic(getActivity());
			// The color is AARRGGBB, with alpha 0x44 giving a translucent highlight.
			playTile.highlight(Color.parseColor("#44ffff4c"));
		}
		else {
			SoundManager.getInstance(getActivity()).pause();
			playTile.clearHighlight();
		}
	}
	
    /**
     * Builds the presentation board of the main screen and attaches it to 
     * the view.
     */
    public void setupBoard() {
    	// Set up dummy riddle for presentation.
    	final int size = 3;
    	String puzzleCode = "s2:3,e,e,lg:0,e,e";
        Riddle riddle = new Riddle(null, null, false, size, size, 3,
        		new int[]{0}, puzzleCode);
       	tiles = riddle.createBoard();
       	
       	// Add text elements, title first followed by the second.
       	playTile = new TextCell(0,
       			getString(R.string.main_tile_play), -7, Color.parseColor("#cb150b"));
       	// The text tiles replace cells at indexes 5 and 8. Their action ids 0 and 1 are what
       	// onCellSelected dispatches on.
       	tiles.setCellByIndex(5, playTile);
       	final TextCell moreTile = new TextCell(1,
       			getString(R.string.main_tile_games), 7, Color.parseColor("#34502b"));
       	tiles.setCellByIndex(8, moreTile);
        // State must be recomputed after replacing cells.
        tiles.updateState();
        tiles.setAnimated(true);
        tiles.setListener(this);
        
        // Transfer puzzle to active view.
        board = getView().findViewById(R.id.tiles);
        board.setTileSet(Theme.getInstance(), false);
        board.setListener(this);
        board.setTouchable(true);
        board.setTileSource(tiles);
	}

	
	/*
	 * Fragment life cycle.
	 */
	
	/**
	 * Sets up the default state of the entire screen. 
	 */
	@Override
	public void onActivityCreated(Bundle state) {
		super.onActivityCreated(state);
		setupBoard();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.generic_menu, menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.option_music_enable:
		case R.id.option_music_disable:
			// Only re-syncs music with the board state. Returning true marks both items as handled
			// here.
			updateMusic();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
    @Override
	public void onPrepareOptionsMenu(Menu menu) {
        // Update status of applicable menu items.
        SoundManager.getInstance(getActivity()).updateMenuItems(menu);
    }
    
    @Override
	public void onResume() {
		super.onResume();
		getCallbacks().onShow();
		if (board != null) {
			board.enableContinuousRedraw();
		}
		// Resuming a solved board restarts the music that onPause stopped.
		updateMusic();
		getCallbacks().setViewTitle(getActivity().getString(R.string.title_activity_main));
	}
        
    @Override
    public void onPause() {
    	super.onPause();
    	if (board != null) {
    	  board.cancelContinuousRedraw();
    	}
    	// Music stops whenever this screen pauses.
    	SoundManager.getInstance(getActivity()).stop();
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {
		return inflater.inflate(
				R.layout.fragment_main_screen, container, false);
	}

	

    /**
     * Jumps to the puzzles screen on tap.
     * 
	 * @param view unused
	 */
	public void onPuzzlesClick(View view) {
		if (getCallbacks() != null) {
			getCallbacks().onMessage("puzzles");
		}
	}
	
    /**
     * Jumps to the more games screen on tap. 
     * 
	 * @param view unused
	 */
	public void onMoreGamesClick(View view) {
		if (getCallbacks() != null) {
			getCallbacks().onMessage("more_games");
		}
	}


	/*
	 * Interaction with other components.  
	 */


	/**
	 * Tile click handler to perform board interactions, i.e. turn pieces in 
	 * the presence of all valid game components. 
	 */
	@Override
	public void onCellSelected(int row, int col) {
		final Cell cell = tiles.getCell(row, col);
		// Every tapped cell is rotated first, text cells included, before any navigation.
		cell.rotate();
		board.invalidate();
		
		// Default board interaction is tile turning. To start play, tap on any 
		// of its play tiles.
		if (cell instanceof TextCell) {
			TextCell textCell = (TextCell) cell;
			// Action ids 0 and 1 match the tiles created in setupBoard.
			if (textCell.getActionId() == 0) {
				onPuzzlesClick(null);
			}
			if (textCell.getActionId() == 1) {
				onMoreGamesClick(null);
			}
			// Text cells skip the hints and the music update.
			return;
		}
		// On click, provide subtle instruction.
		if (! tiles.isSolved()) {
			if (cell.isSource()) {
				SoundManager.getInstance(getActivity())
						.showToast(getActivity(), getString(R.string.main_light_tap));
			}
			else if (cell.isLit()) {
				SoundManager.getInstance(getActivity())
						.showToast(getActivity(), getString(R.string.main_goal_tap));
			}
			else if (cell instanceof EmptyCell || 
					 cell instanceof EndpointCell) {
				SoundManager.getInstance(getActivity())
						.showToast(getActivity(), getString(R.string.main_empty_tap));
			}
		}
		updateMusic();
	}
	
	@Override
	public void onTileChanged(boolean pressed, int row, int col) {
		Cell cell = tiles.getCell(row, col);
		if (cell instanceof TextCell) {
			TextCell textCell = (TextCell) cell;
			// Text cells mirror on each change.
			textCell.toggleMirror();
			board.invalidate();
		}
	}

	@Override
	public void onSolved(Board tiles) {
		updateMusic();
	}
}
