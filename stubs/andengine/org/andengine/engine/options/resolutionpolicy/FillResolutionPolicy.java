package org.andengine.engine.options.resolutionpolicy;

/**
 * Stand-in for the engine's fill policy: the camera is stretched over the whole view, which is how
 * the stand-in Engine maps touches.
 */
public class FillResolutionPolicy {
}
