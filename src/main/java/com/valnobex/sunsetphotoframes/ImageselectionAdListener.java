package com.valnobex.sunsetphotoframes;

import com.google.android.gms.ads.a_2;

/* Listener for the frames screen's interstitial ad */
class ImageselectionAdListener extends a_2
{
    final Imageselection activity;

    ImageselectionAdListener(Imageselection activity)
    {
        this.activity = activity;
    }

    @Override
    public void a()
    {
        super.a();
        System.out.println("loaded");
        // Clears the activity's enabled flag. Nothing here sets it back to true.
        if (activity.enabled)
        {
            activity.enabled = false;
        }
    }

    @Override
    public void b()
    {
        super.b();
        // Reload the interstitial ad.
        activity.loadInterstitialAd();
    }
}
