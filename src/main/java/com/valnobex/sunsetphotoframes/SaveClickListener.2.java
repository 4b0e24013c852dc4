package com.valnobex.sunsetphotoframes;

import android.view.View;
import android.widget.Toast;

class SaveClickListener
    implements android.view.View.OnClickListener
{

    final CropView cropView;

    SaveClickListener(CropView cropview)
    {
        cropView = cropview;
    }

    @Override
    public void onClick(View view)
    {
        boolean flag = false;
        // 0 is View.VISIBLE.
        cropView.rootLayout.setVisibility(0);
        // With no points a toast is shown and nothing is saved. Otherwise the mask is applied
        // before saving.
        if (SomeView.points.size() == 0)
        {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(cropView, "plase Crop it", 0).show();
        } else
        {
            if (SomeView.points != null)
            {
                flag = true;
            }
            StringBuilder stringbuilder = (new StringBuilder()).append("boolean_value");
            boolean flag1;
            if (flag)
            {
                flag1 = true;
            } else
            {
                flag1 = false;
            }
            System.out.println(stringbuilder.append(flag1).toString());
            cropView.applyCropMask(flag);
            cropView.saveImage();
        }
    }
}
