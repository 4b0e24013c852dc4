/*
 * Links ChooseActivity's interstitial ad to its state: a loaded ad clears the activity's ads flag,
 * and a closed ad calls loadInterstitialAd on the activity.
 */
package com.valnobex.sunsetphotoframes;

import com.google.android.gms.ads.AdListener;

class ChooseActivityAdListener extends AdListener
{
    final ChooseActivity activity;

    ChooseActivityAdListener(ChooseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded()
    {
        super.onAdLoaded();
        System.out.println("loaded");
        // Clears the activity's ads flag. Nothing here sets it back to true.
        if (activity.ads)
        {
            activity.ads = false;
        }

    }

    @Override
    public void onAdClosed()
    {
        super.onAdClosed();
        // The next ad is requested as soon as the shown one closes.
        activity.loadInterstitialAd();
    }
}
