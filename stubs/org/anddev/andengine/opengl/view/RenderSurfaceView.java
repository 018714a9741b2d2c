/* Stand-in for the AndEngine game engine (not the engine itself): only what this game calls. */
package org.anddev.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;

/**
 * Stands in for the GL surface and the renderer: it passes its touches to the engine, and a
 * drawn frame is text telling each visible entity of the shown scene and its child scene.
 */
public class RenderSurfaceView extends View {
	private Engine mEngine;

	public RenderSurfaceView(final Context pContext) {
		super(pContext);
	}

	public RenderSurfaceView(final Context pContext, final AttributeSet pAttrs) {
		super(pContext, pAttrs);
	}

	public void setRenderer(final Engine pEngine) {
		this.mEngine = pEngine;
		this.setOnTouchListener(pEngine);
	}

	public String drawFrame() {
		final StringBuilder frame = new StringBuilder();
		final Scene scene = this.mEngine.getScene();
		if (scene != null) {
			frame.append("scene:\n");
			scene.onDraw(frame, this.mEngine.getCamera());
		}
		return frame.toString();
	}
}
