/*
 * A fixed cell with no paths, so propagated power stops here.
 */
package game.board;

public class EmptyCell extends Cell
{
	public EmptyCell() 
	{
		super(0, true);
	}
	
	public boolean[] getPattern(int i)
	{
		return null;
	}
	
	public int getPatternCount() 
	{
		return 0;
	}
}
