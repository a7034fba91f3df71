package org.andengine.opengl.texture.region;

/**
 * Stand-in for the engine's texture region: a part of an atlas, as large as the image on it.
 */
public interface ITextureRegion {
	public float getWidth();

	public float getHeight();
}
