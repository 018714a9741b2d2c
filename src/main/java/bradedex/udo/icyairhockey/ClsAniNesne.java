/*
 * Bundles a bitmap texture atlas of the given size with a tiled texture region cut from an image
 * asset, ready to drive an animated sprite. The constructor fills only the texture fields. The
 * sprite, timer and the two speed fields stay unset until other code assigns them.
 */
package bradedex.udo.icyairhockey;

import android.content.Context;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class ClsAniNesne
{
	public int oTextureWidth;
	public int oTextureHeight;
	
	public BitmapTextureAtlas oTexture; 
	
	public TiledTextureRegion oAnimasyon;
	
	public AnimatedSprite oSprite;
	
	public TimerHandler timer;
	public float oYatayHiz;
	public float oDikeyHiz;

	public ClsAniNesne(int textureWidth, int textureHeight, Context oBaglam, String resimAdi, int texturePositionX, int texturePositionY, int colums, int rows){
		super();
		
		oTextureWidth=textureWidth;
		oTextureHeight=textureHeight;
		
		oTexture = new BitmapTextureAtlas(oTextureWidth,oTextureHeight);
		// Places the asset image resimAdi at the given pixel offset in the atlas and splits it
		// into colums by rows equal tiles, which become the animation frames.
		oAnimasyon = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(oTexture, oBaglam, resimAdi, texturePositionX,  texturePositionY, colums, rows);
	}
}
