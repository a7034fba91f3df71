package org.andengine.engine.options;

/**
 * Stand-in for the engine's screen orientations: the one the game asks for.
 */
public enum ScreenOrientation {
	/**
	 * AndEngine defines more orientations.
	 */
	LANDSCAPE_FIXED
}
