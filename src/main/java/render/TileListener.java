/*
 * Callbacks that report a tile press, release or selection by its row and column on the board.
 */
package render;

public interface TileListener
{
	/**
	 * Called when a tile is pressed or released
	 * 
	 * @param pressed true when the tile is pressed, false when it is released
	 * @param row row of the tile on the board
	 * @param col column of the tile on the board
	 */
	void onTileChanged(boolean pressed, int row, int col);
	/**
	 * Uses the same cell coordinates as onTileChanged.
	 */
	void onCellSelected(int row, int col);
}
