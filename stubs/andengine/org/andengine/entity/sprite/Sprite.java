/*
 * Hit and overlap tests use plain axis-aligned boxes built from the position and the region's
 * size. They ignore rotation, scale and parent entities, which the engine's sprite applies to
 * these tests.
 */
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Stand-in for the engine's sprite: an entity as large as its texture region, which can be a
 * touch area and be tested for overlap with another.
 */
public class Sprite extends Entity {
	private final ITextureRegion mTextureRegion;

	public Sprite(final float pX, final float pY, final ITextureRegion pTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		this.mTextureRegion = pTextureRegion;
	}

	public float getWidth() {
		return this.mTextureRegion.getWidth();
	}

	public float getHeight() {
		return this.mTextureRegion.getHeight();
	}

	public boolean contains(final float pX, final float pY) {
		return pX >= this.mX && pX < this.mX + this.getWidth() && pY >= this.mY && pY < this.mY + this.getHeight();
	}

	public boolean collidesWith(final Sprite pOtherSprite) {
		return this.mX < pOtherSprite.mX + pOtherSprite.getWidth() && pOtherSprite.mX < this.mX + this.getWidth()
				&& this.mY < pOtherSprite.mY + pOtherSprite.getHeight() && pOtherSprite.mY < this.mY + this.getHeight();
	}

	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		return false;
	}

	@Override
	public String toString() {
		return "Sprite " + this.mTextureRegion + " " + super.toString();
	}
}
