package com.valnobex.sunsetphotoframes;

import android.content.Intent;
import android.graphics.BitmapFactory;

import java.io.FileNotFoundException;
import java.io.InputStream;

class CropSaveRunnable
    implements Runnable
{

    final CropView cropView;

    CropSaveRunnable(CropView cropview)
    {
        cropView = cropview;
    }

    @Override
    public void run()
    {
        // The capture is saved first, because savedUri is read right after.
        cropView.saveBitmap(cropView.captureScreen());
        Intent intent = new Intent(cropView, Imageselection.class);
        intent.putExtra("image_Uricrop", cropView.savedUri.toString());
        InputStream inputstream;
        try
        {
            inputstream = cropView.getContentResolver().openInputStream(cropView.savedUri);
        }
        catch (FileNotFoundException filenotfoundexception)
        {
            filenotfoundexception.printStackTrace();
            inputstream = null;
        }
        CropView.frameBitmap = BitmapFactory.decodeStream(inputstream);
        // 1 marks a finished crop. CropStartClickListener resets it to 0.
        CropView.cropFlag = 1;
        cropView.startActivity(intent);
        cropView.ourImageView.setImageBitmap(null);
        // The progress dialog is dismissed last, after the next screen starts and the image view
        // is cleared.
        cropView.progressDialog.dismiss();
    }
}
