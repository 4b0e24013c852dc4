/*
 * Saves the captured crop screen and moves on to Imageselection. savedUri is read after saveBitmap
 * returns. When it is set, the saved image is decoded into the static frameBitmap, cropFlag
 * becomes 1, and Imageselection receives the Uri as "image_Uricrop". The image view is then
 * cleared and the progress dialog closes.
 */
package com.valnobex.sunsetphotoframes;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import java.io.FileNotFoundException;
import java.io.IOException;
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
        cropView.saveBitmap(cropView.captureScreen());
        // Nothing was saved: the crop screen stays, and says so.
        if (cropView.savedUri == null)
        {
            // The progress dialog is dismissed on both the failure path and the success path.
            cropView.progressDialog.dismiss();
            Toast.makeText(cropView, "Image could not be saved", Toast.LENGTH_SHORT).show();
            return;
        }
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
        // If the open fails the stream is null, so frameBitmap becomes null and the next screen
        // still starts.
        CropView.frameBitmap = BitmapFactory.decodeStream(inputstream);
        try
        {
            if (inputstream != null) inputstream.close();
        }
        catch (IOException ioexception)
        {
            ioexception.printStackTrace();
        }
        // cropFlag 1 marks that the crop finished here. CropStartClickListener resets it to 0.
        CropView.cropFlag = 1;
        cropView.startActivity(intent);
        cropView.ourImageView.setImageBitmap(null);
        cropView.progressDialog.dismiss();
    }
}
