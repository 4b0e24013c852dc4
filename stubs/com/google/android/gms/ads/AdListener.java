package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's AdListener: onAdLoaded, onAdClosed, and onAdFailedToLoad(int), which
 * is called when no ad could be had.
 */
public class AdListener {
	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
