package com.dortaFen.www;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Hurdle extends GameObject {
	/**
	 * Static, so every hurdle of a game shares it and the increases accumulate; CharacterJump.init()
	 * sets it back to BASE_VELOCITY for each new game.
	 */
	static final float BASE_VELOCITY = 400f;
	static float VELOCITY = BASE_VELOCITY;

	public Hurdle(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	@Override
	public void move() {
		if (CharacterJump.rolling) {
			Rolling();
		}
	}

	private void Rolling() {
		// parseFloat throws NumberFormatException unless calcuTimeString holds a number.
		VELOCITY += Float.parseFloat(CharacterJump.calcuTimeString.toString());

		mPhysicsHandler.setVelocityX(VELOCITY);
		CharacterJump.rolling = false;
	}
}
