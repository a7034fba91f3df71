package org.andengine.opengl.texture;

/**
 * Stand-in for the engine's texture manager, which the atlases take; nothing is drawn, so it
 * holds nothing.
 */
public class TextureManager {
}
