/*
 * Drives the CharacterJump screen as a player would: it taps the left and right step buttons and
 * the jump area through Screen and lets wall-clock time pass. It then checks what the scene shows,
 * the kept score, what the ScoreServer received and whether the activity finishes. Each test gets
 * a fresh server and screen, and BaseHelper.URL points at that server before the screen is built.
 * Steps count only when left and right alternate; hurdles, jumps and the back dialog are checked
 * on top of that.
 */
package com.dortaFen.www;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.dortaFen.www.helper.BaseHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import scoreserver.ScoreServer;

@RunWith(RobolectricTestRunner.class)
public class CharacterJumpTest {
	/**
	 * The two running poses and the fallen pose all print at (350, 380), and shown() lists
	 * entities in exactly this text.
	 */
	private static final String RUNNER1 = "Sprite gfx/man1_tr.gif at (350, 380)";
	private static final String RUNNER2 = "Sprite gfx/man2_tr.gif at (350, 380)";
	private static final String FALLEN = "Sprite gfx/down_tr.gif at (350, 380)";

	private ScoreServer mServer;
	private Screen<CharacterJump> mGame;

	@Before
	public void start() throws Exception {
		// BaseHelper.URL is a static field, so each test points it at its own server before
		// building the screen.
		this.mServer = new ScoreServer();
		BaseHelper.URL = this.mServer.getUrl();
		this.mGame = new Screen<>(CharacterJump.class);
	}

	@After
	public void stop() {
		this.mServer.stop();
	}

	private void left() {
		// (570, 420) is the left step button and (740, 420) the right one, in camera points of
		// 800x480.
		this.mGame.tap(570, 420);
	}

	private void right() {
		this.mGame.tap(740, 420);
	}

	private String meters() {
		// Idles about one engine tick (1000 / 60 = 16 ms) after the last tap before reading the
		// metre text; get() fails the test if no Meter text is shown.
		this.mGame.run(16);
		return this.mGame.shown().stream().filter(s -> s.contains("Meter")).findFirst().get();
	}

	private long hurdles() {
		// Counts hurdle entities by their texture name.
		return this.mGame.shown().stream().filter(s -> s.contains("huddle_tr.gif")).count();
	}

	@Test
	public void alternateStepsCountMetresAndSwapTheRunners() {
		// One left tap from the start counts a metre and puts the second pose in place of the
		// first.
		this.left();
		assertTrue(this.meters().startsWith("Text \"1 Meter\""));
		assertTrue(this.mGame.shown().contains(RUNNER2));
		assertFalse(this.mGame.shown().contains(RUNNER1));
		// A second left tap in a row is no step, so the count stays 1.
		this.left();
		assertTrue(this.meters().startsWith("Text \"1 Meter\""));
		this.right();
		assertTrue(this.meters().startsWith("Text \"2 Meter\""));
		assertTrue(this.mGame.shown().contains(RUNNER1));
		assertFalse(this.mGame.shown().contains(RUNNER2));
		this.right();
		assertTrue(this.meters().startsWith("Text \"2 Meter\""));
	}

	@Test
	public void theHurdleEndsTheGameAndTheScoreIsKeptAndPosted() {
		// Two left-right pairs make 4 metres, when the first hurdle appears at the left edge on
		// tile 0; no looper time passes during taps, so it hasn't moved yet.
		for (int i = 0; i < 2; i++) {
			this.left();
			this.right();
		}
		assertTrue(this.mGame.shown().contains("AnimatedSprite gfx/huddle_tr.gif at (0, 412) tile 0"));
		// At the base 400 px/s the hurdle covers the 350 px to the runner in 0.875 s, so 1.6 s is
		// enough for it to reach him with no jump.
		this.mGame.run(1600);
		assertTrue(this.mGame.shown().contains(FALLEN));
		assertFalse(this.mGame.shown().contains(RUNNER1));
		// The score is kept as text under "score" in the "pref" preferences.
		assertEquals("4", this.mGame.activity.getSharedPreferences("pref", 0).getString("score", null));
		assertEquals(1, this.mServer.getReceived().size());
		// Exactly one post, with an empty name and score "4".
		assertArrayEquals(new String[] { "", "4" }, this.mServer.getReceived().get(0));
		assertTrue(this.mGame.activity.isFinishing());
	}

	@Test
	public void aJumpRefusesStepsAndClearsTheHurdle() {
		for (int i = 0; i < 2; i++) {
			this.left();
			this.right();
		}
		// (60, 430) is the jump area.
		this.mGame.tap(60, 430);
		// 320 ms into the jump the runner is above y 300, up from 380.
		this.mGame.run(320);
		assertTrue(CharacterJump.jump.getY() < 300);
		// One spin over the jump's first second, not one begun again on each update.
		assertTrue(CharacterJump.jump.getRotation() < -90);
		// A step tapped mid-air is refused, so the count stays 4.
		this.left();
		assertTrue(this.meters().startsWith("Text \"4 Meter\""));
		// After 1.6 s more the runner has landed and the hurdle has passed with no fall and no
		// finish.
		this.mGame.run(1600);
		assertTrue(CharacterJump.jump.getY() > 380);
		assertFalse(this.mGame.shown().contains(FALLEN));
		assertFalse(this.mGame.activity.isFinishing());
		this.left();
		// Steps count again after landing, and with no fall no score was posted.
		assertTrue(this.meters().startsWith("Text \"5 Meter\""));
		assertTrue(this.mServer.getReceived().isEmpty());
	}

	@Test
	public void backAsksBeforeLeaving() {
		// The negative button keeps the game going; idling the main looper lets the click's posted
		// work run before the check.
		this.mGame.activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(this.mGame.activity.isFinishing());
		this.left();
		assertTrue(this.meters().startsWith("Text \"1 Meter\""));
		this.mGame.activity.onBackPressed();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The positive button finishes the activity.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(this.mGame.activity.isFinishing());
	}

	@Test
	public void aNewHurdleAt4And20And30ReplacesTheLastAndRollsFaster() throws Exception {
		// The x of the previous new hurdle 320 ms after it appeared; each new hurdle must get
		// further in that time.
		float lastDistance = 0;
		for (int count = 1; count <= 30; count++) {
			if (count % 2 == 1) {
				this.left();
			} else {
				this.right();
			}
			// New hurdles come at 4, 20 and 30 metres; from 4 on, exactly one hurdle is on the
			// scene, so a new one replaces the last.
			final boolean newHurdle = count == 4 || count == 20 || count == 30;
			assertEquals(count < 4 ? 0 : 1, this.hurdles());
			if (newHurdle) {
				// A new hurdle starts at x 0.
				assertEquals(0, CharacterJump.hurdleObj[CharacterJump.hurdleCnt - 1].getX(), 0);
				// The game's clock counts whole seconds, and a new hurdle is faster by the seconds run.
				Thread.sleep(1100);
				// x after 320 ms is speed times 0.32 s; the base 400 px/s gives 128, so a faster
				// hurdle gives more.
				this.mGame.run(320);
				final float distance = CharacterJump.hurdleObj[CharacterJump.hurdleCnt - 1].getX();
				assertTrue(distance > lastDistance);
				lastDistance = distance;
			}
		}
		assertEquals(3, (int) CharacterJump.hurdleCnt);
		assertFalse(this.mGame.activity.isFinishing());
		// A new game's first hurdle rolls at the base 400 px/s again: 128 px in 320 ms.
		this.mGame.activity.getEngine().stop();
		// The old engine was stopped first, removing its ticks from the shared main looper so they
		// don't run beside the new screen's.
		this.mGame = new Screen<>(CharacterJump.class);
		for (int i = 0; i < 2; i++) {
			this.left();
			this.right();
		}
		this.mGame.run(320);
		assertEquals(128, CharacterJump.hurdleObj[0].getX(), 0.5);
	}

	@Test
	public void aLongRunPlacesNoMoreThanAHundredHurdles() {
		// 505 left-right pairs make 1010 metres, with no time passing between taps.
		for (int i = 0; i < 505; i++) {
			this.left();
			this.right();
		}
		assertTrue(this.meters().startsWith("Text \"1010 Meter\""));
		// By 1010 metres hurdleCnt is exactly 100.
		assertEquals(100, (int) CharacterJump.hurdleCnt);
	}
}
