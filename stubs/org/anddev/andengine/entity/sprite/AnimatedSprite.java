/* Stand-in for the AndEngine game engine (not the engine itself): only what this game calls. */
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/** Shows one tile of a tiled region at a time and steps through them as frames pass. */
public class AnimatedSprite extends Sprite {
	public interface IAnimationListener {
		void onAnimationEnd(AnimatedSprite pAnimatedSprite);
	}

	private int mCurrentTile;
	private boolean mAnimationRunning;
	private long mFrameDurationMillis;
	private boolean mLoop;
	private float mAnimationSeconds;
	private IAnimationListener mAnimationListener;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion);
	}

	private TiledTextureRegion getTiledTextureRegion() {
		return (TiledTextureRegion) this.mTextureRegion;
	}

	@Override
	public float getWidth() {
		return this.getTiledTextureRegion().getTileWidth();
	}

	@Override
	public float getHeight() {
		return this.getTiledTextureRegion().getTileHeight();
	}

	public AnimatedSprite animate(final long pFrameDurationEach, final boolean pLoop, final IAnimationListener pAnimationListener) {
		this.mFrameDurationMillis = pFrameDurationEach;
		this.mLoop = pLoop;
		this.mAnimationListener = pAnimationListener;
		this.mAnimationSeconds = 0;
		this.mCurrentTile = 0;
		this.mAnimationRunning = true;
		return this;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (!this.mAnimationRunning) {
			return;
		}
		this.mAnimationSeconds += pSecondsElapsed;
		final int tileCount = this.getTiledTextureRegion().getTileCount();
		final int frame = (int) (this.mAnimationSeconds * 1000 / this.mFrameDurationMillis);
		if (this.mLoop) {
			this.mCurrentTile = frame % tileCount;
		} else if (frame < tileCount) {
			this.mCurrentTile = frame;
		} else {
			this.mCurrentTile = tileCount - 1;
			this.mAnimationRunning = false;
			if (this.mAnimationListener != null) {
				this.mAnimationListener.onAnimationEnd(this);
			}
		}
	}

	/**
	 * Unlike AndEngine, where drawing renders the current tile through OpenGL and returns nothing,
	 * this stub returns a text line naming the tile, or null when the sprite is wholly off camera.
	 */
	@Override
	protected String draw(final Camera pCamera) {
		final String drawn = super.draw(pCamera);
		return drawn == null ? null : drawn + " tile " + this.mCurrentTile;
	}
}
