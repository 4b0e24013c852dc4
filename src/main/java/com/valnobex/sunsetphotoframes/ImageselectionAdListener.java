/*
 * Links the frames screen's interstitial events to Imageselection's state. A load changes the
 * activity's enabled flag, and a close calls loadInterstitialAd, so every ad that is shown is
 * followed by a new request.
 */
package com.valnobex.sunsetphotoframes;

import com.google.android.gms.ads.AdListener;

/* Listener for the frames screen's interstitial ad */
class ImageselectionAdListener extends AdListener
{
    final Imageselection activity;

    ImageselectionAdListener(Imageselection activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded()
    {
        super.onAdLoaded();
        // Writes to standard output, which Android sends to logcat.
        System.out.println("loaded");
        // Clears the activity's enabled flag. Nothing here sets it back to true.
        if (activity.enabled)
        {
            activity.enabled = false;
        }
    }

    @Override
    public void onAdClosed()
    {
        super.onAdClosed();
        // Reload the interstitial ad.
        activity.loadInterstitialAd();
    }
}
