package com.dortaFen.www;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.robolectric.Robolectric;

/**
 * One screen started under Robolectric and played as a person would: taps at camera points on its
 * view, and time on the main looper, which runs the engine.
 */
class Screen<T extends SimpleBaseGameActivity> {
	private static final long TICK_MILLISECONDS = 16;

	final T activity;
	final Scene scene;

	Screen(final Class<T> pActivity) {
		// setup() takes the activity through its lifecycle to resumed, so the scene exists when
		// read below.
		this.activity = Robolectric.buildActivity(pActivity).setup().get();
		this.scene = this.activity.getEngine().getScene();
	}

	/**
	 * A finger goes down and up at the screen point that shows camera point (x, y) of 800x480.
	 */
	void tap(final float pX, final float pY) {
		final View view = ((ViewGroup) this.activity.findViewById(android.R.id.content)).getChildAt(0);
		// The engine maps back by the same ratio: on a view 1600 pixels wide, x 570 becomes 1140.
		final float x = pX * view.getWidth() / 800;
		final float y = pY * view.getHeight() / 480;
		for (final int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			final long now = SystemClock.uptimeMillis();
			view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
		}
	}

	/**
	 * Lets the screen run for the given time: the main looper's clock follows the wall clock in
	 * small steps, so the engine's time and the game's own real-time clock agree, as on a phone.
	 */
	void run(final long pMilliseconds) {
		final long start = System.currentTimeMillis();
		for (long done = 0; done < pMilliseconds;) {
			try {
				// Sleeping moves the wall clock, which the game's own clock reads, along with the
				// looper's.
				Thread.sleep(Math.min(TICK_MILLISECONDS, pMilliseconds - done));
			} catch (final InterruptedException e) {
				throw new IllegalStateException(e);
			}
			// Capped so the looper advances exactly pMilliseconds in all, even when a sleep
			// overran; run(16) after an 18 ms sleep idles 16.
			final long now = Math.min(pMilliseconds, System.currentTimeMillis() - start);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - done));
			done = now;
		}
	}

	/**
	 * What the scene shows, one line per attached entity, in drawing order.
	 */
	List<String> shown() {
		final List<String> shown = new ArrayList<String>();
		for (int i = 0; i < this.scene.getChildCount(); i++) {
			shown.add(this.scene.getChildByIndex(i).toString());
		}
		return shown;
	}
}
