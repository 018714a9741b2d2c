package bradedex.udo.icyairhockey;

import android.content.Context;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class ClsNesne
{
	public int oTextureWidth;
	public int oTextureHeight;
	
	public BitmapTextureAtlas oTexture; 
	
	public TextureRegion oTextureRegion;
	
	public Sprite oSprite;
	
	public TimerHandler timer;

	/**
	 * Builds an atlas and a region from the asset. The atlas is not loaded here, and oSprite and
	 * timer stay unset for the caller to fill.
	 */
	public ClsNesne(int textureWidth, int textureHeight, TextureOptions textureOptions, Context oBaglam, String resimAdi, int texturePositionX, int texturePositionY){
		super();
		
		oTextureWidth=textureWidth;
		oTextureHeight=textureHeight;
		
		oTexture = new BitmapTextureAtlas(oTextureWidth,oTextureHeight,textureOptions);
		oTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(oTexture, oBaglam, resimAdi, texturePositionX, texturePositionY);
	}
}
