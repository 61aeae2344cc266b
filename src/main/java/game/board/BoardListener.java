package game.board;

/**
 * Receives every stable state update; board.isSolved() tells whether the puzzle is actually
 * complete.
 */
public interface BoardListener 
{
	/**
	 * Sent after the board state is updated while no cell is rotating
	 * 
	 * @param board
	 */
	public void onSolved(Board board);
}
