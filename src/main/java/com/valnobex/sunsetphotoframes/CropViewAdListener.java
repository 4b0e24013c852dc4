/*
 * Links CropView's interstitial ad to its state: a load clears its cropEnabled flag, and a close
 * asks for a new ad.
 */
package com.valnobex.sunsetphotoframes;

import com.google.android.gms.ads.AdListener;

class CropViewAdListener
    extends AdListener
{

    final CropView cropView;

    CropViewAdListener(CropView cropview)
    {
        cropView = cropview;
    }

    @Override
    public void onAdLoaded()
    {
        super.onAdLoaded();
        System.out.println("loaded");
        // Clears cropEnabled. onAdClosed calls requestInterstitial every time it runs.
        if (cropView.cropEnabled)
        {
            cropView.cropEnabled = false;
        }

    }

    @Override
    public void onAdClosed()
    {
        super.onAdClosed();
        cropView.requestInterstitial();
    }
}
