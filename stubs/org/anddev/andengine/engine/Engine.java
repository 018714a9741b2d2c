/* Stand-in for the AndEngine game engine (not the engine itself): only what this game calls. */
package org.anddev.andengine.engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.anddev.andengine.audio.music.MusicManager;
import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.controller.ITouchController;
import org.anddev.andengine.input.touch.controller.SingleTouchControler;
import org.anddev.andengine.opengl.font.FontManager;
import org.anddev.andengine.opengl.texture.TextureManager;

/**
 * Runs the game by itself once started: a frame every 1/60 s on the main looper. A frame runs
 * the queued update-thread runnables and touches, the engine's update handlers, then the shown
 * scene (and its child scene).
 */
public class Engine implements View.OnTouchListener {
	private static final int FRAMES_PER_SECOND = 60;

	private final EngineOptions mEngineOptions;
	/**
	 * Frames and touches run on the main looper here, whereas AndEngine runs them on its own
	 * update thread, apart from the UI thread.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final MusicManager mMusicManager = new MusicManager();
	private ITouchController mTouchController = new SingleTouchControler();
	private Vibrator mVibrator;
	private Scene mScene;
	private boolean mRunning;
	private long mStartTime;
	private long mLastTick;
	private long mFrames;

	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			final float secondsElapsed = (now - Engine.this.mLastTick) / 1000f;
			Engine.this.mLastTick = now;
			Engine.this.onUpdate(secondsElapsed);
			Engine.this.scheduleFrame();
		}
	};

	public Engine(final EngineOptions pEngineOptions) {
		this.mEngineOptions = pEngineOptions;
	}

	public void start() {
		if (!this.mRunning) {
			this.mRunning = true;
			this.mStartTime = this.mLastTick = SystemClock.uptimeMillis();
			this.mFrames = 0;
			this.scheduleFrame();
		}
	}

	public void stop() {
		this.mRunning = false;
		this.mHandler.removeCallbacks(this.mFrame);
	}

	private void scheduleFrame() {
		if (this.mRunning) {
			this.mFrames++;
			this.mHandler.postAtTime(this.mFrame, this.mStartTime + this.mFrames * 1000 / FRAMES_PER_SECOND);
		}
	}

	public void onUpdate(final float pSecondsElapsed) {
		final ArrayList<Runnable> runnables = new ArrayList<Runnable>(this.mUpdateThreadRunnables);
		this.mUpdateThreadRunnables.clear();
		for (final Runnable runnable : runnables) {
			runnable.run();
		}
		Scene.runUpdateHandlers(this.mUpdateHandlers, pSecondsElapsed);
		final Scene scene = this.mScene;
		if (scene != null) {
			scene.onUpdate(pSecondsElapsed);
		}
	}

	public void runOnUpdateThread(final Runnable pRunnable) {
		this.mUpdateThreadRunnables.add(pRunnable);
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.remove(pUpdateHandler);
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	public Camera getCamera() {
		return this.mEngineOptions.getCamera();
	}

	public void setTouchController(final ITouchController pTouchController) {
		this.mTouchController = pTouchController;
	}

	/** The surface view's touches, scaled from its size to the camera's. */
	@Override
	public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
		// Only the size is scaled here and the camera's position is left out; AndEngine also adds
		// the camera's minimum x and y when it turns a surface touch into a scene touch.
		final float scaleX = this.getCamera().getWidth() / pView.getWidth();
		final float scaleY = this.getCamera().getHeight() / pView.getHeight();
		for (final TouchEvent surfaceTouchEvent : this.mTouchController.onHandleMotionEvent(pMotionEvent)) {
			final TouchEvent sceneTouchEvent = new TouchEvent(surfaceTouchEvent.getPointerID(), surfaceTouchEvent.getAction(), surfaceTouchEvent.getX() * scaleX,
					surfaceTouchEvent.getY() * scaleY);
			final Runnable delivery = new Runnable() {
				@Override
				public void run() {
					final Scene scene = Engine.this.mScene;
					if (scene != null) {
						scene.onSceneTouchEvent(sceneTouchEvent);
					}
				}
			};
			if (this.mEngineOptions.getTouchOptions().isRunOnUpdateThread()) {
				this.runOnUpdateThread(delivery);
			} else {
				delivery.run();
			}
		}
		return true;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public FontManager getFontManager() {
		return this.mFontManager;
	}

	public SoundManager getSoundManager() {
		return this.mSoundManager;
	}

	public MusicManager getMusicManager() {
		return this.mMusicManager;
	}

	public boolean enableVibrator(final Context pContext) {
		this.mVibrator = (Vibrator) pContext.getSystemService(Context.VIBRATOR_SERVICE);
		return this.mVibrator != null;
	}

	/**
	 * Called before enableVibrator, this throws a NullPointerException here; AndEngine checks
	 * first and throws IllegalStateException.
	 */
	public void vibrate(final long pMilliseconds) {
		this.mVibrator.vibrate(pMilliseconds);
	}
}
