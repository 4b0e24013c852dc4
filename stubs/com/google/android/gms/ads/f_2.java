package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's short name of InterstitialAd: a(String) sets the unit id, a(request)
 * loads, a(listener) sets the listener, a() asks whether an ad is loaded, b() shows it.
 */
public class f_2 extends InterstitialAd {
	public f_2(Context context) {
		super(context);
	}

	public void a(String adUnitId) {
		setAdUnitId(adUnitId);
	}

	public void a(AdRequest request) {
		loadAd(request);
	}

	public void a(AdListener listener) {
		setAdListener(listener);
	}

	public boolean a() {
		return isLoaded();
	}

	public void b() {
		show();
	}
}
