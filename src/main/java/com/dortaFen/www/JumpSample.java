/*
 * Makes one static sprite hop once on a plain blue screen: it goes down past the bottom edge,
 * turns and rises until its top is above y = 200, then falls and stops at the floor. The engine
 * calls the callbacks in order: options set an 800 by 480 fixed landscape camera, resources load a
 * one-tile texture, and the scene clears the flags and places the sprite. The nested sprite's own
 * update steers the hop, with the two static flags acting as its state: neither set, bUp set, then
 * both set.
 */
package com.dortaFen.www;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.util.FPSLogger;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class JumpSample extends SimpleBaseGameActivity {
	private static final int CAMERA_WIDTH = 800;
	private static final int CAMERA_HEIGHT = 480;

	private Camera camera;

	private static final float DEMO_VELOCITY = 300.0f;
	private BitmapTextureAtlas mBitmapTextureAtlasJump;
	private TiledTextureRegion mFaceTextureRegionJump;

	/**
	 * bUp records the turn upward at the floor; bDown records the turn downward near the top.
	 */
	static boolean bUp = false;
	static boolean bDown = false;

	@Override
	public EngineOptions onCreateEngineOptions() {
		camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		final EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(),
				camera);
		return engineOptions;
	}

	@Override
	public void onCreateResources() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		// A 100 by 100 atlas with a 1 by 1 grid, so the whole image is a single frame and must fit
		// within 100 by 100.
		this.mBitmapTextureAtlasJump = new BitmapTextureAtlas(
				this.getTextureManager(), 100, 100, TextureOptions.BILINEAR);
		this.mFaceTextureRegionJump = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBitmapTextureAtlasJump, this,
						"jump_tr.gif", 0, 0, 1, 1);

		this.mBitmapTextureAtlasJump.load();

	}

	@Override
	public Scene onCreateScene() {

		System.gc();
		this.mEngine.registerUpdateHandler(new FPSLogger());

		final Scene scene = new Scene();
		// Static fields outlive the activity instance, so without this reset a recreated scene
		// would start with the flags of an earlier hop.
		bUp = false;
		bDown = false;
		scene.setBackground(new Background(0.09804f, 0.6274f, 0.8784f));

		// Centers the sprite: a 100 wide tile gives (800 - 100) / 2 = 350.
		final float x = (CAMERA_WIDTH - this.mFaceTextureRegionJump.getWidth()) / 2.0f;
		// The sprite stands on the bottom edge: 480 - 100 = 380 for a 100 tall tile.
		final float y = CAMERA_HEIGHT - this.mFaceTextureRegionJump.getHeight();

		Jump face = new Jump(x, y, this.mFaceTextureRegionJump,
				this.getVertexBufferObjectManager());
		scene.attachChild(face);

		return scene;
	}

	private static class Jump extends AnimatedSprite {
		private final PhysicsHandler mPhysicsHandler;

		public Jump(final float pX, final float pY,
				final TiledTextureRegion pTextureRegion,
				final VertexBufferObjectManager pVertexBufferObjectManager) {
			super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

			this.mPhysicsHandler = new PhysicsHandler(this);
			this.registerUpdateHandler(this.mPhysicsHandler);

			// Positive Y moves down here, so the first updates carry the sprite below the floor
			// and the bottom check turns it upward.
			this.mPhysicsHandler.setVelocityY(DEMO_VELOCITY);
		}

		@Override
		protected void onManagedUpdate(final float pSecondsElapsed) {
			// Both flags are static and shared by every Jump, and onCreateScene clears them; once
			// both are true this block is skipped and the sprite never turns upward again.
			if (bUp == false || bDown == false) {
				// Apex test: rising at 300 px/s from 380, the top passes 200 after about 0.6 s.
				if (this.mY < 200) {
					this.mPhysicsHandler.setVelocityY(DEMO_VELOCITY);
					bDown = true;
				} else if (this.mY + this.getHeight() > CAMERA_HEIGHT) {
					this.mPhysicsHandler.setVelocityY(-DEMO_VELOCITY);
					bUp = true;
				}
			}
			if (bUp == true && bDown == true) {
				if (this.mY + this.getHeight() > CAMERA_HEIGHT) {
					this.mPhysicsHandler.setVelocityY(0);
				}
			}

			// The physics handler runs inside the superclass update, so a velocity set above moves
			// the sprite on this same frame.
			super.onManagedUpdate(pSecondsElapsed);
		}
	}

}
