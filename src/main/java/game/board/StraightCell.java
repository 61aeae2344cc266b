/*
 * A rotatable piece with two crossing but unconnected paths, north-south and east-west, each lit
 * only by power entering its own ends.
 */
package game.board;

public class StraightCell extends Cell 
{

	protected static final boolean[][] PATTERNS = {
		{ true, false, true, 	  false		   },		// |
		{ false, true, false,     true		   }
	};
	
	public StraightCell(int orientation) 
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
	 * Always true, so tryRotate(true) never turns it.
	 */
	@Override
	public boolean isNextOrientationInitial() 
	{
		return true;
	}
	
	public StraightCell(int orientation, boolean fixed) 
	{
		super(orientation, fixed);
	}
}
