/* Stand-in for the AndEngine game engine (not the engine itself): only what this game calls. */
package org.anddev.andengine.input.touch.controller;

import android.view.MotionEvent;

import java.util.List;

import org.anddev.andengine.input.touch.TouchEvent;

/** Turns the view's motion events into touch events, in view coordinates. */
public interface ITouchController {
	List<TouchEvent> onHandleMotionEvent(MotionEvent pMotionEvent);
}
