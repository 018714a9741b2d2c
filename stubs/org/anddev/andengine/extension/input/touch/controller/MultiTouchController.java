/* Stand-in for the AndEngine game engine (not the engine itself): only what this game calls. */
package org.anddev.andengine.extension.input.touch.controller;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.extension.input.touch.exception.MultiTouchException;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.controller.ITouchController;

/** Gives each finger its own touch event, so several fingers play at once. */
public class MultiTouchController implements ITouchController {
	/**
	 * This stub never throws, whereas AndEngine's constructor throws MultiTouchException when the
	 * Android version cannot report multiple pointers.
	 */
	public MultiTouchController() throws MultiTouchException {
	}

	@Override
	public List<TouchEvent> onHandleMotionEvent(final MotionEvent pMotionEvent) {
		final List<TouchEvent> touchEvents = new ArrayList<TouchEvent>();
		final int index = pMotionEvent.getActionIndex();
		switch (pMotionEvent.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			touchEvents.add(touchEvent(pMotionEvent, index, MotionEvent.ACTION_DOWN));
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			touchEvents.add(touchEvent(pMotionEvent, index, MotionEvent.ACTION_UP));
			break;
		default:
			for (int i = 0; i < pMotionEvent.getPointerCount(); i++) {
				touchEvents.add(touchEvent(pMotionEvent, i, pMotionEvent.getActionMasked()));
			}
		}
		return touchEvents;
	}

	private static TouchEvent touchEvent(final MotionEvent pMotionEvent, final int pIndex, final int pAction) {
		return new TouchEvent(pMotionEvent.getPointerId(pIndex), pAction, pMotionEvent.getX(pIndex), pMotionEvent.getY(pIndex));
	}
}
