package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

/**
 * Stand-in for the engine's font factory: fonts from a typeface, or from a font file in the assets,
 * whose loading fails when the file is missing.
 */
public class FontFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Font create(final FontManager pFontManager, final TextureManager pTextureManager,
			final int pTextureWidth, final int pTextureHeight, final Typeface pTypeface, final float pSize) {
		return new Font("typeface", pTypeface, pSize);
	}

	/**
	 * Texture settings, anti-aliasing and colour go unused; AndEngine renders with them.
	 */
	public static Font createFromAsset(final FontManager pFontManager, final TextureManager pTextureManager,
			final int pTextureWidth, final int pTextureHeight, final TextureOptions pTextureOptions,
			final AssetManager pAssetManager, final String pAssetPath, final float pSize, final boolean pAntiAlias,
			final int pColor) {
		final String path = sAssetBasePath + pAssetPath;
		return new Font(path, Typeface.createFromAsset(pAssetManager, path), pSize);
	}
}
