/* Stand-in for the AndEngine game engine (not the engine itself): only what this game calls. */
package org.anddev.andengine.input.touch.controller;

import android.view.MotionEvent;

import java.util.Collections;
import java.util.List;

import org.anddev.andengine.input.touch.TouchEvent;

/** The engine's default: the first finger only, as pointer 0. */
public class SingleTouchControler implements ITouchController {
	@Override
	public List<TouchEvent> onHandleMotionEvent(final MotionEvent pMotionEvent) {
		return Collections.singletonList(new TouchEvent(0, pMotionEvent.getAction(), pMotionEvent.getX(), pMotionEvent.getY()));
	}
}
