/* Stand-in for the AndEngine game engine (not the engine itself): only what this game calls. */
package org.anddev.andengine.engine.options.resolutionpolicy;

/** The surface view fills the screen; touches are scaled from its size to the camera's. */
public class FillResolutionPolicy implements IResolutionPolicy {
}
