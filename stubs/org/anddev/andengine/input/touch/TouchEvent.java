/* Stand-in for the AndEngine game engine (not the engine itself): only what this game calls. */
package org.anddev.andengine.input.touch;

import android.view.MotionEvent;

/** One finger's touch in scene coordinates; the action is MotionEvent's DOWN, MOVE, UP or CANCEL. */
public class TouchEvent {
	private final int mPointerID;
	private final int mAction;
	private final float mX;
	private final float mY;

	public TouchEvent(final int pPointerID, final int pAction, final float pX, final float pY) {
		this.mPointerID = pPointerID;
		this.mAction = pAction;
		this.mX = pX;
		this.mY = pY;
	}

	public int getPointerID() {
		return this.mPointerID;
	}

	public int getAction() {
		return this.mAction;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public boolean isActionDown() {
		return this.mAction == MotionEvent.ACTION_DOWN;
	}

	public boolean isActionUp() {
		return this.mAction == MotionEvent.ACTION_UP;
	}
}
