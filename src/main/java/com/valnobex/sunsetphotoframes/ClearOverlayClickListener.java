/*
 * Resets the crop screen's selection: the drawing is cleared and redrawn, and then initCropLayout
 * runs on the CropView.
 */
package com.valnobex.sunsetphotoframes;

import android.view.View;

class ClearOverlayClickListener
    implements android.view.View.OnClickListener
{

    final CropView cropView;

    ClearOverlayClickListener(CropView cropview)
    {
        cropView = cropview;
    }

    @Override
    public void onClick(View view)
    {
        cropView.selectionView.clearDrawing();
        cropView.selectionView.invalidate();
        cropView.initCropLayout();
    }
}
