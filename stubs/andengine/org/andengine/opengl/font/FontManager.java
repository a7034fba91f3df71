package org.andengine.opengl.font;

/**
 * Stand-in for the engine's font manager, which the font calls take; nothing is drawn, so it
 * holds nothing.
 */
public class FontManager {
}
