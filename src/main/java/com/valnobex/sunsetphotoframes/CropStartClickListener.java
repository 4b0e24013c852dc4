/*
 * Starts the cropper on the current photo. pendingAction becomes 2, the Uri is taken from the
 * "imgurl" extra when pickSource is 0 and otherwise reused, cropFlag is reset to 0, and an
 * interstitial ad follows.
 */
package com.valnobex.sunsetphotoframes;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

class CropStartClickListener
    implements android.view.View.OnClickListener
{

    final ChooseActivity activity;

    CropStartClickListener(ChooseActivity chooseactivity)
    {
        activity = chooseactivity;
    }

    @Override
    public void onClick(View view)
    {
        ChooseActivity.pendingAction = 2;
        if (ChooseActivity.pickSource == 0)
        {
            Bundle bundle = activity.getIntent().getExtras();
            Uri uri;
            if (bundle != null)
            {
                uri = (Uri)bundle.get("imgurl");
            } else
            {
                uri = null;
            }
            ChooseActivity.pickedImageUri = uri;
        }
        CropView.cropFlag = 0;
        // The chain reads the static pickedImageUri, so the Uri has to be resolved above before it
        // runs.
        com.theartofdev.edmodo.cropper.h.a(ChooseActivity.pickedImageUri).a(com.theartofdev.edmodo.cropper.q.ON)
                .a(com.theartofdev.edmodo.cropper.u.CENTER_INSIDE).a(600, 600).a(false).a(activity);
        activity.showInterstitialAd();
    }
}
