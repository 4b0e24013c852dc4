/*
 * Exit button: finishAffinity finishes this activity together with the activities below it in the
 * task that share its affinity.
 */
package com.valnobex.sunsetphotoframes;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

class ExitFinishListener
    implements android.view.View.OnClickListener
{

    final ExitActivity activity;

    ExitFinishListener(ExitActivity exitactivity)
    {
        activity = exitactivity;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onClick(View view)
    {
        // finishAffinity exists from API 16 on. TargetApi only quiets lint and adds no runtime
        // version check.
        activity.finishAffinity();
    }
}
