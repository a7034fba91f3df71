package org.andengine.entity.scene.background;

/**
 * Stand-in for the engine's background: a clear colour, red, green and blue from 0 to 1.
 */
public class Background {
	private final float mRed;
	private final float mGreen;
	private final float mBlue;

	public Background(final float pRed, final float pGreen, final float pBlue) {
		this.mRed = pRed;
		this.mGreen = pGreen;
		this.mBlue = pBlue;
	}

	/**
	 * Empty; AndEngine's Background runs its modifiers here.
	 */
	public void onUpdate(final float pSecondsElapsed) {
	}

	@Override
	public String toString() {
		return "Background (" + this.mRed + ", " + this.mGreen + ", " + this.mBlue + ")";
	}
}
