/*
 * Lazily created single shared instance that maps color slots to fixed colors and tile types to
 * drawable resource IDs. It also puts a mirrored tiled background on a view. variant starts at 0
 * and nothing in this class changes it; TileBitmapCache re-renders a tile whenever the variant it
 * recorded differs from getVariant.
 */
package board.render;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.syneza.christmas.lights.R;

public class Theme
{
	/**
	 * Keys for getColor; SKY fills the area drawn by BoardRenderer.drawSky.
	 */
	public enum ColorSlot {
		DECORATION,
		LIT,
		UNLIT,
		TEXT,
		SKY
	}
	
	/**
	 * Keys for getTileRes and for TileBitmapCache entries; BoardRenderer picks each LIT or UNLIT
	 * member from a cell's pattern state.
	 */
	public enum TileType {
	    /** Empty tile */
	    EMPTY,
	    /** Decoration background (drawn between the background and tile contents) */
	    DECORATION_BACKGROUND,
	    /** Any type of terminal tile */
	    TERMINAL,
	    /** Any type of light initializer tile */
	    LIGHT_GENERATOR,
	    /** The light escape bubbles */
	    LIGHT_ESCAPE,
	    /** Lit tiles */
	    STRAIGHT_LIT,
	    CORNER_LIT,
	    THREE_LIT,
	    FOUR_LIT,
	    TREE_LIT,
	    /** Unlit versions of the tiles */
	    STRAIGHT_UNLIT,
	    CORNER_UNLIT,
	    THREE_UNLIT,
	    FOUR_UNLIT,
	    TREE_UNLIT,
	    /** Special tiles */
	    TREE_EXTRA_LIT,
	    MINI_TREE_LIT,
	    MINI_TREE_UNLIT
	}
	
	/**
	 * Created on the first getInstance call and reused afterwards.
	 */
	private static Theme instance;
	
	private Theme()
	{
		
	}
	public static Theme getInstance()
	{
		if(instance == null)
			instance = new Theme();
		
		return instance;
	}
	
	/**
	 * Retrieves the background graphics resource for the given background style
	 * @param style Background style
	 * @return Resource ID of the background drawable
	 */
	public int getBackgroundRes(int style)
	{
		return R.drawable.tiled_background;
	}
	
	private int variant = 0;

	/**
	 * The string is parsed again on each call; the default branch gives the same value as LIT.
	 */
	public int getColor(ColorSlot colorslot)
	{
		switch(colorslot)
		{
		case DECORATION: return Color.parseColor("#951f2b");
		case LIT: return Color.parseColor("#f5f4d7");
		case UNLIT: return Color.parseColor("#535233");
		case TEXT: return Color.parseColor("#951F2B");
		case SKY: return Color.parseColor("#c9e8f6");
		default:
			return Color.parseColor("#f5f4d7");
		}
	}
	
	/**
	 * EMPTY and any type without its own case share the empty tile drawable. TileBitmapCache
	 * treats a negative result as no tile.
	 */
	public int getTileRes(TileType ttype)
	{
		switch(ttype)
		{
		case DECORATION_BACKGROUND: return R.drawable.tile_decoration_background;
		case TERMINAL: return R.drawable.tile_terminal;
		case LIGHT_GENERATOR: return R.drawable.tile_light;
		case LIGHT_ESCAPE: return R.drawable.tile_light_escape;
		
		case STRAIGHT_LIT: return R.drawable.tile_straight;
		case CORNER_LIT:   return R.drawable.tile_corner;
		case THREE_LIT:    return R.drawable.tile_three;
		case FOUR_LIT:     return R.drawable.tile_four;
		case TREE_LIT:     return R.drawable.tile_tree;
		case STRAIGHT_UNLIT: return R.drawable.tile_straight_unlit;
		case CORNER_UNLIT:   return R.drawable.tile_corner_unlit;
		case THREE_UNLIT:    return R.drawable.tile_three_unlit;
		case FOUR_UNLIT:     return R.drawable.tile_four_unlit;
		case TREE_UNLIT:     return R.drawable.tile_tree_unlit;
		
		case TREE_EXTRA_LIT: return R.drawable.tile_tree_extra_lit;
		case MINI_TREE_LIT:  return R.drawable.mini_tile_tree_lit;
		case MINI_TREE_UNLIT:return R.drawable.mini_tile_tree_unlit;
		
		case EMPTY:
		default:
			return R.drawable.tile_empty;
		}
	}
	
	public int getVariant()
	{
		return variant;
	}
	
	/**
	 * Decodes the background for the current variant and tiles it mirrored in both directions, so
	 * neighbouring copies meet as reflections rather than plain repeats.
	 */
	public void applyBackground(View background)
	{
        BitmapDrawable backgroundDrawable = new BitmapDrawable(background.getResources(),BitmapFactory.decodeResource(background.getResources(), getBackgroundRes(variant)));
        backgroundDrawable.setTileModeXY(Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
        background.setBackgroundDrawable(backgroundDrawable);
	}
	
	public int scale = 0;
}
