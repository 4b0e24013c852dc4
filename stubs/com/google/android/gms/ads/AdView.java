package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad SDK's banner AdView: a plain view that layouts can hold. There is no ad
 * network here, so loading shows nothing.
 */
public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Loads nothing, where the ad SDK requests a banner.
	 */
	public void loadAd(AdRequest request) {
	}
}
