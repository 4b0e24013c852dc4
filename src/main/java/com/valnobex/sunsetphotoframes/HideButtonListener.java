package com.valnobex.sunsetphotoframes;

import android.view.View;

class HideButtonListener
    implements android.view.View.OnClickListener
{

    final CropView cropView;

    HideButtonListener(CropView cropview)
    {
        cropView = cropview;
    }

    @Override
    public void onClick(View view)
    {
        // Hidden, but the view still takes its layout space.
        cropView.closeLayout.setVisibility(View.INVISIBLE);
    }
}
