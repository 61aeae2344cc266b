/*
 * Draws one board cell inside a given rectangle. It moves the canvas origin to the rectangle's
 * corner and hands the cell and width to the BoardRenderer it owns.
 */
package board.render;

import android.graphics.Canvas;
import android.graphics.RectF;

import game.board.Cell;

/**
 * Draws single cells into given rectangles, for the animated mode of TileBoardView. The tiles
 * themselves are drawn by BoardRenderer.
 */
public class TileRenderer
{
	private final BoardRenderer boardRenderer = new BoardRenderer();

	/**
	 * While animating, the first 100 ms after a new board is set, the cell is drawn half
	 * transparent, so the board fades in before the settled tiles are painted.
	 */
	public void drawCell(TileBitmapCache bitmaps, Theme theme, Cell cell, Canvas canvas,
			RectF rect, boolean animating)
	{
		// saveLayerAlpha draws into an offscreen layer that is blended at alpha 128 of 255 on
		// restore. Plain save keeps only the transform.
		if (animating)
			canvas.saveLayerAlpha(rect, 128);
		else
			canvas.save();
		canvas.translate(rect.left, rect.top);
		boardRenderer.drawCell(bitmaps, cell, canvas, rect.width());
		// restore pops either kind of save, undoing the translation and compositing any layer.
		canvas.restore();
	}
}
