/*
 * Turns the chosen photo into a bitmap sized to the screen and opens the crop screen. When
 * pickSource is 0, the photo's Uri comes from the activity's "imgurl" extra and is stored in the
 * static pickedImageUri; otherwise the stored Uri is reused. The photo is decoded into the static
 * pickedBitmap and scaled to fit the display with its aspect ratio kept. pendingAction is then set
 * to 1, and CropView starts with the Uri as a string, followed by an interstitial ad.
 */
package com.valnobex.sunsetphotoframes;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

class ChooseImageClickListener
    implements android.view.View.OnClickListener
{

    final ChooseActivity activity;

    ChooseImageClickListener(ChooseActivity chooseactivity)
    {
        activity = chooseactivity;
    }

    @Override
    public void onClick(View view)
    {
        InputStream inputstream = null;
        if (ChooseActivity.pickSource == 0)
        {
            Bundle bundle = activity.getIntent().getExtras();
            Uri uri;
            if (bundle != null)
            {
                // The extra is cast to Uri, and a missing key gives null.
                uri = (Uri)bundle.get("imgurl");
            } else
            {
                uri = null;
            }
            ChooseActivity.pickedImageUri = uri;
        }
        activity.tempUri = ChooseActivity.pickedImageUri;
        try
        {
            // On FileNotFoundException the stream stays null, decodeStream then returns null, and
            // the null check below returns early.
            inputstream = activity.getContentResolver().openInputStream(ChooseActivity.pickedImageUri);
        }
        catch (FileNotFoundException filenotfoundexception)
        {
            filenotfoundexception.printStackTrace();
        }
        ChooseActivity.pickedBitmap = BitmapFactory.decodeStream(inputstream);
        try
        {
            if (inputstream != null) inputstream.close();
        }
        catch (IOException ioexception)
        {
            ioexception.printStackTrace();
        }
        // A photo that can't be read opens no crop screen.
        if (ChooseActivity.pickedBitmap == null)
        {
            return;
        }
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int heightPixels = displaymetrics.heightPixels;
        int widthPixels = displaymetrics.widthPixels;
        Matrix matrix = new Matrix();
        // fit the picked bitmap into the screen
        matrix.setRectToRect(new RectF(0.0F, 0.0F, ChooseActivity.pickedBitmap.getWidth(), ChooseActivity.pickedBitmap.getHeight()), new RectF(0.0F, 0.0F, widthPixels, heightPixels), android.graphics.Matrix.ScaleToFit.CENTER);
        // createBitmap draws the whole source through the matrix with filtering. For example, a
        // 2000x1000 photo on a 1080x1920 screen gets a scale of min(0.54, 1.92) = 0.54 and becomes
        // 1080x540.
        ChooseActivity.pickedBitmap = Bitmap.createBitmap(ChooseActivity.pickedBitmap, 0, 0, ChooseActivity.pickedBitmap.getWidth(), ChooseActivity.pickedBitmap.getHeight(), matrix, true);
        // Here pendingAction is 1. CropStartClickListener sets 2 for its own path.
        ChooseActivity.pendingAction = 1;
        Intent intent = new Intent(activity.getApplicationContext(), CropView.class);
        // tempUri was copied from pickedImageUri above, and CropView receives it as a string under
        // "image_Uri".
        intent.putExtra("image_Uri", activity.tempUri.toString());
        activity.startActivity(intent);
        // The ad is shown only after the crop screen has been started.
        activity.showInterstitialAd();
    }
}
