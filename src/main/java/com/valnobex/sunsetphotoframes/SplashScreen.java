package com.valnobex.sunsetphotoframes;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f_2;

public class SplashScreen extends Activity
{
	ProgressBar  progressBar;
	RelativeLayout rootLayout;
	
	private f_2 interstitialAd;
	b_2 adRequest;
	
	public void showInterstitial() {
	    // Show the ad if it's ready.
		
	    if (interstitialAd.a()) {
	    	interstitialAd.b();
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
		
		// SRC_IN keeps the spinner drawable's shape and alpha and replaces its colour with white.
		progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);  
		
		adRequest = new d_2().a();

	    interstitialAd = new f_2(this);
	    interstitialAd.a(getResources().getString(R.string.interstial_ad_unit_id));
	    interstitialAd.a(adRequest);
	    
	    progressBar.setVisibility(View.VISIBLE);
	    rootLayout.setVisibility(View.VISIBLE);
	    
	 	    // The field is reassigned here, so the listener below is attached only to this second
	 	    // instance and the first is no longer referenced.
	 	    interstitialAd = new f_2(this);
	 	    interstitialAd.a(getResources().getString(R.string.interstial_ad_unit_id));
	 	   	interstitialAd.a(adRequest);

	 	   	interstitialAd.a(new SplashAdListener(this));
	}
}
