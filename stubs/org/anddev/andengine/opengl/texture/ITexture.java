/* Stand-in for the AndEngine game engine (not the engine itself): only what this game calls. */
package org.anddev.andengine.opengl.texture;

/** A texture to load into the renderer. */
public interface ITexture {
}
