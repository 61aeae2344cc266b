package game.board;

/**
 * A grid of {@link Cell}s.
 * <ol>
 * <li>To create: {@link #Board(int,int)}.
 * <li>For the level: call {@link #setCell(int,int,Cell)} for each cell.
 * <li>For the game play: call {@link #isSolved()} directly or implement your own
 *     {@link BoardListener} to handle the {@link BoardListener#onSolved(Board)} call.
 * </ol>
 */
public class Board 
{
	
	/* Private variables, board features */
	private Cell[][] cells;
	private int litCount;
	private int powerCount;
	private int rows;
	private int cols;
	
	private boolean animated;	
	private BoardListener listener;

	
	/**
	 * Create a Board instance sized 'rows' by 'cols', filled with empty cells.
	 * 
	 * @param rows
	 * @param cols
	 */
	public Board(int rows, int cols)
	{
		this.rows = rows;
		this.cols = cols;
		
		cells = new Cell [rows][cols];
		
		// Every square starts as EmptyCell, so the loops below can call cell methods without null
		// checks.
		for(int r = 0; r < rows; r++)
	        for (int c = 0; c < cols; c++)
	           setCell(r, c, new EmptyCell());
		
		animated = false;
	}
	
	/**
	 * Turn a linear index into a column
	 */
	private int colOf(int i)
	{
		// Row-major; with 4 columns, index 9 is row 2, column 1.
		return i % cols;
	}
	
	/**
	 * Turn a linear index into a row
	 */
	private int rowOf(int i)
	{
		 return i / cols;
	}
	
	
	/**
	 * 
	 * @return The number of columns in this Board.
	 */
	public int getCols()
	{
		return cols;
	}
	
	/**
	 * 
	 * @return The number of endpoints that are powered
	 */
	public int getPoweredCount()
	{
		return powerCount;
	}
	
	/**
	 * 
	 * @return The number of rows in this Board.
	 */
	public int getRows()
	{
		return rows;
	}
	
	/**
	 * 
	 * @return the dimension of the board.
	 */
	public int getCellCount()
	{
		return rows * cols;
	}
	
	/**
	 * 
	 * @param index The linear index, starting from 0 from upper-left.
	 * @return {@link Cell} indexed by 'index', or null if outside the board.
	 */
	public Cell getCellByIndex(int index)
	{
		return getCell(rowOf(index), colOf(index));
	}
	
	/**
	 * 
	 * @param row The row index (0-based) from the upper-left corner of the
	 *            Board.
	 * @param col The column index (0-based) from the upper-left corner of the 
	 *            Board.
	 * @return the cell, or null if row, col are outside the board
	 */
	public Cell getCell(int row, int col)
	{
		if (row < 0 || col < 0 || row >= rows || col >= cols)
			return null;
		
		return cells[row][col];
	}
	
	/**
	 * 
	 * @param r The row index (0-based) from the upper-left corner of the
	 *            Board.
	 * @param c The column index (0-based) from the upper-left corner of the 
	 *            Board.
	 * @throw ArrayIndexOutOfBoundsException if row, col are invalid
	 */
	public boolean isEmpty(int r, int c)
	{
		// No bounds check; an invalid (r, c) throws.
		Cell cell = cells[r][c];
		
		return cell == null || cell instanceof EmptyCell;
	}
	
	/**
	 * 
	 * @return True if all endpoints are lit in the current state.
	 */
	public boolean isSolved()
	{
		
		// A board with no endpoints is never solved.
		return (litCount > 0) && (litCount == powerCount);
	}
	
	/**
	 * 
	 * @return True if no cell is rotating.
	 */
	public boolean isAllStable()
	{
		for(int r = 0; r < rows; r++)
			for(int c = 0; c < cols; c++)
				if(cells[r][c].getMotion() != Cell.MotionState.STABLE)
					return false;
	
		return true;
	}
	
	/**
	 * 
	 * @param r The row index (0-based) from the upper-left corner of the
	 *            Board.
	 * @param c The column index (0-based) from the upper-left corner of the 
	 *            Board.
	 * @return true if (r, c) is inside the board
	 */
	public boolean isInBounds(int r, int c)
	{
		return r >= 0 &&  
			   r < rows &&
		       c >= 0 && 
			   c < cols;
		
	}
		
	/**
	 *  Inform the board that this cell has rotated
	 *
	 * @param cell The {@link Cell} that rotated.
	 */
	protected void onCellRotated(Cell cell)
	{
		// Set before updateState so a turning cell passes no power until it is set STABLE again.
		if(animated)
			cell.setMotion(Cell.MotionState.ROTATING);
		
		updateState();
	}
	
	public void setListener(BoardListener listener) {
		this.listener = listener;
	}
	
	public void setAnimated(boolean animated)
	{
		this.animated = animated;
	}
	
	public void setCell(int row, int col, Cell cell) {
		// Replacing a cell does not recompute the state; call updateState afterwards.
		cell.attach(this, row, col);
		cells[row][col] = cell;
	}
	
	public void setCellByIndex(int index, Cell cell) {
		setCell(rowOf(index), colOf(index), cell);
	}
	
	/**
	 * Recomputes the lit paths from the sources and the endpoint counts.
	 */
	public void updateState()
	{
		// Clears old lights first. Otherwise paths lit under a previous orientation would stay lit
		// and stop propagation early at the LIT check.
		for (int r = 0; r < rows; r++)
			for (int c = 0; c < cols; c++)
				cells[r][c].resetLights();
		
		for (int r = 0; r < rows; r++)
			for (int c = 0; c < cols; c++) 
			{
				Cell cell = cells[r][c];
				if (cell != null && cell.isSource())
						cell.propagatePower();
			}
		
		int numLit = 0;
		int numPower = 0;
		
		// isLit() selects endpoints. Each one adds to litCount, and those whose path 0 is lit also
		// add to powerCount.
		for (int r = 0; r < rows; r++)
			for (int c = 0; c < cols; c++)
				if (cells[r][c].isLit())
					if (cells[r][c].isLitAt(0))
					{
						numLit++;
						numPower++;
					} 
					else
					{
						numLit++;
					}
		
		// Updating the count
		this.litCount = numLit;
		// onSolved below fires on every update with no cell rotating, solved or not, so the
		// listener has to check isSolved() itself.
		this.powerCount = numPower;
		
		// Notify once nothing is rotating
		if (isAllStable()) 
			if(listener!=null)
			  listener.onSolved(this);
	}
}
