/*
 * Keeps one square bitmap per tile type, made by scaling the theme's drawable to fit centred at
 * the current size. getBitmap re-renders an entry when it is missing or recycled, or was made at
 * another size or theme variant; render replaces the entry and recycles the old bitmap. size
 * starts at 0, and Bitmap.createBitmap rejects a zero width, so setSize must come before the first
 * getBitmap.
 */
package board.render;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Log;

import java.util.HashMap;

import board.render.Theme.TileType;

public class TileBitmapCache
{
	private Theme theme;
	private Resources resources;
	private int size;
	private HashMap<TileType, CachedTile> cache = new HashMap<TileType, CachedTile>();
	
	private class CachedTile
	{
		Bitmap bitmap;
		boolean fixedSize;
		int width;
		int variant;
		
		public CachedTile(Bitmap b, boolean fixedsize, int width, int variant)
		{
			bitmap = b;
			this.width = width;
			this.fixedSize = fixedsize;
			this.variant = variant;

		}
	}
	
	public TileBitmapCache(Resources res,Theme theme)
	{
		this.theme = theme;
		this.resources = res;
	}
	
	/**
	 * ScaleToFit.CENTER keeps the aspect ratio. A 200x100 source in a 64-pixel tile becomes 64x32,
	 * placed 16 pixels down with transparent bands above and below.
	 */
	private CachedTile render(TileType ttype)
	{
		int rsc = theme.getTileRes(ttype);
		if(rsc < 0)
			return null;
		else
		{
			Log.d("BitmapFactory","Generating bitmap for " + ttype + " with size " + size);
			Bitmap b = Bitmap.createBitmap(size,size, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas();
			canvas.setBitmap(b);

			Bitmap scaling = BitmapFactory.decodeResource(resources, rsc);
			
			Paint paint = new Paint();
			paint.setFilterBitmap(true);
			RectF source = new RectF(0,0,
					scaling.getWidth(), scaling.getHeight());
			RectF destination = new RectF(0,0,b.getWidth(),b.getHeight());
			Matrix matrix = new Matrix();
			matrix.setRectToRect(source, destination, Matrix.ScaleToFit.CENTER);
			canvas.drawBitmap(scaling, matrix, paint);			
			// The decoded source is recycled at once, since only the scaled copy is kept.
			scaling.recycle();
			
			CachedTile ctile = new CachedTile(b,true, b.getWidth(), theme.getVariant());
			// The replaced bitmap is recycled, so a caller still holding it from an earlier
			// getBitmap must not draw it again.
			CachedTile previous = cache.put(ttype,ctile);
			if(previous != null)
			{
				if(previous.bitmap.isRecycled() == false)
					previous.bitmap.recycle();
			}
			return ctile;
		}
	}

	public Bitmap getBitmap(TileType type)
	{
		CachedTile ctile = cache.get(type);
		
		// Size changes and variant changes are both caught here, so each tile re-renders lazily on
		// its next request.
		if(	ctile == null || 
			ctile.bitmap.isRecycled() ||
			(ctile.fixedSize && ctile.width != size) ||
			ctile.variant != theme.getVariant())
			ctile = render(type);

		if(ctile != null)
		{
			return ctile.bitmap;
		}
		else
			return null;
	}
	/**
	 * Nothing is cleared here; stale tiles are detected by width in getBitmap.
	 */
	public void setSize(int x)
	{
		size = x;
	}
}
