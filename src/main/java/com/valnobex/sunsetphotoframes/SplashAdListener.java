/*
 * Decides how the splash screen exits. A loaded ad is shown at once. A failed load hides the
 * progress bar and root layout and lets SplashDelayThread open ChooseOption later. Closing the ad
 * hides the same views, opens ChooseOption and finishes the splash.
 */
package com.valnobex.sunsetphotoframes;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener{

	
	final SplashScreen splashScreen;


	SplashAdListener(SplashScreen splashScreen) {
		super();
		this.splashScreen = splashScreen;

	}

	@Override
	public void onAdLoaded() {
		splashScreen.showInterstitial();
	};

	@Override
	public void onAdFailedToLoad(int errorCode) {

		splashScreen.progressBar.setVisibility(View.GONE);
		splashScreen.rootLayout.setVisibility(View.GONE);

		// A separate thread is used so the wait does not block the UI.
		SplashDelayThread splashDelayThread = new SplashDelayThread(this);
		splashDelayThread.start();


		super.onAdFailedToLoad(errorCode);
	}


	@Override
	public void onAdClosed() {

		splashScreen.progressBar.setVisibility(View.GONE);
		splashScreen.rootLayout.setVisibility(View.GONE);

		splashScreen.startActivity(new Intent(splashScreen, ChooseOption.class));
		splashScreen.finish();

		super.onAdClosed();
	}
}
