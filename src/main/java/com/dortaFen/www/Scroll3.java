/*
 * Builds a three-layer backdrop that scrolls sideways: a far image, a cloud band and a plant
 * strip, each moving at its own speed. The three images share one atlas at separate vertical
 * offsets and are loaded together; each then becomes a sprite in an auto parallax background set
 * on the scene, and the engine advances the scroll every frame with no further code.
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
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class Scroll3 extends SimpleBaseGameActivity {
	private static final int CAMERA_WIDTH = 800;
	private static final int CAMERA_HEIGHT = 480;

	private Camera camera;

	private BitmapTextureAtlas mAutoParallaxBackgroundTexture;

	private ITextureRegion mParallaxLayerBack;
	private ITextureRegion mParallaxLayerTop;
	private ITextureRegion mParallaxLayerBottom;

	@Override
	public EngineOptions onCreateEngineOptions() {
		camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		final EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(),
				camera);
		return engineOptions;
	}

	@Override
	protected void onCreateResources() {

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		// One 1280 by 1000 atlas holds all three images stacked: clouds from row 0, the far image
		// from row 150, plants from row 700, so each must fit its band without overlapping the
		// next.
		this.mAutoParallaxBackgroundTexture = new BitmapTextureAtlas(
				this.getTextureManager(), 1280, 1000);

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
	}

	@Override
	protected Scene onCreateScene() {
		final Scene scene = new Scene();

		// The parallax value rises by 5 each second, and each layer's factor scales it.
		final AutoParallaxBackground autoParallaxBackground = new AutoParallaxBackground(
				0, 0, 0, 5);

		final VertexBufferObjectManager vertexBufferObjectManager = this
				.getVertexBufferObjectManager();

		// Layers draw in attach order, so this far image sits behind the clouds and plants; factor
		// 2 scrolls it at 10 px/s.
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(2.0f, new Sprite(
				0, 0, this.mParallaxLayerBack, vertexBufferObjectManager)));
		// Clouds at y = 80 move at 5 × 5 = 25 px/s.
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(5.0f, new Sprite(
				0, 80, this.mParallaxLayerTop, vertexBufferObjectManager)));
		// The plants, drawn last and so in front, sit on the bottom edge and move fastest, at 50
		// px/s.
		autoParallaxBackground
				.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(
						10.0f,
						new Sprite(0, CAMERA_HEIGHT
								- this.mParallaxLayerBottom.getHeight(),
								this.mParallaxLayerBottom,
								vertexBufferObjectManager)));

		scene.setBackground(autoParallaxBackground);

		return scene;
	}
}
