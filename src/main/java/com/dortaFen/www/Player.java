/*
 * A player sprite whose move step runs one jump: up at 300 px/s until its top is above y = 150,
 * then down at 400 px/s until its bottom passes the camera height, where it stops. The jump's
 * state sits in static fields of CharacterJump (the two flags, actionCount and jumping), which
 * this class reads and resets, so a jump only proceeds while actionCount is 0.
 */
package com.dortaFen.www;

import org.andengine.entity.modifier.RotationModifier;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Player extends GameObject {

	private static final float JUMP_HEIGHT = 150.0f;
	private static final float UP_VELOCITY = 300.0f;
	private static final float DOWN_VELOCITY = 400.0f;

	public Player(float pX, float pY,
			ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);

	}

	@Override
	public void move() {
		Jumping();
	}

	private void Jumping() {

		if (CharacterJump.bUp == false || CharacterJump.bDown == false) {
			if (CharacterJump.actionCount == 0) {

				// A full backward spin lasting one second is added once, on the jump's first update.
				if (CharacterJump.bUp == false && CharacterJump.bDown == false) {
					this.registerEntityModifier(new RotationModifier(1.0f, 0, -360));
				}

				if (this.mY < JUMP_HEIGHT) {
					this.mPhysicsHandler.setVelocityY(DOWN_VELOCITY);
					CharacterJump.bDown = true;

					if (this.mY < 0) {
						this.mY = 0;
					}

				} else if (this.mY + this.getHeight() > JUMP_HEIGHT) {
					this.mPhysicsHandler.setVelocityY(-UP_VELOCITY);
					CharacterJump.bUp = true;
					
					if (this.mY > CharacterJump.CAMERA_HEIGHT) {
						this.mY = CharacterJump.CAMERA_HEIGHT;
					}
				}

			}
		}

		if (CharacterJump.bUp == true && CharacterJump.bDown == true) {
			if (CharacterJump.actionCount == 0) {
				if (this.mY + this.getHeight() > CharacterJump.CAMERA_HEIGHT) {
					this.mPhysicsHandler.setVelocityY(0);

					// Clearing the flags and raising actionCount to 1 ends the jump; both branches
					// then stay idle until actionCount is 0 again.
					CharacterJump.bUp = false;
					CharacterJump.bDown = false;
					CharacterJump.actionCount++;
					CharacterJump.jumping = false;
				}
			}
		}

	}

}
