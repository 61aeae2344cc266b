/*
 * A fixed, pathless cell that draws a text label fitted to its cell and carries an action id and a
 * signed offset for the code handling it. draw refits the text only when the cell width changes:
 * fitTextHeight first sets the text size, then fitTextWidth measures at that size to set the
 * horizontal stretch and the baseline. highlight and clearHighlight switch a filled background on
 * and off, and toggleMirror flips the sign of the offset.
 */
package game.board;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * A fixed cell that draws a text label.
 */
public class TextCell extends Cell 
{
	/**
	 * With no patterns, propagation never reaches this null.
	 */
	@Override
	public boolean[] getPattern(int i)
	{
		return null;
	}

	@Override
	public int getPatternCount() 
	{
		return 0;
	}
	
	private final String   text;
	private boolean        mirrored;
	private Paint          fillPaint;
	private Paint          textPaint;
	private int            actionId;
	/** returned by getOffset, negated when mirrored is true **/
	private int            offset;
	private int            width;
	private int            height;
	private int            baseline;
	private boolean        highlighted;
	
	private float marginX() 
	{
		return width / 12.0f;
	}
	
	private float marginY() 
	{
		return width / 12.0f;
	}
	
	/** should only be called after textPaint has been created **/
	private void fitTextWidth() 
	{
		textPaint.setTextScaleX(1.0f);
		Rect bounds = new Rect(); 
		textPaint.getTextBounds(text, 0, text.length(), bounds);
		int textWidth  = bounds.right - bounds.left;
		int textHeight = bounds.bottom - bounds.top;
		baseline = bounds.bottom + (height - textHeight) / 2;
		// Example: width 120 gives margins of 10 each, so text 80 wide is stretched by 100 / 80 =
		// 1.25.
		float scaleX = (width - marginX() - marginY()) / textWidth;

		textPaint.setTextScaleX(scaleX);
	}

	/** should only be called after textPaint has been created **/
	private void fitTextHeight() 
	{

		if (text.length() == 0) return;
		float sample = 100.0f;
		textPaint.setTextSize(sample);
		
		textPaint.setTextScaleX(1.0f);
		Rect bounds = new Rect(); 
		textPaint.getTextBounds(text, 0, text.length(), bounds);
		int textHeight = bounds.bottom - bounds.top;
		
		// Example: cell height 120 and a sample height of 50 give 0.2 * 120 / 50 * 100 = 48,
		// making the text about a fifth of the cell.
		float textSize = 0.2f * height / textHeight * sample;

		textPaint.setTextSize(textSize);
	}
	
	/**
	 * @param actionId	action id returned by getActionId
	 * @param text		the label
	 * @param offset	offset returned by getOffset
	 * @param color		text color
	 */
	public TextCell(int actionId, String text, int offset, int color) 
	{
		super(0, true);
		this.actionId = actionId;
		this.text   = text;
		this.offset = offset;
		
		fillPaint = new Paint();
		fillPaint.setAntiAlias(true);
		
		textPaint = new Paint();
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setAntiAlias(true);
		textPaint.setColor(color);
	}
	
	public void draw(RectF bounds, Canvas canvas) {
		
		if (bounds.width() == 0.0f) return;
		
		if (highlighted) {
			canvas.drawRect(bounds, fillPaint);
		}
		
		// Only a width change triggers a refit; a change of height alone is not compared.
		if (width != (int)bounds.width()) {
			width = (int)bounds.width();
			height = (int)bounds.height();
			
			// Height must be fitted first, because fitTextWidth measures the bounds at the new
			// text size.
			fitTextHeight();
			fitTextWidth();
		}
		
		canvas.drawText(text, width / 2, height - baseline, textPaint);
	}
	
	public int getOffset() 
	{
		return mirrored ? -offset : offset;
	}
	
	public int getActionId() {
		return actionId;
	}
	
	public void clearHighlight() {
		highlighted = false;
	}
	
	public void highlight(int color) {
		fillPaint.setColor(color);
		highlighted = true;
	}
	
	public void toggleMirror() 
	{
		mirrored = !mirrored;
	}
}
