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
        // Clears the activity's ads flag. Nothing here sets it back to true.
        if (activity.ads)
        {
            activity.ads = false;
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
