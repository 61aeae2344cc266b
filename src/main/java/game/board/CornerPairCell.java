/*
 * A rotatable piece with two separate corner paths, north-east and south-west at orientation 0,
 * each lit only by power entering its own sides.
 */
package game.board;

public class CornerPairCell extends Cell
{
	protected static final boolean[][] PATTERNS = {
		{ true, 	 true,    false, 	 false		   },		// _|
		{ false, 	 false,   true,      true		   }
	};
	
	public CornerPairCell(int orientation) 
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
	 * Uses a two-turn period: with initial 0 and orientation 1 the next is 0, so tryRotate(true)
	 * refuses to turn.
	 */
	@Override
	public boolean isNextOrientationInitial() 
	{
		return ((orientation + 1) % 2) == initialOrientation;
	}
	
	public CornerPairCell(int orientation, boolean fixed) {
		super(orientation, fixed);
	}
}
