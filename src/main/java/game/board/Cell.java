package game.board;

/**
 * A rotatable cell of a {@link Board}, carrying one or more light paths.
 */
public abstract class Cell 
{
	
	/* Represents the state of a light path */
	public static enum LightState
	{
		LIT, UNLIT;
	}
	
	/* Represents the state of a cell's motion */
	public static enum MotionState
	{
		STABLE, ROTATING;
	}
	
	/* Directions */
	public static final int[] DIRECTIONS = { 0, 1, 2, 3 };
	
	/* Flag which indicate if the cell is fixed or not */
	protected final boolean fixed;
	
	/* Cell information */
	protected LightState lights[];
	/**
	 * Kept for reset() and for the isNextOrientationInitial() checks.
	 */
	protected final int initialOrientation;
	protected int orientation;
	/**
	 * Set only by tryRotate(); stays 0 until the first rotation.
	 */
	protected int previousOrientation;
	/* The current state of motion */
	protected MotionState motion;
	/* Last turn time in milliseconds */
	protected long lastTurnTime;
	
	/* Parent board */
	protected Board board;
	
	/* Current row and column */
	protected int row;
	protected int col;
	
	/**
	 * @param orientation	initial orientation, 0 to 3
	 * @param fixed			true if the cell cannot be rotated
	 */
	public Cell(int orientation, boolean fixed) 
	{
		this.fixed = fixed;
		initialOrientation = orientation;
		this.orientation = orientation;
		
		// getPatternCount() runs here before any subclass field is set, so it may only rely on
		// static data such as the PATTERNS tables.
		lights = new LightState[getPatternCount()];
		motion = MotionState.STABLE;
		// Starts every path UNLIT so no entry of lights is left null.
		resetLights();
	}
	
	/**
	 * @return the linear index of (row, col), or -1 if the cell is not on a board
	 */
	private int cellIndex(int row, int col) 
	{
		// An unattached cell has no index.
		if (board == null) 			
			return -1;
			
		if (row < 0 || col < 0 || row >= board.getRows() || col >= board.getCols()) 
			throw new IndexOutOfBoundsException("Invalid (row, col): (" + row + "," + col + ")");
		
		// Row-major order; on a board with 3 columns, (2, 1) gives 2 * 3 + 1 = 7.
		return row * board.getCols() + col;
	}
	
	/**
	 * Lights the path entered from the given direction and passes the power on.
	 * 
	 * @param from	the direction the power comes from
	 */
	private void propagate(int from) 
	{
		// If we are a powered cell, we do nothing
		if (isSource()) 
			return;
		
		// If the cell is rotating, we do nothing
		if (motion == MotionState.ROTATING)  
			return;
		
		// Iterate through the pattern list to see if a path will light from the connection
		int lit = -1;
		// Stops at the first pattern open on the entry side, so each entry lights at most one
		// path.
		for (int i = 0; lit == -1 && i < getPatternCount(); i++)
		{
			// Converts a board direction (0=N, 1=E, 2=S, 3=W) to the pattern's own side. Pattern
			// side k faces board direction (k + orientation) % 4. With from = 0 and orientation 1,
			// this gives (0 - 1 + 4) % 4 = 3. The +4 keeps Java's % from going negative while
			// orientation is 0 to 3.
			if (getPattern(i)[(from - orientation + 4) % 4])
				lit = i;
		}

		// We have found a path to light
		if (lit != -1) 
			// If a new connection has appeared, accept it. 
			if (lights[lit] != LightState.LIT) 
			{
				// We set as powered the logic light number
				lights[lit] = LightState.LIT;
				// 			N			E			S			W
				int[] next1 = { row - 1, row, 	 row + 1, row 	   };
				// Neighbour rows (next1) and columns (next2), indexed by board direction.
				int[] next2 = { col, 	 col + 1, col, 	  col - 1  };
				// Little translation table
				int[] to = { 2, 3, 0, 1 };
				
				// The path is marked LIT before any recursion, so a loop of connected cells comes
				// back to the LIT check and stops there.
				boolean[] pattern = getPattern(lit);
				
				// Cells that should be powered
				if (pattern != null)
					for (int toward : DIRECTIONS) 
						// Cell needs to be powered ?
						if (toward != from && board.isInBounds(next1[toward], next2[toward])) 
						{
							// We propagate
							Cell cell = board.getCell(next1[toward], next2[toward]);
							// Power leaving toward a side enters the neighbour from the opposite
							// side: east (1) arrives from west (3).
							if (pattern[(toward - orientation + 4) % 4])
								cell.propagate(to[toward]);
						}
			}
	}

	/**
	 * @return true if the cell is on a board and that board is solved
	 */
	public boolean isBoardSolved()
	{
		if(board==null)
			return false;
		else
			return board.isSolved();
	}
	
	public int getCol() 
	{
		return col;
	}
	
	public int getOrientation() 
	{
		return orientation;
	}
	
	public long getLastTurnTime()
	{
		return lastTurnTime;
	}
	
	public int getIndex() 
	{
		return cellIndex(row, col);
	}
	
	public int getPreviousOrientation()
	{
		return previousOrientation;
	}
	
	public MotionState getMotion()
	{
		return motion;
	}
	
	/** 
	 * Return a boolean[] representing the cell:
	 * 	What is the orientation of the input connections to this cell.
	 * 
	 * @param i		the pattern number
	 * 
	 * @return		true if the connection is linked to the center of the cell
	 */
	public abstract boolean[] getPattern(int i);
	
	/**
	 * @return the number of patterns of this cell
	 */
	public abstract int getPatternCount();
	
	public int getRow() 
	{
		return row;
	}
	
	/** 
	 * @return True if this cell is an endpoint counted when checking the board
	 */
	public boolean isLit()
	{
		return false;
	}

	/**
	 * @param index	the pattern number
	 * @return true if the path is lit, always true for a source
	 */
	public boolean isLitAt(int index)
	{
		// Cells without patterns are never lit. Otherwise index must be below getPatternCount().
		if (!isSource()) 
			if (lights.length <= 0 || lights[index] != LightState.LIT) 
				return false;
		
		return true;
		
	}
	
	public boolean isSource()
	{
		return false;
	}
	
	public boolean isNextOrientationInitial() 
	{
		// True when one more quarter turn brings back the starting orientation. Shapes that repeat
		// sooner override this.
		return ((orientation + 1) % 4) == initialOrientation;
	}
	
	public void propagatePower() 
	{

		// We propagate outwards from a powered cell
		if (isSource()) 
		{
			
			// Only pattern 0 is used. Power is pushed out of every open side, and propagate()
			// ignores it when it reaches another source.
			boolean[] connections = getPattern(0);

			// Cells that should be powered
			if (connections != null) 
			{
				// 			N			E			S			W
				int[] next1 = { row - 1, row, 	  row + 1, row 	    };
				int[] next2 = { col, 	 col + 1, col, 	   col - 1  };
				// Little translation table
				int[] to = 	  { 2, 		 3, 	  0,	   1   	    };
				
				// Loop on the four neighbors
				for (int toward : DIRECTIONS) 
					// If the cell is in the board, we propagate power
					if (board.isInBounds(next1[toward], next2[toward])) 
						// Cell needs to be powered ?
						if (connections[(toward - orientation + 4) % 4]) 
						{
							// We propagate
							Cell cell = board.getCell(next1[toward], next2[toward]);
							cell.propagate(to[toward]);
						}
			}
		}

	}
	
	public void updateBoard() 
	{
		// Cell role is to warn the board that the state has changed
		if(board!=null)
			board.updateState();
	}
	
	public void resetLights() 
	{
		// Resetting logic pipes
		for (int i = 0; i < lights.length; i++) 
			lights[i] = LightState.UNLIT;
	}
	
	/**
	 * Lights are not recomputed here; they match the restored orientation only after the board's
	 * updateState().
	 */
	public void reset() 
	{
		// Resetting the orientation to the initial one and making the cell stable
		this.orientation = initialOrientation;
		setMotion(MotionState.STABLE);
	}

	public boolean rotate() 
	{
		return tryRotate(false);
	}
	
	/**
	 * With cancelIfOrientationInitial, refuses the turn that would return to the initial
	 * orientation.
	 */
	public boolean tryRotate(boolean cancelIfOrientationInitial) 
	{
		// Cell fixed, no rotation possible
		if(fixed) return false;
		
		// Aborting on some condition
		if (cancelIfOrientationInitial && isNextOrientationInitial()) 
			return false;
		
		// Moving orientation
		previousOrientation = orientation;
		lastTurnTime = System.currentTimeMillis();
		// One clockwise quarter turn, wrapping 3 back to 0. The board callback below recomputes
		// power and may mark the cell ROTATING.
		orientation = (orientation + 1) % 4;
				
		// Tell the board that the cell rotated
		if(board!=null)
			board.onCellRotated(this);
		// When we call a cell to rotate, it return true
		return true;
		
	}
	
	/**
	 * Called by Board.setCell. row and col are what neighbour lookups use.
	 */
	protected void attach(Board board, int row, int col) 
	{	
		this.board = board;
		this.row = row;
		this.col = col;
	}
	
	/**
	 * This does not recompute the lights. A cell set back to STABLE carries power only after the
	 * next updateState, for example through updateBoard().
	 */
	public void setMotion(MotionState motion)
	{	
		this.motion = motion;
	}
}
