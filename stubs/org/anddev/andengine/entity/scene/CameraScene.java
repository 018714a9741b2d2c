/* Stand-in for the AndEngine game engine (not the engine itself): only what this game calls. */
package org.anddev.andengine.entity.scene;

import org.anddev.andengine.engine.camera.Camera;

/** A scene laid on the camera itself, such as an overlay; the camera here is the whole screen. */
public class CameraScene extends Scene {
	public CameraScene(final Camera pCamera) {
		super();
	}
}
