/*
 * Interstitial ad listener for StickerAndTextViewActivity. A loaded ad clears the activity's
 * interstitialEnabled flag, and a closed ad makes the activity load the next one.
 */
package com.valnobex.sunsetphotoframes;

import com.google.android.gms.ads.AdListener;

/* Listener for the interstitial ad */
class InterstitialAdListener extends AdListener {
	final StickerAndTextViewActivity activity;

	InterstitialAdListener(final StickerAndTextViewActivity mactivity) {
		activity = mactivity;
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		System.out.println("loaded");
		if (activity.interstitialEnabled == true) {

			activity.interstitialEnabled = false;
		}

	}

	@Override
	public void onAdClosed() {
		super.onAdClosed();
		// Reload the interstitial ad.
		activity.loadInterstitialAd();
	}
}
