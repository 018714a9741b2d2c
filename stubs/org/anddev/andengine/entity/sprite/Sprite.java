/* Stand-in for the AndEngine game engine (not the engine itself): only what this game calls. */
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/** A picture as big as its texture region; a scene may take it as a touch area. */
public class Sprite extends Entity {
	protected final TextureRegion mTextureRegion;

	public Sprite(final float pX, final float pY, final TextureRegion pTextureRegion) {
		super(pX, pY);
		this.mTextureRegion = pTextureRegion;
	}

	public float getWidth() {
		return this.mTextureRegion.getWidth();
	}

	public float getHeight() {
		return this.mTextureRegion.getHeight();
	}

	public boolean contains(final float pX, final float pY) {
		return pX >= this.mX && pX < this.mX + this.getWidth() && pY >= this.mY && pY < this.mY + this.getHeight();
	}

	public boolean collidesWith(final Sprite pOther) {
		return this.mX < pOther.mX + pOther.getWidth() && pOther.mX < this.mX + this.getWidth()
				&& this.mY < pOther.mY + pOther.getHeight() && pOther.mY < this.mY + this.getHeight();
	}

	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}

	/** Nothing is drawn of a sprite wholly outside the camera. */
	@Override
	protected String draw(final Camera pCamera) {
		if (this.mX + this.getWidth() <= 0 || this.mY + this.getHeight() <= 0 || this.mX >= pCamera.getWidth() || this.mY >= pCamera.getHeight()) {
			return null;
		}
		return "sprite " + this.mTextureRegion.getAssetPath() + this.at();
	}
}
