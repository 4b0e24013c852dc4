/*
 * Handles the camera button. Setting pickSource to 0 makes ChooseActivity read the photo from its
 * "imgurl" extra.
 */
package com.valnobex.sunsetphotoframes;

import android.os.Build;
import android.view.View;

class ChooseOptionCameraListener
    implements android.view.View.OnClickListener
{

    final ChooseOption option;

    ChooseOptionCameraListener(ChooseOption chooseoption)
    {
        option = chooseoption;
    }

    @Override
    public void onClick(View view)
    {
        ChooseActivity.pickSource = 0;
        // JELLY_BEAN is API 16, so API 16 and older use Camera and newer versions use openCamera.
        if (option.sdkVersion <= Build.VERSION_CODES.JELLY_BEAN)
        {
            option.Camera(view);
        } else
        {
            option.openCamera(view);
        }
    }
}
