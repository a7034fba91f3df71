package org.andengine.opengl.texture.region;

/**
 * Stand-in for the engine's tiled region: the image it was read from and the size of one tile; a
 * plain region is one with a single tile.
 */
public class TiledTextureRegion implements ITiledTextureRegion {
	private final String mSource;
	private final float mTileWidth;
	private final float mTileHeight;

	public TiledTextureRegion(final String pSource, final float pTileWidth, final float pTileHeight) {
		this.mSource = pSource;
		this.mTileWidth = pTileWidth;
		this.mTileHeight = pTileHeight;
	}

	@Override
	public float getWidth() {
		return this.mTileWidth;
	}

	@Override
	public float getHeight() {
		return this.mTileHeight;
	}

	@Override
	public String toString() {
		return this.mSource;
	}
}
