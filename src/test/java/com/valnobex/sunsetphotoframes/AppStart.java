/*
 * Walks the app from SplashScreen to ChooseOption under Robolectric with native graphics, saving a
 * picture of each screen through Screens.shot.
 */
package com.valnobex.sunsetphotoframes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): runs the launcher activity, follows it to the home screen and
 * writes a PNG of each screen under target/screens. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
	@Test
	public void start() throws Exception {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		Screens.shot(splash, "1-splash");
		// The home activity is built from the intent the splash screen started, not launched on
		// its own.
		ChooseOption home = Screens.open(ChooseOption.class, Screens.nextStarted(splash));
		Screens.shot(home, "2-home");
	}
}
