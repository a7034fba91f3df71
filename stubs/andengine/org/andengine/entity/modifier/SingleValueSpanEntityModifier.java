package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/**
 * Stand-in for the engine's entity modifiers: moves one value linearly from its start to its end
 * over the duration, then ends.
 */
public abstract class SingleValueSpanEntityModifier {
	private final float mDuration;
	private final float mFromValue;
	private final float mToValue;
	private float mSecondsElapsed;

	/**
	 * Always linear; AndEngine's modifiers can also take an ease function.
	 */
	public SingleValueSpanEntityModifier(final float pDuration, final float pFromValue, final float pToValue) {
		this.mDuration = pDuration;
		this.mFromValue = pFromValue;
		this.mToValue = pToValue;
	}

	/**
	 * Returns true once the duration is over.
	 */
	public boolean onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		this.mSecondsElapsed = Math.min(this.mDuration, this.mSecondsElapsed + pSecondsElapsed);
		this.onSetValue(pEntity, this.mFromValue + (this.mToValue - this.mFromValue) * this.mSecondsElapsed / this.mDuration);
		return this.mSecondsElapsed >= this.mDuration;
	}

	protected abstract void onSetValue(final Entity pEntity, final float pValue);
}
