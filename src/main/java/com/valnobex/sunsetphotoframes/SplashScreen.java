/*
 * Shows a white-tinted progress spinner on a splash layout while an interstitial ad loads, and
 * ignores Back. The ad's listener is a SplashAdListener given this activity, and showInterstitial
 * shows the ad only once it has loaded.
 */
package com.valnobex.sunsetphotoframes;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashScreen extends Activity
{
	ProgressBar  progressBar;
	RelativeLayout rootLayout;
	
	private InterstitialAd interstitialAd;
	AdRequest adRequest;
	
	/**
	 * If loading has not finished, this does nothing, and the ad is not queued to show later.
	 */
	public void showInterstitial() {
	    // Show the ad if it's ready.
		
	    if (interstitialAd.isLoaded()) {
	    	interstitialAd.show();
	    }	
	}

	@Override
	public void onBackPressed() {
		// Back is ignored on the splash screen
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_screen);
		
		progressBar = (ProgressBar) findViewById(R.id.pb);  
		rootLayout = (RelativeLayout) findViewById(R.id.rl);
		
		// SRC_IN keeps the spinner's shape from its own alpha and paints it in the white colour
		// resource.
		progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);  
		
		adRequest = new AdRequest.Builder().build();

	    interstitialAd = new InterstitialAd(this);
	    interstitialAd.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
	    interstitialAd.loadAd(adRequest);
	    
	    progressBar.setVisibility(View.VISIBLE);
	    rootLayout.setVisibility(View.VISIBLE);
	    
	 	    interstitialAd = new InterstitialAd(this);
	 	    interstitialAd.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
	 	   	interstitialAd.loadAd(adRequest);

	 	   	// The listener goes on the interstitial assigned last, the one whose load was
	 	   	// requested just above.
	 	   	interstitialAd.setAdListener(new SplashAdListener(this));
	}
}
