/*
 * Turns the crop photo a quarter turn on each press and rebuilds the crop layers. initCropLayout
 * runs first. The static baseImage is then replaced by its rotated copy, cropLayout is resized to
 * that bitmap, and a new CropOverlayView and SomeView are added in that order.
 */
package com.valnobex.sunsetphotoframes;

import android.view.View;
import android.widget.RelativeLayout;

class RotateClickListener
    implements android.view.View.OnClickListener
{

    final CropView cropView;

    RotateClickListener(CropView cropview)
    {
        cropView = cropview;
    }

    @Override
    public void onClick(View view)
    {
        cropView.initCropLayout();
        // clickCount steps through 90, 180, 270 and wraps from 360 back to 0: the total turn.
        // baseImage already holds the turns before this press, so it turns 90 more.
        cropView.clickCount = 90 + cropView.clickCount;
        if (cropView.clickCount == 360)
        {
            cropView.clickCount = 0;
        }
        CropView.baseImage = CropView.rotateBitmap(CropView.baseImage, 90);
        cropView.ourImageView.setImageBitmap(null);
        RelativeLayout.LayoutParams layoutparams = (RelativeLayout.LayoutParams)cropView.cropLayout.getLayoutParams();
        // A quarter turn swaps width and height, for example 1080x540 becomes 540x1080, so the
        // layout is resized from the rotated bitmap.
        layoutparams.height = CropView.baseImage.getHeight();
        layoutparams.width = CropView.baseImage.getWidth();
        cropView.cropLayout.setLayoutParams(layoutparams);
        cropView.cropOverlay = new CropOverlayView(cropView, CropView.baseImage);
        cropView.cropLayout.addView(cropView.cropOverlay);
        // SomeView is added after the overlay, so it is drawn on top of it.
        SomeView someview = new SomeView(cropView, CropView.baseImage);
        cropView.cropLayout.addView(someview);
    }
}
