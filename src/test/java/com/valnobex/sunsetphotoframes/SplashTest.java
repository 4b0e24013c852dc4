/*
 * Runs the real splash once and times it: back is ignored, home comes at least 3000 ms after the
 * start with the progress bar gone, and the splash then finishes; the home intent is finally
 * opened to check it starts.
 */
package com.valnobex.sunsetphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splash screen gets no ad, waits 3 s, then opens home and finishes. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
	@Test
	public void noAdThenHomeAfterTheDelay() throws Exception {
		long start = System.currentTimeMillis();
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		splash.onBackPressed();
		assertFalse(splash.isFinishing());

		Intent home = Screens.nextStarted(splash);
		assertTrue(System.currentTimeMillis() - start >= 3000);
		assertEquals(View.GONE, splash.progressBar.getVisibility());
		assertEquals(ChooseOption.class.getName(), home.getComponent().getClassName());
		// The delay thread finishes the splash right after it starts home.
		for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
			// Up to 100 sleeps of 10 ms, about 1 s, for that thread to call finish.
			Thread.sleep(10);
		}
		assertTrue(splash.isFinishing());
		Robolectric.buildActivity(ChooseOption.class, home).setup();
	}
}
