/*
 * A rotatable corner piece whose single path joins two neighbouring sides, passing power between
 * them.
 */
package game.board;

public class CornerCell extends Cell 
{

	/**
	 * North and east at orientation 0; one turn moves the corner to east and south.
	 */
	protected static final boolean[][] PATTERNS = {
		{ true, 	 true,   false, 	  false		   }     // _|
	};

	public CornerCell(int orientation) 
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
	
	public CornerCell(int orientation, boolean fixed) 
	{
		super(orientation, fixed);
	}
}
