package org.andengine.opengl.font;

import android.graphics.Typeface;

/**
 * Stand-in for the engine's font: a loaded typeface at a size. Nothing is drawn, so load has no
 * glyphs to upload.
 */
public class Font {
	private final String mSource;
	private final Typeface mTypeface;
	private final float mSize;

	Font(final String pSource, final Typeface pTypeface, final float pSize) {
		this.mSource = pSource;
		this.mTypeface = pTypeface;
		this.mSize = pSize;
	}

	public void load() {
	}

	@Override
	public String toString() {
		return this.mSource + " " + Math.round(this.mSize);
	}
}
