package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/**
 * Stand-in for the engine's scale modifier: scales the entity from one size to another.
 */
public class ScaleModifier extends SingleValueSpanEntityModifier {
	public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale) {
		super(pDuration, pFromScale, pToScale);
	}

	@Override
	protected void onSetValue(final Entity pEntity, final float pScale) {
		pEntity.setScale(pScale);
	}
}
