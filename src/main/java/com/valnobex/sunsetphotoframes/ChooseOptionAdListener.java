/*
 * Links ChooseOption's ad to its state: adLoading is cleared once an ad has loaded, and another ad
 * is requested after one closes.
 */
package com.valnobex.sunsetphotoframes;

import com.google.android.gms.ads.AdListener;

class ChooseOptionAdListener extends AdListener
{
    final ChooseOption option;

    ChooseOptionAdListener(ChooseOption option)
    {
        this.option = option;
    }

    @Override
    public void onAdLoaded()
    {
        super.onAdLoaded();
        System.out.println("loaded");
        // Clears adLoading. onAdClosed calls loadAd every time it runs.
        if (option.adLoading)
        {
            option.adLoading = false;
        }

    }

    @Override
    public void onAdClosed()
    {
        super.onAdClosed();
        option.loadAd();
    }
}
