/*
 * Shows seven lines of sample text, each in a different font, on a plain blue background.
 * onCreateResources builds one font from the system bold typeface and six from TrueType files
 * under assets/font/, loading each one. onCreateScene then stacks one Text per font down the left
 * side, and only the first one grows in from nothing.
 */
package com.dortaFen.www;

import android.graphics.Color;
import android.graphics.Typeface;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class FontSample extends SimpleBaseGameActivity {
	// ===========================================================
	// Constants
	// ===========================================================

	private static final int CAMERA_WIDTH = 800;
	private static final int CAMERA_HEIGHT = 480;

	// ===========================================================
	// Fields
	// ===========================================================

	private Camera camera;
	
	private Font mFont1;
	private Font mFont2;
	private Font mFont3;
	private Font mFont4;
	private Font mFont5;
	private Font mFont6;
	private Font mFont7;
	
	
	/**
	 * Reused for every line: after onCreateScene it points to the last Text, while the scene keeps
	 * all seven attached.
	 */
	Text text;

	// ===========================================================
	// Methods
	// ===========================================================

	@Override
	public EngineOptions onCreateEngineOptions() {
		this.camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		final EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED,
				new FillResolutionPolicy(), this.camera);

		return engineOptions;
	}

	@Override
	protected void onCreateResources() {

		// Bold system default typeface at size 32 in a 256x256 glyph atlas. It reads no asset, so
		// it can come before the asset base path is set.
		this.mFont1 = FontFactory.create(this.getFontManager(),
				this.getTextureManager(), 256, 256,
				Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 32);
		this.mFont1.load();
		
		// Prefix for every createFromAsset below, so it must be set before them.
		FontFactory.setAssetBasePath("font/");
				
		// Each asset font gets its own 512x512 bilinear atlas, size 28, anti-aliasing on and white
		// glyphs. load() must run before any Text uses the font.
		this.mFont2 = FontFactory.createFromAsset(this.getFontManager(),
				this.getTextureManager(), 512, 512, TextureOptions.BILINEAR,
				this.getAssets(), "Droid.ttf", 28, true, Color.WHITE);
		this.mFont2.load();
		
		this.mFont3 = FontFactory.createFromAsset(this.getFontManager(),
				this.getTextureManager(), 512, 512, TextureOptions.BILINEAR,
				this.getAssets(), "KingdomOfHearts.ttf", 28, true, Color.WHITE);
		this.mFont3.load();

		this.mFont4 = FontFactory.createFromAsset(this.getFontManager(),
				this.getTextureManager(), 512, 512, TextureOptions.BILINEAR,
				this.getAssets(), "LCD.ttf", 28, true, Color.WHITE);
		this.mFont4.load();
		
		this.mFont5 = FontFactory.createFromAsset(this.getFontManager(),
				this.getTextureManager(), 512, 512, TextureOptions.BILINEAR,
				this.getAssets(), "NeverwinterNights.ttf", 28, true, Color.WHITE);
		this.mFont5.load();
		
		
		this.mFont6 = FontFactory.createFromAsset(this.getFontManager(),
				this.getTextureManager(), 512, 512, TextureOptions.BILINEAR,
				this.getAssets(), "UnrealTournament.ttf", 28, true, Color.WHITE);
		this.mFont6.load();
		

		this.mFont7 = FontFactory.createFromAsset(this.getFontManager(),
				this.getTextureManager(), 512, 512, TextureOptions.BILINEAR,
				this.getAssets(), "Plok.ttf", 28, true, Color.WHITE);
		this.mFont7.load();

		
	}

	@Override
	protected Scene onCreateScene() {
		final Scene scene = new Scene();
		// Colour parts run from 0 to 1; times 255 they are about 25, 160 and 224.
		scene.setBackground(new Background(0.09804f, 0.6274f, 0.8784f));

		final VertexBufferObjectManager vertexBufferObjectManager = this
				.getVertexBufferObjectManager();

		String default_text =  "default : Finger Hurdle";
		
		// The character capacity equals the string's length, so this Text has no room for a longer
		// string later. Lines sit at x 80 and y 35, 70, and so on to 245, 35 apart.
		text = new Text(80, 35, this.mFont1, default_text,
				default_text.length(), vertexBufferObjectManager);

		// Scales the first line from 0 to full size over 2 seconds once the scene starts updating;
		// the other lines appear at full size.
		text.registerEntityModifier(new ScaleModifier(2, 0, 1));
		scene.attachChild(text);
		
		default_text =  "Droid.ttf : Finger Hurdle";
		
		text = new Text(80, 70, this.mFont2, default_text,
				default_text.length(), vertexBufferObjectManager);
		scene.attachChild(text);
		
		default_text =  "KingdomOfHearts.ttf : Finger Hurdle";
		
		text = new Text(80, 105, this.mFont3, default_text,
				default_text.length(), vertexBufferObjectManager);
		scene.attachChild(text);
		
		default_text =  "LCD.ttf : Finger Hurdle";
		
		text = new Text(80, 140, this.mFont4, default_text,
				default_text.length(), vertexBufferObjectManager);
		scene.attachChild(text);
		
		default_text =  "NeverwinterNights.ttf : Finger Hurdle";
		
		text = new Text(80, 175, this.mFont5, default_text,
				default_text.length(), vertexBufferObjectManager);
		scene.attachChild(text);
		
		default_text =  "UnrealTournament.ttf : Finger Hurdle";
		
		text = new Text(80, 210, this.mFont6, default_text,
				default_text.length(), vertexBufferObjectManager);
		scene.attachChild(text);
	
		default_text =  "Plok.ttf : Finger Hurdle";
		
		text = new Text(80, 245, this.mFont7, default_text,
				default_text.length(), vertexBufferObjectManager);
		scene.attachChild(text);
			
		return scene;
	}
}
