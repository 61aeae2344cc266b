package render;

public interface TileListener
{
	/**
	 * Called when a tile is changed
	 * 
	 * @param cellx X position relative to the playfield origin in number of cells
	 * @param celly Y position relative to the playfield origin in number of cells
	 */
	void onTileChanged(boolean left, int cellx, int celly);
	/**
	 * Uses the same cell coordinates as onTileChanged.
	 */
	void onCellSelected(int cellx, int celly);
}
