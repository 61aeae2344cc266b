/*
 * A rotatable piece joining three sides in one path, north, east and south at orientation 0, with
 * the west closed.
 */
package game.board;

public class TeeCell extends Cell
{
	protected static final boolean[][] PATTERNS = {{ true, 	 true,    true,     false		  }}; // -|
	
	public TeeCell(int orientation) 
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
	
	public TeeCell(int orientation, boolean fixed) 
	{
		super(orientation, fixed);
	}
}
