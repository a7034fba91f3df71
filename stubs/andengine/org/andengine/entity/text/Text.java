package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Stand-in for the engine's text: words in a font, with room for a fixed number of characters.
 */
public class Text extends Entity {
	private final Font mFont;
	private final int mCharactersMaximum;
	private CharSequence mText;

	public Text(final float pX, final float pY, final Font pFont, final CharSequence pText,
			final int pCharactersMaximum, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		this.mFont = pFont;
		this.mCharactersMaximum = pCharactersMaximum;
		this.setText(pText);
	}

	/**
	 * Throws an IllegalArgumentException for a text longer than the characters this Text holds.
	 */
	public void setText(final CharSequence pText) {
		if (pText.length() > this.mCharactersMaximum) {
			throw new IllegalArgumentException("\"" + pText + "\" is longer than " + this.mCharactersMaximum + " characters");
		}
		this.mText = pText;
	}

	@Override
	public String toString() {
		return "Text \"" + this.mText + "\" in " + this.mFont + " " + super.toString();
	}
}
