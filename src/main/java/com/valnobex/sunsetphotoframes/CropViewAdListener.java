package com.valnobex.sunsetphotoframes;

import com.google.android.gms.ads.a_2;

class CropViewAdListener
    extends a_2
{

    final CropView cropView;

    CropViewAdListener(CropView cropview)
    {
        cropView = cropview;
    }

    @Override
    public void a()
    {
        super.a();
        System.out.println("loaded");
        // Clears cropEnabled. b() calls requestInterstitial every time it runs.
        if (cropView.cropEnabled)
        {
            cropView.cropEnabled = false;
        }

    }

    @Override
    public void b()
    {
        super.b();
        cropView.requestInterstitial();
    }
}
