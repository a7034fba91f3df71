/*
 * Unlike AndEngine's, this stub has no getter for the current tile; tests read it from the end of
 * toString.
 */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Stand-in for the engine's animated sprite: shows one tile of its region at a time and steps
 * through the tiles over update time.
 */
public class AnimatedSprite extends Sprite {
	private long[] mFrameDurations;
	private int mFirstTileIndex;
	private int mLastTileIndex;
	private boolean mLoop;
	private int mCurrentTileIndex;
	private float mFrameMilliseconds;

	public AnimatedSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex,
			final boolean pLoop) {
		this.mFrameDurations = pFrameDurations;
		this.mFirstTileIndex = pFirstTileIndex;
		this.mLastTileIndex = pLastTileIndex;
		this.mLoop = pLoop;
		this.mCurrentTileIndex = pFirstTileIndex;
		this.mFrameMilliseconds = 0;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		this.mFrameMilliseconds += pSecondsElapsed * 1000;
		while (this.mFrameDurations != null
				&& this.mFrameMilliseconds >= this.mFrameDurations[this.mCurrentTileIndex - this.mFirstTileIndex]) {
			this.mFrameMilliseconds -= this.mFrameDurations[this.mCurrentTileIndex - this.mFirstTileIndex];
			if (this.mCurrentTileIndex < this.mLastTileIndex) {
				this.mCurrentTileIndex++;
			} else if (this.mLoop) {
				this.mCurrentTileIndex = this.mFirstTileIndex;
			} else {
				this.mFrameDurations = null;
			}
		}
		super.onManagedUpdate(pSecondsElapsed);
	}

	@Override
	public String toString() {
		return "Animated" + super.toString() + " tile " + this.mCurrentTileIndex;
	}
}
