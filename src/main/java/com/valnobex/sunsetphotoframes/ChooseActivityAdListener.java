package com.valnobex.sunsetphotoframes;

import com.google.android.gms.ads.a_2;

class ChooseActivityAdListener extends a_2
{
    final ChooseActivity activity;

    ChooseActivityAdListener(ChooseActivity activity)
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
        // Calls loadInterstitialAd every time this runs.
        activity.loadInterstitialAd();
    }
}
