/*
 * Starts each sample screen under Robolectric through Screen and compares what it shows, as the
 * text its entities print, after taps or run time. CharacterButton is checked after taps, and
 * CharacterAdd, Scroll and Scroll3 by their background layers after time. FontSample is checked by
 * its text lines, and the two jump samples by the path and tiles of their sprite.
 */
package com.dortaFen.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	/**
	 * Runner poses at (350, 380), and the red and blue marks at the left (520, 370) and right
	 * (690, 370) button places.
	 */
	private static final String RUNNER1 = "Sprite gfx/man1_tr.gif at (350, 380)";
	private static final String RUNNER2 = "Sprite gfx/man2_tr.gif at (350, 380)";
	private static final String RED_LEFT = "Sprite gfx/red_tr.gif at (520, 370)";
	private static final String RED_RIGHT = "Sprite gfx/red_tr.gif at (690, 370)";
	private static final String BLUE_LEFT = "Sprite gfx/blue_tr.gif at (520, 370)";
	private static final String BLUE_RIGHT = "Sprite gfx/blue_tr.gif at (690, 370)";

	@Test
	public void characterButtonSwapsTheRunnersAndMarks() {
		final Screen<CharacterButton> screen = new Screen<>(CharacterButton.class);
		// At start the first pose shows with the left mark blue and red, and the right one red.
		assertEquals(Arrays.asList(RUNNER1, BLUE_LEFT, RED_LEFT, RED_RIGHT), screen.shown());
		screen.tap(570, 420);
		// A left tap detaches the first pose and the left red mark and attaches the second pose
		// last in drawing order.
		assertEquals(Arrays.asList(BLUE_LEFT, RED_RIGHT, RUNNER2), screen.shown());
		// A repeated left tap changes nothing.
		screen.tap(570, 420);
		assertEquals(Arrays.asList(BLUE_LEFT, RED_RIGHT, RUNNER2), screen.shown());
		// A right tap brings back the first pose, blue on the right and red on the left.
		screen.tap(740, 420);
		assertEquals(Arrays.asList(RUNNER1, BLUE_RIGHT, RED_LEFT), screen.shown());
		// The second right tap does nothing, and the left tap then swaps back, so the order
		// differs from the first swap.
		screen.tap(740, 420);
		screen.tap(570, 420);
		assertEquals(Arrays.asList(RUNNER2, BLUE_LEFT, RED_RIGHT), screen.shown());
	}

	@Test
	public void characterAddShowsTheRunnerAndMarksOverAScrollingBackground() {
		final Screen<CharacterAdd> screen = new Screen<>(CharacterAdd.class);
		assertEquals(Arrays.asList(RUNNER1, BLUE_LEFT, RED_LEFT, RED_RIGHT), screen.shown());
		// The shift is the parallax value times the layer factor: shifts 8, 20 and 40 for factors
		// 2, 5 and 10 all give a value of 4 after 0.8 s, that is 5 a second.
		screen.run(800);
		assertEquals("Background (0.0, 0.0, 0.0)"
				+ "\n  layer x2.0 shifted 8: Sprite gfx/bg_an.jpg at (0, 0)"
				+ "\n  layer x5.0 shifted 20: Sprite gfx/cloud.png at (0, 80)"
				+ "\n  layer x10.0 shifted 40: Sprite gfx/plant.png at (0, 380)", screen.scene.getBackground().toString());
	}

	@Test
	public void fontSampleShowsALineInEachFont() {
		// One line in the default typeface at size 32, then six font files at 28.
		final List<String> shown = new Screen<>(FontSample.class).shown();
		assertEquals(7, shown.size());
		assertEquals("Text \"default : Finger Hurdle\" in typeface 32 at (80, 35)", shown.get(0));
		final String[] fonts = { "Droid", "KingdomOfHearts", "LCD", "NeverwinterNights", "UnrealTournament", "Plok" };
		for (int i = 0; i < fonts.length; i++) {
			// Lines step 35 down from y 70: 70, 105, 140, 175, 210, 245.
			assertEquals("Text \"" + fonts[i] + ".ttf : Finger Hurdle\" in font/" + fonts[i] + ".ttf 28 at (80, "
					+ (70 + 35 * i) + ")", shown.get(i + 1));
		}
	}

	@Test
	public void jumpSamplesBounceOnceAndRest() {
		// Each sample runs twice, as when it is started again in the same process.
		for (final Class<? extends org.andengine.ui.activity.SimpleBaseGameActivity> sample : Arrays.asList(JumpSample.class,
				JumpSampleAni.class, JumpSample.class, JumpSampleAni.class)) {
			// Each sample's first child is the jumping sprite.
			final Screen<?> screen = new Screen<>(sample);
			final Entity sprite = screen.scene.getChildByIndex(0);
			final TreeSet<String> tiles = new TreeSet<String>();
			// Starts at the bottom of the 480-high camera and keeps the smallest y seen.
			float top = 480;
			// 150 ticks of 16 ms, about 2.4 s.
			for (int i = 0; i < 150; i++) {
				screen.run(16);
				top = Math.min(top, sprite.getY());
				// Keeps only the tile number that toString ends with, so the set gathers every
				// tile shown.
				tiles.add(sprite.toString().replaceAll(".* tile ", ""));
			}
			// The highest point lies between y 195 and 200, and the sprite ends between 380 and
			// 385.
			assertTrue(top > 195 && top < 200);
			assertTrue(sprite.getY() > 380 && sprite.getY() < 385);
			final float rest = sprite.getY();
			// 500 ms more leaves y unchanged, so it has come to rest.
			screen.run(500);
			assertEquals(rest, sprite.getY(), 0);
			// JumpSample shows only tile 0, and JumpSampleAni tiles 0 and 1.
			assertEquals(sample == JumpSample.class ? "[0]" : "[0, 1]", tiles.toString());
			// Removes this engine's ticks from the main looper before the next sample starts.
			screen.activity.getEngine().stop();
		}
	}

	@Test
	public void scrollsAdvanceTheirLayersWithTime() {
		final Screen<Scroll> scroll = new Screen<>(Scroll.class);
		// One layer at factor 2 after 800 ms: value 4, shift 8.
		scroll.run(800);
		assertEquals("Background (0.0, 0.0, 0.0)\n  layer x2.0 shifted 8: Sprite gfx/bg_an.jpg at (0, 0)",
				scroll.scene.getBackground().toString());
		final Screen<Scroll3> scroll3 = new Screen<>(Scroll3.class);
		// Twice the time doubles each shift: value 8 gives 16, 40 and 80.
		scroll3.run(1600);
		assertEquals("Background (0.0, 0.0, 0.0)"
				+ "\n  layer x2.0 shifted 16: Sprite gfx/bg_an.jpg at (0, 0)"
				+ "\n  layer x5.0 shifted 40: Sprite gfx/cloud.png at (0, 80)"
				+ "\n  layer x10.0 shifted 80: Sprite gfx/plant.png at (0, 380)", scroll3.scene.getBackground().toString());
	}
}
