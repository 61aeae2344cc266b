/*
 * A power origin, fixed unless told otherwise, whose propagatePower pushes power to each open
 * neighbour; propagate ignores power arriving back at a source.
 */
package game.board;

public class SourceCell extends Cell 
{	
	private static final boolean[][] PATTERNS = {{ true, 	 true, 	  true,    true      		}};	// *	
	
	public SourceCell(int orientation) 
	{
		this(orientation, true);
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
	 * Also makes isLitAt report every path as lit.
	 */
	public boolean isSource() 
	{
		return true;
	}
	
	public SourceCell(int orientation, boolean fixed) 
	{
		super(orientation, fixed);
	}
}
