/*
 * Save button: when SomeView.points is empty it only shows a toast; otherwise it calls
 * applyCropMask with true and then saveImage.
 */
package com.valnobex.sunsetphotoframes;

import android.view.View;
import android.widget.Toast;

class SaveImageListener
    implements android.view.View.OnClickListener
{

    final CropView cropView;

    SaveImageListener(CropView cropview)
    {
        cropView = cropview;
    }

    @Override
    public void onClick(View view)
    {
        cropView.rootLayout.setVisibility(View.VISIBLE);
        if (SomeView.points.size() == 0)
        {
            Toast.makeText(cropView, "plase Crop it", Toast.LENGTH_SHORT).show();
        } else
        {
            // points was already used by size() above, so it is non-null here and inside is always
            // true.
            boolean inside = SomeView.points != null;
            System.out.println("boolean_value" + inside);
            cropView.applyCropMask(inside);
            cropView.saveImage();
        }
    }
}
