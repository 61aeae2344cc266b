package com.syneza.christmas.lights.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

import board.render.BoardRenderer;
import board.render.Theme;
import board.render.TileBitmapCache;
import board.render.TileRenderer;
import game.board.Board;
import game.board.Cell;
import render.TileListener;

/**
 * View that renders tile elements scaled inside the view boundaries.
 * You can provide a board and a theme that will be used
 * to draw the tiles.
 * 
 */
public class TileBoardView extends View {

	private int viewWidth, viewHeight;
	private boolean centerHorizontally, centerVertically;
	/**
	 * -1 means no tile is pressed; otherwise it holds the index of the cell touched on
	 * ACTION_DOWN.
	 */
	private int selectedIndex;
	private boolean touchable;
	private Theme tileSet;
	private BoardRenderer boardRenderer;
	private TileRenderer tileRenderer;
	private TileBitmapCache bitmapCache;
	/**
	 * boardRect holds the size of one tile at the origin, not of the whole board. drawRect is
	 * reused for every cell during drawing.
	 */
	private RectF boardRect, drawRect;
	private float offsetX, offsetY;
	private float boardWidth, boardHeight;
	private Board tileBoard;
	private boolean keepRedrawing=false;
	private TileListener listener;
	private boolean animating = false;
	/**
	 * Delayed runnable that ends the animation. It is kept so a newer animation or stopAnimation
	 * can cancel it.
	 */
	private Runnable pendingRedraw;
	private boolean animated;
	/**
	 * Set by setTileSource; the next animated draw clears it and starts an animation.
	 */
	private boolean layoutDirty = false;

	/**
	 * Basic constructor
	 */
	public TileBoardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

    /**
     * Returns the cell associated to a point, if it has one
     */
	private Cell tileAt(float px, float py) {
        // boardRect width is one tile, so this yields the column. Example: offsetX 20, tile 40, px
        // 105 gives 85 / 40 = 2. Rounding down keeps a touch in the margin before the board
        // negative, so it selects nothing.
        final int x = (int) Math.floor((px - offsetX) / boardRect.width());
        final int y = (int) Math.floor((py - offsetY) / boardRect.height());
        if (x < 0 || y < 0 || x >= tileBoard.getCols() || y >= tileBoard.getRows()) 
            return null;
        else
        	return tileBoard.getCell(y, x);
    }

	/**
	 * Initializes all the properties of the view from
	 * the context supplied
	 */
	private void init(Context context) {
    	centerVertically = true;
    	centerHorizontally = true;
    	touchable = true;
    	selectedIndex = -1;
    	drawRect = new RectF();
    }

	/**
	 * Draws the tiles of the board into the canvas (using the current position and size)
	 */
	private void drawTiles(Canvas canvas) {
    	// Start animation if a new tile source was set
    	if (layoutDirty) {
    		layoutDirty = false;
    		startAnimation();
    	}
    	
    	if (null == tileRenderer)
    		tileRenderer = new TileRenderer();

		for (int row = 0; row < tileBoard.getRows(); row++) {
            for (int col = 0; col < tileBoard.getCols(); col++) {
            	Cell tile = tileBoard.getCell(row, col);
            	// Example: col 3, tile 40, offsetX 20 gives left 140 and right 180.
            	drawRect.set(
            		offsetX + (col * boardRect.width()), offsetY + (row * boardRect.height()),
            		offsetX + (col * boardRect.width()) + boardRect.width(), offsetY + (row * boardRect.height()) + boardRect.height()
            	);
            	tileRenderer.drawCell(bitmapCache, tileSet, tile, canvas, drawRect, animating);
            }
        }
	}

	/**
	 * Draws the background and the whole board into the canvas
	 */
	private void drawBoard(Canvas canvas) {
    	if (null == boardRenderer)
    		boardRenderer = new BoardRenderer();
    	// The sky spans the full width, from the top down to the bottom of the board, including
    	// the top margin.
    	boardRenderer.drawSky(0.f, 0.f, viewWidth, offsetY + boardHeight, bitmapCache, tileSet, canvas);

    	// save/restore brackets the translate, so the board draws from its own top-left corner
    	// without shifting anything drawn later.
    	canvas.save();
		canvas.translate(offsetX, offsetY);
		boardRenderer.draw(bitmapCache, tileSet, tileBoard, canvas, boardRect.width());
    	canvas.restore();
	}

	/**
	 * Initiate an animation
	 */
	private void startAnimation() {
		// Without animation nothing is posted and animating stays false.
		if (!animated)
			return;
		
		// Cancels an older pending end, so only the newest 100 ms window clears animating.
		if (null != pendingRedraw)
			removeCallbacks(pendingRedraw);

		pendingRedraw = new Runnable() { 
			@Override public void run() {
				// After 100 ms the flag is cleared and a redraw is requested so the settled tiles
				// are painted.
				animating = false;
				postInvalidate();
			}
		};
		
		animating = true;
		postDelayed(pendingRedraw, 100);
	}
	
	/**
	 * Stop animation
	 */
	private void stopAnimation() {
		if (!animated)
			return;
		
		if (null != pendingRedraw) {
			removeCallbacks(pendingRedraw);
			pendingRedraw = null;
		}
	}

	/**
	 * Call this method whenever the size of the view has changed
	 */
	public void computeLayout() {
		// We can't compute until known the view size
		if (0 == viewWidth || 0 == viewHeight || null == tileBoard)
			return;

		// Compute the new value for the tile size and the margins
		final float tileSize = Math.min(viewWidth / (0.f + tileBoard.getCols()), 
										viewHeight / (0.f + tileBoard.getRows()));
		// Example: a 330x600 view with 8 columns and 10 rows gives min(41.25, 60) = 41.25. That
		// truncates to 41, which the even rule lowers to 40.
		int tileSizeInt = (int)tileSize;
		
		// Use even size for tiles so we can reduce size of some elements to
		// half and still drawn at pixel-aligned positions
		if (tileSizeInt > 1 && tileSizeInt % 2 != 0)
			tileSizeInt--;    		
		// Only the size matters here; the offsets place the board.
		boardRect = new RectF(0,0,tileSizeInt, tileSizeInt);
		
		// Update offset
		boardWidth = tileBoard.getCols() * tileSizeInt;
		boardHeight = tileBoard.getRows() * tileSizeInt;
		offsetX = (centerHorizontally ? (viewWidth - boardWidth) / 2.f : 0);
		// Continuing the example: the board is 320x400, so offsetX is 5 and offsetY is 100.
		offsetY = (centerVertically ? (viewHeight - boardHeight) / 2 : 0);
	}

	/**
	 * Call this method to stop the continuous redraw of
	 * the canvas
	 */
	public void cancelContinuousRedraw() {
		keepRedrawing = false;
	}

	/**
	 * Call this method to force a redraw of the view.
	 */
	public void invalidateView() {
    	ViewCompat.postInvalidateOnAnimation(this);
    }

	/**
	 * Sets the tile set that will be used to render tiles
	 */
    public void setTileSet(Theme tileSet, boolean animated) {
    	this.animated = animated;
		this.tileSet = tileSet;
		// The cache is built only once, with the first theme passed in; later themes do not
		// rebuild it.
		if (null == bitmapCache)
			bitmapCache = new TileBitmapCache(getResources(), tileSet);
	}

    /**
     * Call this method to force continuous redrawing
     */
    public void enableContinuousRedraw() {
    	keepRedrawing = true;
    	ViewCompat.postInvalidateOnAnimation(this);
    }
    
	/* (non-Javadoc)
	 * @see android.view.View#onDraw(android.graphics.Canvas)
	 */
	@Override 
	public void onDraw(Canvas canvas) {
		// Nothing is drawn until a board, a tile set and a layout exist. The tile size truncates
		// to 0 when the view has less than one pixel per cell.
		if (null == boardRect
			|| 0 == boardRect.width()
			|| null == tileBoard
			|| null == bitmapCache)
		{
			return;
		}

		// Ensure the bitmaps fit the whole tile size
		bitmapCache.setSize((int)boardRect.width());

		// Draw the actual tiles
		if (animated)
			drawTiles(canvas);
		else
			drawBoard(canvas);

		// Keep redrawing while continuous redraw is enabled
		if (keepRedrawing)
			ViewCompat.postInvalidateOnAnimation(this);
	}

	/* (non-Javadoc)
	 * @see android.view.View#onMeasure(int, int)
	 */
	@Override 
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Spec sizes are taken regardless of mode, so the view fills whatever size it is offered.
		viewHeight = MeasureSpec.getSize(heightMeasureSpec);
		viewWidth = MeasureSpec.getSize(widthMeasureSpec);
		// The layout needs the size before the first draw; onSizeChanged repeats it if the final
		// size differs.
		computeLayout();
		setMeasuredDimension(viewWidth, viewHeight);
	}

	/* (non-Javadoc)
	 * @see android.view.View#onSizeChanged(int, int, int, int)
	 */
	@Override 
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		viewHeight = h;
		viewWidth = w;
		computeLayout();
	}

	@Override 
	public boolean onTouchEvent(MotionEvent event) {
		if (!touchable)
			return false;
		
		Cell tile = tileAt(event.getX(), event.getY());

		// Touch start, could be performing the first part of a click
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// A touch outside the board selects nothing.
			if (null != tile) {
				selectedIndex = tile.getIndex();
				if (null != listener)
					listener.onTileChanged(true, tile.getRow(), tile.getCol());
			}
		}
		// Touch end, could be performing the last part of a click
		else if (event.getAction() == MotionEvent.ACTION_UP) {
			// A release with no live selection, such as after moving off the tile, is not
			// consumed.
			if (selectedIndex == -1)
				return false;

			// Uses the pressed cell looked up by its index, not the cell under the finger on
			// release.
			tile = tileBoard.getCellByIndex(selectedIndex);
			selectedIndex = -1;
			if (null != tile && null != listener)
			{
				listener.onTileChanged(false, tile.getRow(), tile.getCol());
				listener.onCellSelected(tile.getRow(), tile.getCol());
			}
		}
		// Touch move, if we have previously selected a tile then we need to cancel the
		// selection
		else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			// Leaving the pressed tile cancels the click. The listener gets a release without
			// onCellSelected.
			if (selectedIndex != -1 &&
				(null == tile || tile.getIndex() != selectedIndex))
			{
				Cell deselectCell = tileBoard.getCellByIndex(selectedIndex);
				selectedIndex = -1;
				if (null != deselectCell && null != listener)
					listener.onTileChanged(false, deselectCell.getRow(), deselectCell.getCol());
			}
		}
		// Returning true keeps this view receiving the rest of the gesture.
		return true;
	}

	/**
	 * Setups a listener that will be used to notify that the user has interacted with a tile.
	 */
	public void setListener(TileListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Sets the board whose tiles will be drawn.
	 */
	public void setTileSource(Board tileSource) {
		this.tileBoard = tileSource;
		// When animated, a new board cancels any pending animation end, and the next draw starts a
		// fresh one.
		if (animated) {
			stopAnimation();
			layoutDirty = true;
		}
	}

	/**
	 * @param touchable the touchable to set
	 */
	public void setTouchable(boolean touchable) {
		this.touchable = touchable;
	}
}
