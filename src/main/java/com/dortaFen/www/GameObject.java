package com.dortaFen.www;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A moving sprite of the game: move() sets its velocity before each frame's update.
 */
public abstract class GameObject extends AnimatedSprite {

	protected PhysicsHandler mPhysicsHandler;

	public GameObject(final float pX, final float pY,
			final ITiledTextureRegion pTiledTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);

		this.mPhysicsHandler = new PhysicsHandler(this);
		this.registerUpdateHandler(this.mPhysicsHandler);
	}

	/**
	 * Called on each update before the physics handler moves the sprite; implementations set the
	 * velocity on mPhysicsHandler here, in units per second.
	 */
	public abstract void move();

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		// move() runs first, so the physics handler applies the new velocity in this same frame.
		this.move();
		super.onManagedUpdate(pSecondsElapsed);
	}
}
