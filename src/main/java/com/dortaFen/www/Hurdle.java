package com.dortaFen.www;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Hurdle extends GameObject {
	/**
	 * Static, so every hurdle shares it and the increases accumulate; it is not reset here.
	 */
	private static float VELOCITY = 400f;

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
