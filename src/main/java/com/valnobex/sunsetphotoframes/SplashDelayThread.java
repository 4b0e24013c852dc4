/*
 * Waits 3000 ms, then starts ChooseOption from the splash screen and finishes it; an interrupt
 * during the wait skips both steps.
 */
package com.valnobex.sunsetphotoframes;

import android.content.Intent;

class SplashDelayThread extends Thread {
	final SplashAdListener listener;

	SplashDelayThread(SplashAdListener listener) {
		super();
		this.listener = listener;
	}

	@Override
	public void run() {
		try {
			sleep(3000);
			listener.splashScreen.startActivity(new Intent(listener.splashScreen, ChooseOption.class));

			listener.splashScreen.finish();

		} catch (InterruptedException e) {
		}
	}
}
