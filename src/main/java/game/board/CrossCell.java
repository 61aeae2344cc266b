/*
 * A piece linking all four sides in one path, so power entering on any side is passed on through
 * the other three.
 */
package game.board;

public class CrossCell extends Cell 
{
	protected static final boolean[][] PATTERNS = {{ true,    true,    true,     true		  }};  // +
	
	public CrossCell(int orientation) 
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
	 * Always true, so tryRotate(true) never turns this piece, while rotate() still does.
	 */
	@Override
	public boolean isNextOrientationInitial() 
	{
		return true;
	}
	
	public CrossCell(int orientation, boolean fixed) 
	{
		super(orientation, fixed);
	}
}
