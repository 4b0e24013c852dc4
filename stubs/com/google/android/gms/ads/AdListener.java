package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's AdListener: a() is "loaded", b() is "closed", onAdFailedToLoad(int)
 * is called when no ad could be had.
 */
public class AdListener {
	public void a() {
	}

	public void b() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
