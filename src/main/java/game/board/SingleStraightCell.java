/*
 * A rotatable straight piece with one path from north to south at orientation 0, and east to west
 * after one turn.
 */
package game.board;

public class SingleStraightCell extends Cell 
{	
	protected static final boolean[][] PATTERNS = {
		{ true, 	 false,   true,     false		  }       // |
	};
	
	public SingleStraightCell(int orientation) 
	{
		this(orientation, false);
	}
	
	public boolean[] getPattern(int i)
	{
		return PATTERNS[i];
	}
	
	public int getPatternCount() 
	{
		return PATTERNS.length;
	}
	
	/**
	 * The shape repeats every two turns, so the next orientation modulo 2 is compared with the
	 * initial one.
	 */
	@Override
	public boolean isNextOrientationInitial() 
	{
		return ((orientation + 1) % 2) == initialOrientation;
	}
	
	public SingleStraightCell(int orientation, boolean fixed) {
		super(orientation, fixed);
	}
}
