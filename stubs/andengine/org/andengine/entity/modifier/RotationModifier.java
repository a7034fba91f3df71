package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/**
 * Stand-in for the engine's rotation modifier: turns the entity from one angle to another.
 */
public class RotationModifier extends SingleValueSpanEntityModifier {
	public RotationModifier(final float pDuration, final float pFromRotation, final float pToRotation) {
		super(pDuration, pFromRotation, pToRotation);
	}

	@Override
	protected void onSetValue(final Entity pEntity, final float pRotation) {
		pEntity.setRotation(pRotation);
	}
}
