/*
 * Builds a static 800x480 landscape scene: a black-cleared background with three image layers that
 * scroll by themselves at different speeds, a runner centred on the bottom edge, and two red
 * squares at the bottom right, the left one drawn over a blue one. The engine calls
 * onCreateEngineOptions, then onCreateResources, then onCreateScene. The scene step reads the
 * texture regions that the resource step filled in, so it depends on that order. Nothing in this
 * scene reacts to touch.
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
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class CharacterAdd extends SimpleBaseGameActivity {
	// ===========================================================
	// Constants
	// ===========================================================

	private static final int CAMERA_WIDTH = 800;
	/**
	 * Scene units of the camera; every position below is measured from its top-left corner, with y
	 * growing downward, which is why bottom-aligned sprites use CAMERA_HEIGHT minus their height.
	 */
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

	// ===========================================================
	// Methods
	// ===========================================================

	@Override
	public EngineOptions onCreateEngineOptions() {
		// The camera shows the scene rectangle (0,0)-(800,480). FillResolutionPolicy stretches
		// that to the whole display, so the picture is distorted on screens whose aspect ratio is
		// not 5:3. The first argument requests full screen.
		this.camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		final EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED,
				new FillResolutionPolicy(), this.camera);

		return engineOptions;
	}

	@Override
	protected void onCreateResources() {
		// Every asset name below is looked up under assets/gfx/, so this call has to come before
		// the createFromAsset calls.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		// auto backGround
		this.mAutoParallaxBackgroundTexture = new BitmapTextureAtlas(
				this.getTextureManager(), 1280, 1000);
		// The three layer images share one 1280x1000 atlas at y offsets 0, 150 and 700. They stay
		// apart only if each image fits in the rows before the next offset and is at most 1280
		// pixels wide.
		this.mParallaxLayerTop = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mAutoParallaxBackgroundTexture, this,
						"cloud.png", 0, 0);
		this.mParallaxLayerBottom = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mAutoParallaxBackgroundTexture, this,
						"plant.png", 0, 700);
		this.mParallaxLayerBack = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mAutoParallaxBackgroundTexture, this,
						"bg_an.jpg", 0, 150);
		// load() hands the atlas to the texture manager; without it the regions cut from it have
		// no texture to draw from.
		this.mAutoParallaxBackgroundTexture.load();

		// Each 100x100 atlas holds one image at (0,0), so each of these images must be at most 100
		// pixels on a side; BILINEAR smooths them when they are scaled.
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
		final Scene scene = new Scene();

		// The first three arguments give the clear colour as red, green and blue (black here). The
		// parallax value then grows by 5 per second, and each layer moves by that value times its
		// factor. After one second the back layer has moved 10, the clouds 25 and the plants 50.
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
		// Puts the plant layer flush with the screen bottom: a 300-pixel-high image would start at
		// y 180.
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(10.0f,
				new Sprite(0, CAMERA_HEIGHT
						- this.mParallaxLayerBottom.getHeight(),
						this.mParallaxLayerBottom, vertexBufferObjectManager)));
		scene.setBackground(autoParallaxBackground);

		// For a 100x100 image the runner sits at (350, 380): bottom on the screen edge, centred on
		// x 400, which is half of CAMERA_WIDTH.
		float face_pY = CAMERA_HEIGHT - this.mRunnerTextureRegion1.getHeight();
		// Integer-free float maths: a 100-wide runner gives 400 - 50 = 350.
		float face_pX = 400 - this.mRunnerTextureRegion1.getWidth() / 2;

		final Sprite runner1 = new Sprite(face_pX, face_pY,
				this.mRunnerTextureRegion1, this.getVertexBufferObjectManager());
		runner1.setScale(1.0f);
		scene.attachChild(runner1);

		final Sprite runner2 = new Sprite(face_pX, face_pY,
				this.mRunnerTextureRegion2, this.getVertexBufferObjectManager());
		runner2.setScale(1.0f);

		
		// Both square positions use the red region's size, also for the blue sprites. For a
		// 100x100 image the left column is x 800 - 200 - 80 = 520 and the row is y 480 - 100 - 10
		// = 370; the right column at 690 leaves a 10-pixel right margin and 70 pixels between the
		// squares.
		float face2_pX = CAMERA_WIDTH - this.mFaceTextureRegion.getWidth() * 2
				- 80;
		float face2_pY = CAMERA_HEIGHT - this.mFaceTextureRegion.getHeight()
				- 10;

		final Sprite face1_2 = new Sprite(face2_pX, face2_pY,
				this.mFaceTextureRegionBlue, this.getVertexBufferObjectManager());

		// Attached before face, so the red square added later at the same spot is drawn over this
		// blue one; children are drawn in the order they were attached.
		scene.attachChild(face1_2);
		
		float face3_pX = CAMERA_WIDTH - this.mFaceTextureRegion.getWidth() - 10;
		float face3_pY = CAMERA_HEIGHT - this.mFaceTextureRegion.getHeight()
				- 10;

		final Sprite face2_2 = new Sprite(face3_pX, face3_pY,
				this.mFaceTextureRegionBlue, this.getVertexBufferObjectManager());


		face = new Sprite(face2_pX, face2_pY, this.mFaceTextureRegion,
				this.getVertexBufferObjectManager());
		face.setScale(1.0f);

		scene.attachChild(face);
		
		face2 = new Sprite(face3_pX, face3_pY, this.mFaceTextureRegion,
				this.getVertexBufferObjectManager());
		face2.setScale(1.0f);

		scene.attachChild(face2);
		// The returned scene becomes the one the engine shows and updates.
		return scene;
	}
}
