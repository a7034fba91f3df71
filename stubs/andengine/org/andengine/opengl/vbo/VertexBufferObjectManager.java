package org.andengine.opengl.vbo;

/**
 * Stand-in for the engine's vertex buffer manager, which the sprites take; nothing is drawn, so it
 * holds nothing.
 */
public class VertexBufferObjectManager {
}
