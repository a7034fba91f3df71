/*
 * Nothing is drawn: each layer's shift is only computed in toString, which the tests read.
 */
package org.andengine.entity.scene.background;

import java.util.ArrayList;

import org.andengine.entity.sprite.Sprite;

/**
 * Stand-in for the engine's parallax background: each layer is shifted by the parallax value times
 * its factor, wrapped at the layer's width.
 */
public class ParallaxBackground extends Background {
	private final ArrayList<ParallaxEntity> mParallaxEntities = new ArrayList<ParallaxEntity>();
	protected float mParallaxValue;

	public ParallaxBackground(final float pRed, final float pGreen, final float pBlue) {
		super(pRed, pGreen, pBlue);
	}

	public void attachParallaxEntity(final ParallaxEntity pParallaxEntity) {
		this.mParallaxEntities.add(pParallaxEntity);
	}

	@Override
	public String toString() {
		final StringBuilder layers = new StringBuilder(super.toString());
		for (final ParallaxEntity layer : this.mParallaxEntities) {
			layers.append("\n  layer x").append(layer.mParallaxFactor).append(" shifted ")
					.append(Math.round(this.mParallaxValue * layer.mParallaxFactor % layer.mAreaShape.getWidth()))
					.append(": ").append(layer.mAreaShape);
		}
		return layers.toString();
	}

	public static class ParallaxEntity {
		final float mParallaxFactor;
		final Sprite mAreaShape;

		public ParallaxEntity(final float pParallaxFactor, final Sprite pAreaShape) {
			this.mParallaxFactor = pParallaxFactor;
			this.mAreaShape = pAreaShape;
		}
	}
}
