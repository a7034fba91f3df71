package org.andengine.opengl.texture;

/**
 * Stand-in for the engine's texture options: the filtering the game asks for.
 */
public class TextureOptions {
	public static final TextureOptions BILINEAR = new TextureOptions();

	private TextureOptions() {
	}
}
