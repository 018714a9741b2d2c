/* Stand-in for the AndEngine game engine (not the engine itself): only what this game calls. */
package org.anddev.andengine.opengl.font;

import android.graphics.Typeface;

/** A typeface at a size and colour, outlined by a stroke. */
public class Font {
	private final String mAssetPath;
	private final Typeface mTypeface;

	public Font(final String pAssetPath, final Typeface pTypeface) {
		this.mAssetPath = pAssetPath;
		this.mTypeface = pTypeface;
	}

	public String getAssetPath() {
		return this.mAssetPath;
	}
}
