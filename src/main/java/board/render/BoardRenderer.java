/*
 * Draws a grid board onto an Android Canvas tile by tile, using bitmaps from a TileBitmapCache
 * chosen by each cell's class and lit state. Rotations are turns about the tile centre: the cell's
 * orientation in quarter turns, plus any text offset or turn animation. draw walks rows and
 * columns, translating the canvas one tile per step, in two passes. The first pass draws each tile
 * and its terminals. The second draws escape bitmaps one tile outside their cell, so they sit
 * above every tile. The cache and theme are held in fields only while draw or drawCell runs, and
 * each draw call first advances the frame timing and the 250 ms blink phase.
 */
package board.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import board.render.Theme.ColorSlot;
import board.render.Theme.TileType;
import game.board.Board;
import game.board.Cell;
import game.board.CornerCell;
import game.board.CornerPairCell;
import game.board.CrossCell;
import game.board.EndpointCell;
import game.board.SingleStraightCell;
import game.board.SourceCell;
import game.board.StraightCell;
import game.board.TeeCell;
import game.board.TextCell;

public class BoardRenderer
{
	/**
	 * Set at the start of draw or drawCell and nulled at their end, so the draw helpers work only
	 * inside one of those calls.
	 */
	private TileBitmapCache bitmaps;
	private Theme theme;
	
	/**
	 * The bounds of the current tile being drawn
	 */
	private RectF tileRect;
	/**
	 * Shared by every bitmap draw and by drawSky, which changes its color.
	 */
	private Paint paint = new Paint();
	
	//Timing variables
	private long frameDelta;
	/**
	 * Zero until the first draw, so the first frameDelta equals the current clock value.
	 */
	private long lastFrameTime;
	/**
	 * Toggled between 0 and 1 by updateTiming; drawTree uses a nonzero phase to pick the extra-lit
	 * tree.
	 */
	private int blinkPhase;
	private long lastBlinkTime;
	
	public BoardRenderer()
	{
		paint.setAntiAlias(true);
	}

	/**
	 * Only text cells turn here, by their offset in degrees; the turn stays on the canvas until
	 * the caller's restore, so it also applies to the tile and terminals drawn after it.
	 */
	private void applyRotation(Canvas c, Cell cell)
	{
		if(!(cell instanceof TextCell))
			return;
		
		TextCell label = (TextCell)cell;
		
		c.rotate(label.getOffset(), tileRect.centerX(), tileRect.centerY());
	}
	
	/**
	 * Two straight segments a quarter turn apart, each lit or unlit from its own pattern index, 0
	 * then 1. With orientation 1 the first is turned 90 degrees and the second 180; one
	 * save/restore undoes both turns.
	 */
	private void drawDoubleStraight(Canvas c, Cell t)
	{
		TileType tt1 = t.isLitAt(0) ? TileType.STRAIGHT_LIT : TileType.STRAIGHT_UNLIT;
		TileType tt2 = t.isLitAt(1) ? TileType.STRAIGHT_LIT : TileType.STRAIGHT_UNLIT;
		Bitmap b1 = bitmaps.getBitmap(tt1);
		Bitmap b2 = bitmaps.getBitmap(tt2);
		c.save();
		c.rotate(t.getOrientation()*90, tileRect.centerX(), tileRect.centerY());
		c.drawBitmap(b1,0,0, paint);
		c.rotate(90, tileRect.centerX(), tileRect.centerY());
		c.drawBitmap(b2,0,0, paint);
		c.restore();
	}
	
	private void drawSprite(Canvas c, TextCell t)
	{
		t.draw(tileRect, c);
	}
	
	/**
	 * Orientation times 90 gives the turn, so orientation 3 draws the corner at 270 degrees; only
	 * pattern 0 decides lit or unlit.
	 */
	private void drawCorner(Canvas c, Cell t)
	{
		c.save();
		c.rotate(t.getOrientation()*90, tileRect.centerX(), tileRect.centerY());
		Bitmap b1 = bitmaps.getBitmap( t.isLitAt(0) ? TileType.CORNER_LIT : TileType.CORNER_UNLIT );
		c.drawBitmap(b1,0,0,paint);
		c.restore();
	}
	
	/**
	 * Drawn at the tile origin with no orientation turn. While the board is solved, the bitmap
	 * alternates between extra-lit and lit every 250 ms as blinkPhase flips.
	 */
	private void drawTree(Canvas c, Cell t)
	{
		if(t.isLitAt(0))
		{
			//0.25 second blinky
			boolean shouldBlink = (blinkPhase != 0) && t.isBoardSolved();

			TileType tb = shouldBlink ? TileType.TREE_EXTRA_LIT : TileType.TREE_LIT;
			
			Bitmap b1 = bitmaps.getBitmap(tb);
			c.drawBitmap(b1,0,0,paint);
		}
		else
		{
			Bitmap b1 = bitmaps.getBitmap( TileType.TREE_UNLIT );
			c.drawBitmap(b1,0,0,paint);
		}
		
	}
	
	/**
	 * The generator bitmap is drawn unturned, whatever the cell's orientation.
	 */
	private void drawGenerator(Canvas c, Cell cell)
	{
		Bitmap b = bitmaps.getBitmap(TileType.LIGHT_GENERATOR);
		c.drawBitmap(b,0,0, paint);
	}

	/**
	 * For each lit pattern, one escape is drawn per true side, turned (orientation + side) mod 4
	 * quarter turns and offset one tile width up, so it lands on the neighbouring tile. Example:
	 * orientation 3 and side 2 give (3+2)%4 = 1, a 90-degree clockwise turn, which places the
	 * escape on the tile to the right.
	 */
	private void drawEscapes(Canvas c, Cell t)
	{
		if(t instanceof EndpointCell && (t.isLit() == false) )
		{
			return;
		}
		
		Bitmap base = bitmaps.getBitmap(TileType.LIGHT_ESCAPE);

		for(int patternID=0;patternID<t.getPatternCount();patternID++)
		{
			if(t.isLitAt(patternID))
			{
				boolean[] pattern = t.getPattern(patternID);
				for(int i=0;i<pattern.length;i++)
				{
					if(pattern[i] == false)
						continue;

					//The escape is drawn one tile away, on the side given by the rotation
					c.save();
					c.rotate( ((t.getOrientation()+i)%4) * 90, tileRect.centerX(), tileRect.centerY());
					c.drawBitmap(base,0,-tileRect.width(), paint);
					c.restore();
				}
			}
		}
	}
	
	/**
	 * Unlike escapes, terminals are drawn for every pattern whether lit or not, on the tile
	 * itself, one per true side, turned (orientation + side) mod 4 quarter turns.
	 */
	private void drawTerminals(Canvas c, Cell t)
	{
		//Do not draw the end terminal icons if not lit
		if(t instanceof EndpointCell && (t.isLit() == false) )
		{
			return;
		}

		Bitmap base = bitmaps.getBitmap(TileType.TERMINAL);
		
		for(int patternID=0;patternID<t.getPatternCount();patternID++)
		{
			boolean[] pattern = t.getPattern(patternID);
			for(int i=0;i<pattern.length;i++)
			{
				if(pattern[i] == false)
					continue;
				c.save();
				c.rotate( ((t.getOrientation()+i)%4) * 90, tileRect.centerX(), tileRect.centerY());
				c.drawBitmap(base,0,0, paint);
				c.restore();
			}
		}
	}
	
	
	private void drawStraight(Canvas c, Cell t)
	{
		c.save();
		c.rotate(t.getOrientation()*90, tileRect.centerX(), tileRect.centerY());
		c.drawBitmap(bitmaps.getBitmap( t.isLitAt(0) ? TileType.STRAIGHT_LIT : TileType.STRAIGHT_UNLIT ),0,0,paint);
		c.restore();
	}
	
	private void drawThree(Canvas c, Cell t)
	{
		c.save();
		c.rotate(t.getOrientation()*90, tileRect.centerX(), tileRect.centerY());
		Bitmap b1 = bitmaps.getBitmap( t.isLitAt(0) ? TileType.THREE_LIT : TileType.THREE_UNLIT );
		c.drawBitmap(b1,0,0, paint);
		c.restore();
	}
	
	/**
	 * The base layer comes first, then only the first matching case below. A lit cell, or one that
	 * is an instance of several of these classes, gets just the first match; a cell matching none
	 * shows only the base layer.
	 */
	private void drawTile(Canvas c, Cell t)
	{
		//Render the decoration (the very first layer) specially
		if(t instanceof EndpointCell)
		{
			Bitmap b = bitmaps.getBitmap(TileType.DECORATION_BACKGROUND);
			c.drawBitmap(b,0,0, paint);
		}
		else
			c.drawBitmap(bitmaps.getBitmap(TileType.EMPTY),0,0,paint);
			
		// Any lit cell is drawn as a tree here, before its class is checked.
		if(t.isLit())
		{
			drawTree(c,t);
			return;
		}
		if(t instanceof StraightCell)
		{
			drawDoubleStraight(c, t);
			return;
		}
		if(t instanceof CrossCell)
		{
			drawFour(c, t);
			return;
		}
		if(t instanceof TeeCell)
		{
			drawThree(c, t);
			return;
		}
		if(t instanceof CornerCell)
		{
			drawCorner(c, t);
			return;
		}
		if(t instanceof SingleStraightCell)
		{
			drawStraight(c, t);
			return;
		}
		if(t instanceof CornerPairCell)
		{
			drawDoubleCorner(c, t);
			return;
		}
		if(t instanceof SourceCell)
		{
			drawGenerator(c,t);
			return;
		}
		if(t instanceof TextCell)
		{
			drawSprite(c,(TextCell)t);
			return;
		}
	}
	
	/**
	 * Pattern 0 and pattern 1 corners half a turn apart, undone by one restore.
	 */
	private void drawDoubleCorner(Canvas c, Cell t)
	{
		Bitmap b1 = bitmaps.getBitmap( t.isLitAt(0) ? TileType.CORNER_LIT : TileType.CORNER_UNLIT );
		Bitmap b2 = bitmaps.getBitmap( t.isLitAt(1) ? TileType.CORNER_LIT : TileType.CORNER_UNLIT );
		
		c.save();
		c.rotate(t.getOrientation() * 90, tileRect.centerX(), tileRect.centerY());

		c.drawBitmap(b1,0,0,paint);
		c.rotate(180, tileRect.centerX(), tileRect.centerY());
		c.drawBitmap(b2,0,0,paint);
		c.restore();
	}
	
	private void drawFour(Canvas c, Cell t)
	{
		c.save();
		c.rotate(t.getOrientation()*90, tileRect.centerX(), tileRect.centerY());
		c.drawBitmap(bitmaps.getBitmap( t.isLitAt(0) ? TileType.FOUR_LIT : TileType.FOUR_UNLIT ),0,0,paint);
		c.restore();
	}

	/**
	 * Progress runs from 0 to 1 over 300 ms after the last turn. The canvas is turned back by the
	 * remaining fraction of the quarter turns between the previous and current orientations, so
	 * the tile eases into place. Once progress leaves [0,1) the cell becomes stable and
	 * updateBoard runs; that happens during the first frame drawn after the animation ends.
	 */
	private void applyRotationAnimation(Canvas c, Cell cell)
	{
		if(cell.getMotion() != Cell.MotionState.ROTATING)
			return;
		
		float progress = (System.currentTimeMillis() - cell.getLastTurnTime())/300.f;
		if(progress < 0.f || progress >= 1.f)
		{
			cell.setMotion(Cell.MotionState.STABLE);
			cell.updateBoard();
		}
		else
		{
			// Example: previous 3, current 0 gives (4+0-3)%4 = 1 turn; at 150 ms progress is 0.5
			// and the turn is -45 degrees. The added 4 keeps the remainder non-negative when
			// orientations are 0 to 3.
			c.rotate(-(1-progress) * 90*( (4+ cell.getOrientation()-cell.getPreviousOrientation())%4),tileRect.centerX(), tileRect.centerY());
		}
	}
	
	/**
	 * frameDelta is clamped at 0 if the clock goes backwards. The blink phase flips at most once
	 * per call, so with frames more than 250 ms apart it flips once per frame.
	 */
	private void updateTiming()
	{
		frameDelta = System.currentTimeMillis() - lastFrameTime;
		if(frameDelta < 0)
			frameDelta = 0;
		
		lastFrameTime = System.currentTimeMillis();
		
		//Update blink phase every 250ms
		long blinkDelta = (System.currentTimeMillis() - lastBlinkTime);
		if(blinkDelta >= 250)
		{
			blinkPhase = (blinkPhase == 0) ? 1 : 0; 
			lastBlinkTime = System.currentTimeMillis();
		}
	}
		
	/**
	 * Draws the playfield to the canvas
	 * 
	 * @param bitmaps Cache of tile bitmaps for each tile type
	 * @param theme Theme to use
	 * @param board Board to draw
	 * @param c Canvas to draw on
	 * @param tilesize Size of the tile for drawing purpose
	 */
	public void draw(TileBitmapCache bitmaps, Theme theme, Board board, Canvas c, float tilesize)
	{
		// Advanced once before drawing, so every tree in the frame sees the same blink phase.
		updateTiming();
		
		//Step 0: Initialization
		this.bitmaps = bitmaps;
		this.theme = theme;
		// Allocated once and reset on each call, since tilesize can differ between calls.
		if(tileRect == null)
			tileRect = new RectF();
		tileRect.set(0,0,tilesize,tilesize);
		// Saved so the first pass's translations are undone and the second pass starts from the
		// same origin.
		c.save();

		//Step 1: Background tiles and the tiles
		for(int y=0;y<board.getRows();y++)
		{
			for(int x=0;x<board.getCols();x++)
			{
				Cell cell = board.getCell(y, x);
				
				// Per-cell save/restore keeps the text and animation turns from carrying over to
				// the next cell; the translate after restore moves one tile right.
				c.save();
				
				applyRotation(c, cell);
				
				if(cell.getMotion() == Cell.MotionState.ROTATING)
					applyRotationAnimation(c, cell);

				drawTile(c,cell);
				drawTerminals(c, cell);
				c.restore();
				c.translate(tilesize, 0);
			}
			// Back to column 0 and one row down; with 5 columns at tilesize 64 this shifts left
			// 320 and down 64.
			c.translate(-tilesize*board.getCols(), tilesize);
		}
		c.restore();		
		// A second full pass is needed because an escape overlaps a neighbour tile, which would
		// cover it if drawn in the same pass.
		c.save();
		
		//Step 2: Draw the escapes
		//The escapes use the same mechanism as the terminals, but are drawn in a different step
		//for Z hierarchy reasons
		for(int y=0;y<board.getRows();y++)
		{
			for(int x=0;x<board.getCols();x++)
			{
				Cell cell = board.getCell(y, x);
				
				drawEscapes(c,cell);
				c.translate(tilesize, 0);
			}
			c.translate(-tilesize*board.getCols(), tilesize);
		}
		c.restore();		

		//Cleanup
		this.theme = null;
		this.bitmaps = null;
	}

	/**
	 * Draws one cell, its tile and terminals, with the canvas origin at the cell's top-left corner.
	 */
	void drawCell(TileBitmapCache bitmaps, Cell cell, Canvas c, float tilesize)
	{
		this.bitmaps = bitmaps;
		if(tileRect == null)
			tileRect = new RectF();
		tileRect.set(0,0,tilesize,tilesize);
		drawTile(c, cell);
		drawTerminals(c, cell);
		this.bitmaps = null;
	}

	/**
	 * Fills the rectangle with the theme's sky color through the shared paint, leaving that color
	 * set on it.
	 */
	public void drawSky(float left, float top, float right, float bottom,
			TileBitmapCache bitmaps, Theme theme, Canvas c)
	{
		paint.setColor(theme.getColor(ColorSlot.SKY));
		c.drawRect(left, top, right, bottom, paint);
	}
}
