/*
 * A fixed target open only to the south; Board.updateState counts it as an endpoint when flagged,
 * and as powered once its path is lit.
 */
package game.board;

public class EndpointCell extends Cell
{

	private static final boolean[][] PATTERNS = {
		{ false, false, true,     false		   }		//   |
	};
	
	private boolean lit;
	
	public EndpointCell(boolean lit) 
	{
		super(0, true);
		this.lit = lit;
	}
	
	@Override
	public boolean[] getPattern(int i)
	{
		return PATTERNS[i];
	}
	
	public int getPatternCount() 
	{
		return PATTERNS.length;
	}
	
	@Override
	public boolean isLit() 
	{
		return lit;
	}	
}
