/* Stand-in for the AndEngine game engine (not the engine itself): only what this game calls. */
package org.anddev.andengine.entity.text;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.font.Font;

/** Text in a font whose characters may change, up to the given length. */
public class ChangeableText extends Entity {
	private final Font mFont;
	private final int mMaximumLength;
	private String mText;

	public ChangeableText(final float pX, final float pY, final Font pFont, final String pText, final int pCharactersMaximum) {
		super(pX, pY);
		this.mFont = pFont;
		this.mMaximumLength = pCharactersMaximum;
		this.setText(pText);
	}

	public void setText(final String pText) {
		this.mText = pText.length() > this.mMaximumLength ? pText.substring(0, this.mMaximumLength) : pText;
	}

	@Override
	protected String draw(final Camera pCamera) {
		return "text \"" + this.mText + "\" in " + this.mFont.getAssetPath() + this.at() + " rotated " + Math.round(this.getRotation());
	}
}
