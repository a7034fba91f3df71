package org.andengine.opengl.texture.region;

/**
 * Stand-in for the engine's tiled region: a region cut into equal tiles, whose size is one tile's.
 */
public interface ITiledTextureRegion extends ITextureRegion {
}
