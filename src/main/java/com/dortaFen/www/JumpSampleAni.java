/*
 * Makes one two-frame animated sprite hop once: down past the floor, up until its top is above y =
 * 200, then down again until it stops at the floor. The engine runs the callbacks in order:
 * options fix an 800 by 480 landscape camera, resources cut a 200 by 100 atlas into two tiles, and
 * the scene clears the static flags, centers the sprite on the floor and starts its looping
 * animation. The nested sprite's update does the turning, reading and setting the two flags as it
 * goes.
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

public class JumpSampleAni extends SimpleBaseGameActivity {
	private static final int CAMERA_WIDTH = 800;
	private static final int CAMERA_HEIGHT = 480;

	private Camera camera;

	private static final float DEMO_VELOCITY = 300.0f;
	private BitmapTextureAtlas mBitmapTextureAtlasJump;
	private TiledTextureRegion mFaceTextureRegionJump;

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

		// A 2 by 1 grid splits the image into two side-by-side tiles; a 200 by 100 image gives two
		// 100 by 100 frames.
		this.mBitmapTextureAtlasJump = new BitmapTextureAtlas(
				this.getTextureManager(), 200, 100, TextureOptions.BILINEAR);
		this.mFaceTextureRegionJump = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBitmapTextureAtlasJump, this,
						"jump_ani_tr.gif", 0, 0, 2, 1);

		this.mBitmapTextureAtlasJump.load();

	}

	@Override
	public Scene onCreateScene() {

		System.gc();
		this.mEngine.registerUpdateHandler(new FPSLogger());

		final Scene scene = new Scene();
		bUp = false;
		bDown = false;
		scene.setBackground(new Background(0.09804f, 0.6274f, 0.8784f));

		// getWidth here is one tile, not the whole strip, so a 100 wide tile gives (800 - 100) / 2
		// = 350.
		final float x = (CAMERA_WIDTH - this.mFaceTextureRegionJump.getWidth()) / 2.0f;
		// The sprite stands on the bottom edge: a tile 100 tall gives 380.
		final float y = CAMERA_HEIGHT - this.mFaceTextureRegionJump.getHeight();

		Jump face = new Jump(x, y, this.mFaceTextureRegionJump,
				this.getVertexBufferObjectManager());
		// Each of the two frames shows for 400 ms, cycling from frame 0 to frame 1 and looping.
		face.animate(new long[] { 400, 400 }, 0, 1, true);
		scene.attachChild(face);

		return scene;
	}

	private static class Jump extends AnimatedSprite {
		private final PhysicsHandler mPhysicsHandler;

		public Jump(final float pX, final float pY,
				final TiledTextureRegion pTextureRegion,
				final VertexBufferObjectManager pVertexBufferObjectManager) {
			super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

			// Registering the handler on the sprite makes super.onManagedUpdate apply its velocity
			// every frame.
			this.mPhysicsHandler = new PhysicsHandler(this);
			this.registerUpdateHandler(this.mPhysicsHandler);

			this.mPhysicsHandler.setVelocityY(DEMO_VELOCITY);
		}

		@Override
		protected void onManagedUpdate(final float pSecondsElapsed) {
			// Both flags are static and are cleared by onCreateScene, so after one up turn and one
			// down turn the bounce logic stops for every Jump until the next scene.
			if (bUp == false || bDown == false) {
				// Above y = 200 the sprite is sent back down at 300 px/s; the climb from 380 takes
				// about 0.6 s.
				if (this.mY < 200) {
					this.mPhysicsHandler.setVelocityY(DEMO_VELOCITY);
					bDown = true;
				} else if (this.mY + this.getHeight() > CAMERA_HEIGHT) {
					this.mPhysicsHandler.setVelocityY(-DEMO_VELOCITY);
					bUp = true;
				}
			}
			if (bUp == true && bDown == true) {
				// Once both turns have happened, reaching the floor sets velocity to zero, while
				// the animation keeps looping.
				if (this.mY + this.getHeight() > CAMERA_HEIGHT) {
					this.mPhysicsHandler.setVelocityY(0);
				}
			}

			// The checks above use the position from the previous frame; the new velocity is
			// applied in this call.
			super.onManagedUpdate(pSecondsElapsed);
		}
	}

}
