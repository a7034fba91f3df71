/*
 * Shows the same scrolling background, runner and squares as a touch toggle. Lifting a finger on
 * the active red square swaps the runner image and swaps which square shows blue; the other square
 * then becomes the active one. Two anonymous touch handlers share four boolean fields. bRight
 * decides which square currently acts, and bLeftD and bRightD record which side's red square was
 * last removed so the next switch puts it back. The handlers run only after onCreateScene has
 * returned, when every sprite they use has been created.
 */
package com.dortaFen.www;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class CharacterButton extends SimpleBaseGameActivity{
	
	// ===========================================================
	// Constants
	// ===========================================================

	private static final int CAMERA_WIDTH = 800;
	private static final int CAMERA_HEIGHT = 480;

	// ===========================================================
	// Fields
	// ===========================================================

	private Camera camera;

	private BitmapTextureAtlas mBitmapTextureAtlas;
	private ITextureRegion mFaceTextureRegion;
	private ITextureRegion mFaceTextureRegion2;

	private BitmapTextureAtlas mBitmapTextureAtlasBlue;
	private ITextureRegion mFaceTextureRegionBlue;

	private BitmapTextureAtlas mRunnerTextureAtlas;
	private ITextureRegion mRunnerTextureRegion1;
	private BitmapTextureAtlas mRunnerTextureAtlas2;
	private ITextureRegion mRunnerTextureRegion2;

	private BitmapTextureAtlas mAutoParallaxBackgroundTexture;
	private ITextureRegion mParallaxLayerBack;
	private ITextureRegion mParallaxLayerBottom;
	private ITextureRegion mParallaxLayerTop;

	Sprite face, face2;
	/**
	 * A field rather than a local, so the touch handlers can attach and detach children long after
	 * onCreateScene returns.
	 */
	Scene scene;
	/**
	 * Set together with bRight in both handlers, so it always holds the same value.
	 */
	boolean bLeft = false;
	/**
	 * False while the first runner shows and the left square acts; true after a left tap, when
	 * only the right square acts. A tap on the square that is not active does nothing.
	 */
	boolean bRight = false;
	/**
	 * True once a left tap has removed the left red square, until a right tap puts it back.
	 */
	boolean bLeftD = false;
	/**
	 * True once a right tap has removed the right red square, until a left tap puts it back.
	 */
	boolean bRightD = false;

	// ===========================================================
	// Methods
	// ===========================================================

	@Override
	public EngineOptions onCreateEngineOptions() {
		// The camera shows (0,0)-(800,480), stretched to fill the display; the first argument
		// requests full screen.
		this.camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		final EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED,
				new FillResolutionPolicy(), this.camera);

		return engineOptions;
	}

	@Override
	protected void onCreateResources() {
		// Must come before the createFromAsset calls, which resolve names under assets/gfx/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		// auto backGround
		this.mAutoParallaxBackgroundTexture = new BitmapTextureAtlas(
				this.getTextureManager(), 1280, 1000);
		// The three layers share one atlas at y offsets 0, 150 and 700, so each image must fit in
		// the rows before the next offset.
		this.mParallaxLayerTop = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mAutoParallaxBackgroundTexture, this,
						"cloud.png", 0, 0);
		this.mParallaxLayerBottom = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mAutoParallaxBackgroundTexture, this,
						"plant.png", 0, 700);
		this.mParallaxLayerBack = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mAutoParallaxBackgroundTexture, this,
						"bg_an.jpg", 0, 150);
		this.mAutoParallaxBackgroundTexture.load();

		this.mBitmapTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 100, 100, TextureOptions.BILINEAR);
		this.mFaceTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlas, this, "red_tr.gif", 0,
						0);
		this.mBitmapTextureAtlas.load();

		this.mBitmapTextureAtlasBlue = new BitmapTextureAtlas(
				this.getTextureManager(), 100, 100, TextureOptions.BILINEAR);
		this.mFaceTextureRegionBlue = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasBlue, this,
						"blue_tr.gif", 0, 0);
		this.mBitmapTextureAtlasBlue.load();

		this.mRunnerTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 100, 100, TextureOptions.BILINEAR);
		this.mRunnerTextureAtlas2 = new BitmapTextureAtlas(
				this.getTextureManager(), 100, 100, TextureOptions.BILINEAR);

		this.mRunnerTextureRegion1 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mRunnerTextureAtlas, this, "man1_tr.gif",
						0, 0);
		this.mRunnerTextureAtlas.load();

		this.mRunnerTextureRegion2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mRunnerTextureAtlas2, this, "man2_tr.gif",
						0, 0);
		this.mRunnerTextureAtlas2.load();
	}

	@Override
	protected Scene onCreateScene() {
		scene = new Scene();

		// Black clear colour; the parallax value grows by 5 per second, and each layer moves by it
		// times its factor (2, 5, 10).
		final AutoParallaxBackground autoParallaxBackground = new AutoParallaxBackground(
				0, 0, 0, 5);
		final VertexBufferObjectManager vertexBufferObjectManager = this
				.getVertexBufferObjectManager();
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(2.0f,
				new Sprite(0, 0, this.mParallaxLayerBack,
						vertexBufferObjectManager)));
		autoParallaxBackground
				.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(5.0f, new Sprite(0,
						80, this.mParallaxLayerTop,
						vertexBufferObjectManager)));
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(10.0f,
				new Sprite(0, CAMERA_HEIGHT
						- this.mParallaxLayerBottom.getHeight(),
						this.mParallaxLayerBottom, vertexBufferObjectManager)));
		scene.setBackground(autoParallaxBackground);

		// For a 100x100 image: (350, 380), bottom on the edge, centred on x 400.
		float face_pY = CAMERA_HEIGHT - this.mRunnerTextureRegion1.getHeight();
		float face_pX = 400 - this.mRunnerTextureRegion1.getWidth() / 2;

		final Sprite runner1 = new Sprite(face_pX, face_pY,
				this.mRunnerTextureRegion1, this.getVertexBufferObjectManager());
		runner1.setScale(1.0f);
		scene.attachChild(runner1);

		// Same spot as runner1 but not attached yet. The left handler attaches it and the right
		// one removes it, and bRight makes the two alternate, so at most one runner is visible.
		final Sprite runner2 = new Sprite(face_pX, face_pY,
				this.mRunnerTextureRegion2, this.getVertexBufferObjectManager());
		runner2.setScale(1.0f);
		
		// For a 100x100 image: left squares at (520, 370), right squares at (690, 370).
		float face2_pX = CAMERA_WIDTH - this.mFaceTextureRegion.getWidth() * 2
				- 80;
		float face2_pY = CAMERA_HEIGHT - this.mFaceTextureRegion.getHeight()
				- 10;

		// The sprites are final locals so the anonymous handlers below can capture them.
		final Sprite face1_2 = new Sprite(face2_pX, face2_pY,
				this.mFaceTextureRegionBlue, this.getVertexBufferObjectManager());

		// Attached before face, so the red square at the same spot covers it until a left tap
		// removes face.
		scene.attachChild(face1_2);
		
		float face3_pX = CAMERA_WIDTH - this.mFaceTextureRegion.getWidth() - 10;
		float face3_pY = CAMERA_HEIGHT - this.mFaceTextureRegion.getHeight()
				- 10;

		// Starts detached; the right handler attaches it when it restores the left side.
		final Sprite face2_2 = new Sprite(face3_pX, face3_pY,
				this.mFaceTextureRegionBlue, this.getVertexBufferObjectManager());


		face = new Sprite(face2_pX, face2_pY, this.mFaceTextureRegion,
				this.getVertexBufferObjectManager()) {
			 @Override
		        public boolean onAreaTouched( final TouchEvent pSceneTouchEvent,
              final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// Only ACTION_UP acts, so a press counts once, when the finger lifts; down and
				// move events go straight to the base handler.
				switch (pSceneTouchEvent.getAction()) {
		        case TouchEvent.ACTION_UP:	
				// Acts only while the left square is active. From the start, the first tap shows
				// runner2, removes the red left square to expose blue face1_2, and sets bLeftD.
				// face2_2 is not attached yet. bRightD is still false, so nothing is restored.
				if (!bRight) {
					bLeft = true;
					bRight = true;
					scene.attachChild(runner2);
					scene.detachChild(runner1);
					scene.detachChild(face);
					scene.detachChild(face2_2);
					bLeftD = true;
					
					// From the second left tap on, this re-adds the left blue square and the right
					// red square that the last right tap removed, so the right square turns red
					// again.
					if(bRightD == true)
					{
						scene.attachChild(face1_2);
						scene.attachChild(face2);
						bRightD = false;
					}
				}
				break;				
		        }
				
				// Returns the base Sprite's result for every action, including the handled
				// ACTION_UP.
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						 pTouchAreaLocalY);
			 }
		};
		face.setScale(1.0f);

		scene.attachChild(face);
		// Registration is what routes touches inside its bounds to onAreaTouched; attaching it
		// only makes it visible.
		scene.registerTouchArea(face);
		
		
		face2 = new Sprite(face3_pX, face3_pY, this.mFaceTextureRegion,
				this.getVertexBufferObjectManager()) {
			 @Override
		        public boolean onAreaTouched( final TouchEvent pSceneTouchEvent,
              final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
		        case TouchEvent.ACTION_UP:	
				// Acts only after a left tap. It restores runner1 and removes the right red and
				// left blue squares. If the left red square is gone, it puts that square back with
				// the blue right one, so the colours swap back.
				if (bRight) {
					bLeft = false;
					bRight = false;
					scene.attachChild(runner1);
					scene.detachChild(runner2);
					scene.detachChild(face2);
					scene.detachChild(face1_2);
					bRightD = true;
					if(bLeftD == true)
					{
						scene.attachChild(face2_2);
						scene.attachChild(face);
						bLeftD = false;
					}
				}
				break;				
		        }
				
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						 pTouchAreaLocalY);
			 }
		};
		face2.setScale(1.0f);

		scene.attachChild(face2);
		scene.registerTouchArea(face2);
		// Ties the move and up events of a touch to the area that got its down event, so ACTION_UP
		// reaches the square where the finger went down even if it slid off before lifting.
		scene.setTouchAreaBindingOnActionDownEnabled(true);
		return scene;
	}
}
