package com.valnobex.sunsetphotoframes;

import com.google.android.gms.ads.a_2;

class ChooseOptionAdListener extends a_2
{
    final ChooseOption option;

    ChooseOptionAdListener(ChooseOption option)
    {
        this.option = option;
    }

    @Override
    public void a()
    {
        super.a();
        System.out.println("loaded");
        // Clears adLoading. b() calls loadAd every time it runs.
        if (option.adLoading)
        {
            option.adLoading = false;
        }

    }

    @Override
    public void b()
    {
        super.b();
        option.loadAd();
    }
}
