/*
 * Only the image's bounds are read, to size the region and check that it fits the atlas. No pixels
 * are decoded or placed on the atlas, unlike the engine, whose atlas draws the image onto its
 * texture when loaded.
 */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Stand-in for the engine's region factory: places an image from the assets on an atlas. The
 * region takes the image's real size; a missing image, or one that does not fit the atlas at the
 * given place, fails.
 */
public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static ITextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas,
			final Context pContext, final String pAssetPath, final int pTextureX, final int pTextureY) {
		return createTiledFromAsset(pBitmapTextureAtlas, pContext, pAssetPath, pTextureX, pTextureY, 1, 1);
	}

	public static TiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas,
			final Context pContext, final String pAssetPath, final int pTextureX, final int pTextureY,
			final int pTileColumns, final int pTileRows) {
		final String path = sAssetBasePath + pAssetPath;
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(path)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed loading " + path, e);
		}
		if (options.outWidth <= 0 || options.outHeight <= 0 || pTextureX < 0 || pTextureY < 0
				|| pTextureX + options.outWidth > pBitmapTextureAtlas.getWidth()
				|| pTextureY + options.outHeight > pBitmapTextureAtlas.getHeight()) {
			throw new IllegalArgumentException(path + " (" + options.outWidth + "x" + options.outHeight
					+ ") does not fit at " + pTextureX + "," + pTextureY + " in a " + pBitmapTextureAtlas.getWidth()
					+ "x" + pBitmapTextureAtlas.getHeight() + " atlas");
		}
		return new TiledTextureRegion(path, options.outWidth / pTileColumns, options.outHeight / pTileRows);
	}
}
