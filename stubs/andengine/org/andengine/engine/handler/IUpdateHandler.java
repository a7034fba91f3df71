package org.andengine.engine.handler;

/**
 * Stand-in for the engine's update handler: called once a frame with the seconds since the last.
 */
public interface IUpdateHandler {
	public void onUpdate(final float pSecondsElapsed);

	public void reset();
}
