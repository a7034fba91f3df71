package com.dortaFen.www;

import com.dortaFen.www.helper.BaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import scoreserver.ScoreServer;

/**
 * Starts one screen the way a person would and prints what it shows:
 * mvn -q test -Dtest=Launch -Dactivity=NAME [-Dtaps="x,y x,y ..."] [-Dseconds=N]
 * Taps are camera points of the 800x480 camera. The score goes to a stand-in score server.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void launch() throws Exception {
		ShadowLog.stream = System.out;
		final ScoreServer server = new ScoreServer();
		BaseHelper.URL = server.getUrl();
		// Names a class in com.dortaFen.www; asSubclass throws ClassCastException if it is no
		// SimpleBaseGameActivity.
		final String name = System.getProperty("activity", "CharacterJump");
		final Screen<?> screen = new Screen<>(Class.forName("com.dortaFen.www." + name)
				.asSubclass(org.andengine.ui.activity.SimpleBaseGameActivity.class));
		screen.run(200);
		// With no taps, split gives a single blank token, which the isEmpty check skips.
		for (final String tap : System.getProperty("taps", "").trim().split("\\s+")) {
			if (!tap.isEmpty()) {
				final String[] point = tap.split(",");
				System.out.println("tap at " + tap);
				// A tap not written as x,y fails with a parse or index exception.
				screen.tap(Float.parseFloat(point[0]), Float.parseFloat(point[1]));
				screen.run(200);
				System.out.println("== then shows ==\n" + String.join("\n", screen.shown()));
			}
		}
		// Seconds may be fractional: 1.5 runs 1500 ms.
		screen.run(Math.round(Float.parseFloat(System.getProperty("seconds", "1")) * 1000));
		System.out.println("== " + name + " shows ==\n" + screen.scene.getBackground());
		System.out.println(String.join("\n", screen.shown()));
		System.out.println("finished: " + screen.activity.isFinishing());
		System.out.println("score kept: " + screen.activity.getSharedPreferences("pref", 0).getString("score", null));
		for (final String[] post : server.getReceived()) {
			System.out.println("score server received: name \"" + post[0] + "\", score " + post[1]);
		}
		server.stop();
	}
}
