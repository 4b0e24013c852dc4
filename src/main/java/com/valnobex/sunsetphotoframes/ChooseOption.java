/*
 * Captures a photo under request code 1888. On a successful result it reads the photo's EXIF
 * orientation into the static rotation field, then sends the image Uri to ChooseActivity as the
 * "imgurl" extra. onCreate builds the interstitial ad, attaches ChooseOptionAdListener and starts
 * the first load, then wires the camera and gallery buttons to their listeners. Camera and
 * openCamera are two capture paths that differ only in where the result's Uri comes from.
 */
package com.valnobex.sunsetphotoframes;

import android.app.Activity;
import android.content.Intent;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Home screen: takes a photo with the camera or picks one from the gallery, then opens
 * ChooseActivity with it. Back opens the exit screen.
 */
public class ChooseOption extends Activity {

    /**
     * Degrees the last camera photo must turn to stand upright, from its EXIF orientation.
     * CropView applies it.
     */
    public static int rotation = 0;

    /**
     * Read once, when the activity is constructed; onActivityResult uses it to choose between the
     * result's data Uri and photoUri.
     */
    int sdkVersion = Build.VERSION.SDK_INT;
    /**
     * Set true by every loadAd call.
     */
    boolean adLoading = false;
    ImageButton cameraButton, galleryButton;
    private InterstitialAd interstitial;
    /**
     * Set only by openCamera, so on the newer-SDK path of onActivityResult it holds a Uri only if
     * openCamera started the capture.
     */
    private Uri photoUri = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_option);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
        // The listener is attached before loadAd so that the first load's callbacks reach it.
        interstitial.setAdListener(new ChooseOptionAdListener(this));
        loadAd();

        cameraButton = (ImageButton) findViewById(R.id.camera);
        galleryButton = (ImageButton) findViewById(R.id.gallery);
        cameraButton.setOnClickListener(new ChooseOptionCameraListener(this));
        galleryButton.setOnClickListener(new ChooseOptionGalleryListener(this));
    }

    /**
     * Marks a load as in progress and requests a new ad, building a fresh AdRequest on each call.
     */
    void loadAd() {
        adLoading = true;
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    public void Camera(View view) {
        // The photo comes back in the result's data on this path.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1888);
    }

    public void openCamera(View view) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera write the full-size photo here; the result reads photoUri.
        photoUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpeg"));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, 1888);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1888 && resultCode == RESULT_OK) {
            // Up to and including JELLY_BEAN (API 16) the Uri comes from the result intent; above
            // that it is photoUri, saved by openCamera.
            Uri imageUri = sdkVersion <= Build.VERSION_CODES.JELLY_BEAN ? data.getData() : photoUri;
            // Stored in the static field before ChooseActivity starts, so the value is ready when
            // a later screen reads it.
            rotation = exifRotation(imageUri);
            Intent intent = new Intent(getApplicationContext(), ChooseActivity.class);
            // Uri is Parcelable, so it travels as a parcelable extra.
            intent.putExtra("imgurl", imageUri);
            startActivity(intent);
        }
    }

    /** 90, 180 or 270 for a photo tagged so; 0 for any other, or one that can't be read. */
    int exifRotation(Uri imageUri) {
        // try-with-resources closes the stream even when ExifInterface throws.
        try (InputStream in = getContentResolver().openInputStream(imageUri)) {
            // A missing tag reads as ORIENTATION_NORMAL and maps to 0; flipped orientations also
            // fall to default. A photo tagged ROTATE_90, for example, returns 90.
            switch (new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // A stream that can't be read counts as upright, so the flow on to ChooseActivity
            // still goes ahead.
            return 0;
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back opens ExitActivity instead of finishing this screen.
        startActivity(new Intent(this, ExitActivity.class));
    }
}
