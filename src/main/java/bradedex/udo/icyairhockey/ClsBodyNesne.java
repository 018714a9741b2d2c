package bradedex.udo.icyairhockey;

import android.content.Context;

import com.badlogic.gdx.physics.box2d.Body;

import org.anddev.andengine.opengl.texture.TextureOptions;

/**
 * A ClsNesne with a physics body, which the caller creates: walls, goals, paddles and the puck.
 */
public class ClsBodyNesne extends ClsNesne
{
	public Body oBody;

	public ClsBodyNesne(int textureWidth, int textureHeight, TextureOptions textureOptions, Context oBaglam, String resimAdi, int texturePositionX, int texturePositionY){
		super(textureWidth, textureHeight, textureOptions, oBaglam, resimAdi, texturePositionX, texturePositionY);
	}
}
