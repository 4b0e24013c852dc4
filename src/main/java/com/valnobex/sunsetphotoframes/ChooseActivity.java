/*
 * Lets the user take a photo or pick one from the gallery, shrinks and saves large photos again,
 * sends the image to the rectangle cropper with a 600 by 600 limit, and opens Imageselection with
 * the cropped result. onCreate loads the banner and interstitial ads and may open the camera or
 * gallery at once, depending on the "cam" extra. Camera and gallery replies arrive in
 * onActivityResult under request codes 1888 and 20, and the crop reply comes back under 203. The
 * camera's output URI is kept in photoUri, which survives a rebuild through the saved-state
 * bundle; the cropped bitmap and the gallery pick are left in static fields.
 */
package com.valnobex.sunsetphotoframes;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class ChooseActivity extends Activity {

    Button handButton;
    Button cropButton;
    Uri tempUri;
    AdRequest adRequest;
    /**
     * Holds the image last decoded by scaleImageUri, at full size or scaled; each call replaces
     * it.
     */
    Bitmap bitmap;
    /**
     * Set from Build.MANUFACTURER in onCreate and read in onActivityResult, which decides whether
     * to skip scaling by comparing it with one fixed manufacturer string.
     */
    String mfr;
    public boolean ads = true;
    boolean requested = false;
    private View rootView;
    /**
     * Target file of the newer camera path, set by openCamera and read back when the camera
     * returns.
     */
    private Uri photoUri = null;
    private InterstitialAd interstitial;

    // Returns true when the permission is already available; no request is made otherwise.
    @TargetApi(Build.VERSION_CODES.M)
    private boolean checkWriteStoragePermission(int accessCode) {
        boolean granted = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        } else {
            granted = true;
        }
        return granted;
    }

    // Returns true when the permission is already available; no request is made otherwise.
    @TargetApi(Build.VERSION_CODES.M)
    private boolean checkReadStoragePermission(int accessCode) {
        boolean granted = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        } else {
            granted = true;
        }
        return granted;
    }



    /**
     * Used up to JELLY_BEAN. No EXTRA_OUTPUT is given, so onActivityResult takes the photo's URI
     * from the returned intent's data rather than from photoUri.
     */
    public void Camera(View view) {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(cameraIntent, 1888);
    }

    /**
     * Returns null for a null or recycled bitmap, or when the file could not be written; otherwise
     * the file URI, after registering the file with the media store.
     */
    public Uri saveBitmap(Bitmap bmp){
        Uri uri = null;
        if(bmp != null && !bmp.isRecycled()){
            // The folder sits at the external storage root. The result of mkdirs is not checked,
            // so a folder that can't be made shows up when the stream is opened, and that
            // exception is caught below.
            final File rootFile = new File((Environment.getExternalStorageDirectory()) + "/SunsetPhotoFrames");
            if(!rootFile.exists()){
                rootFile.mkdirs();
            }
            Random generator = new Random();
            int n = 1000;
            // A number from 0 to 999 is drawn; if that name is taken the next free number above it
            // is used, so an earlier image is never replaced. If n is 42 the file is
            // SunsetPhotoFrames_42.png.
            n = generator.nextInt(n);
            File file = new File(rootFile, String.format("%s_%d.png", "SunsetPhotoFrames", n));
            while (file.exists()) {
                file = new File(rootFile, String.format("%s_%d.png", "SunsetPhotoFrames", ++n));
            }
            FileOutputStream fOut = null;
            boolean written = false;
            try {
                fOut = new FileOutputStream(file);
                // The PNG format ignores the quality value of 100. compress returns false when the
                // bitmap can't be written, which leaves written false.
                written = bmp.compress(Bitmap.CompressFormat.PNG, 100, fOut);

            } catch (Exception e) {
                // only a written file is registered with the media store below
                e.printStackTrace();
            } finally {
                // The stream is closed first, whether or not writing succeeded, so the media store
                // is only told about a finished file.
                try {
                    if(fOut != null){
                        fOut.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (written) {
                    ContentValues values = new ContentValues(3);
                    values.put(MediaStore.Images.Media.TITLE, "SunsetPhotoFrames");
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                    values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                    // The method returns a file URI for the saved image; the media store entry is
                    // added separately, with its path in the DATA column.
                    uri = Uri.fromFile(file.getAbsoluteFile());
                    getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                }
            }
        }
        return uri;
    }

    /**
     * Returns the URI that saveBitmap gives for the decoded image, shrunk if it is larger than the
     * screen. It returns the given URI unchanged when nothing can be decoded, and null when saving
     * fails. It also leaves the decoded image in the bitmap field.
     */
    public Uri scaleImageUri(Uri uri) {
        InputStream inputStream = null;
        try {
            inputStream = getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Decodes the whole image at full resolution into the bitmap field, replacing whatever it
        // held. An image that can't be read is handed on as it is, and the cropper reports it.
        bitmap = BitmapFactory.decodeStream(inputStream);
        try {
            if (inputStream != null) inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            return uri;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;

        // Unless both sides are at least 100 pixels larger than the screen's, the image is saved
        // again at its own size. On a 1080 by 1920 screen, a 1100 by 3000 image is saved as it is.
        if (width < screenWidth + 100 || height < screenHeight + 100) {
            return saveBitmap(bitmap);
        }

        // Portrait images shrink by 0.8 per step until the width falls below the screen width plus
        // 100. On a 1080 wide screen, 3000 by 4000 goes through 2400, 1920, 1536 and 1228, and
        // ends at 982 by 1310 after five steps.
        if (width < height) {
            while (width >= screenWidth + 100) {
                width = (int) (0.8 * width);
                height = (int) (0.8 * height);
            }
            // With filtering off the scaling is nearest-neighbour.
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
            return saveBitmap(bitmap);
        }else {
            // For wider or square images the height controls the loop, so it stops once the height
            // is below the screen height plus 100.
            while (height >= screenHeight + 100) {
                width = (int) (0.8 * width);
                height = (int) (0.8 * height);
            }
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
            return saveBitmap(bitmap);
        }

    }

    /**
     * Shows the ad only if it has finished loading; otherwise nothing happens and no new load is
     * started here.
     */
    void showInterstitialAd() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(getResources().getString(R.string.interstial_ad_unit_id))
                .build();
        interstitial.loadAd(adRequest);
    }


    public static int pendingAction;
    public static int pickSource;
    public static Uri pickedImageUri;
    public static Bitmap pickedBitmap;

    String[] storePackages = null;
    int ver = Build.VERSION.SDK_INT;

    /**
     * Handles three separate checks rather than one else-if chain, each keyed on its own request
     * code. A camera result is scaled and sent to the cropper, a crop result opens Imageselection,
     * and a gallery result is stored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1888 && resultCode == RESULT_OK)  {
            // Up to JELLY_BEAN the photo comes from Camera, which returns its URI in data. Later
            // versions used openCamera, whose file is known only through photoUri.
            if(ver <= Build.VERSION_CODES.JELLY_BEAN) {
                Uri imageUri = data.getData();
                // On devices whose maker matches the fixed string, the photo goes to the cropper
                // at its original size.
                if (!mfr.equals("samsung")) {
                    imageUri = scaleImageUri(imageUri);
                }
                // h.a(Uri) puts the source in an intent, the chain adds the CENTER_INSIDE scale
                // type and a 600 by 600 maximum, and a(this) starts CropImageActivity with request
                // code 203, so the reply returns to this method.
                com.theartofdev.edmodo.cropper.h.a(imageUri)
                        .a(com.theartofdev.edmodo.cropper.q.ON)
                        .a(com.theartofdev.edmodo.cropper.u.CENTER_INSIDE)
                        .a(600, 600)
                        .a(false)
                        .a(this);
            }else {
                if (ver > Build.VERSION_CODES.JELLY_BEAN && requestCode == 1888 && resultCode == RESULT_OK)  {
                    Uri imageUri = photoUri;
                    if (!mfr.equals("samsung")) {
                        imageUri = scaleImageUri(photoUri);
                    }
                    com.theartofdev.edmodo.cropper.h.a(imageUri)
                            .a(com.theartofdev.edmodo.cropper.q.ON)
                            .a(com.theartofdev.edmodo.cropper.u.CENTER_INSIDE)
                            .a(600, 600)
                            .a(false)
                            .a(this);

                }
            }
        }

        // 203: result of the crop activity
        if (requestCode == com.theartofdev.edmodo.cropper.h.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            com.theartofdev.edmodo.cropper.j result = com.theartofdev.edmodo.cropper.h.a(data);

            if (resultCode == RESULT_OK) {
                Uri resultUri = result.a();
                Intent intent = new Intent(ChooseActivity.this, Imageselection.class);
                // The next screen gets the cropped image's URI as a string under "image_Uri".
                intent.putExtra("image_Uri", resultUri.toString());

                InputStream inputStream = null;
                try {
                    inputStream = getContentResolver().openInputStream(resultUri);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // The cropped image is decoded into the static pickedBitmap before Imageselection
                // starts, so the bitmap is already set when that screen opens.
                pickedBitmap = BitmapFactory.decodeStream(inputStream);
                try {
                    if (inputStream != null) inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                startActivity(intent);

                // Fullscreen is requested on this screen's window after the next screen has been
                // started.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            } else if (resultCode == com.theartofdev.edmodo.cropper.h.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                result.b();
            }
        }

        switch (requestCode) {
            case 20:
                // A successful pick is only recorded, setting the static source marker to 1 and
                // storing the returned URI. A cancelled or failed pick opens ChooseOption.
                if (resultCode == Activity.RESULT_OK) {
                    pickSource = 1;
                    pickedImageUri = data.getData();
                } else {

                    Intent intent = new Intent(getApplicationContext(), ChooseOption.class);
                    startActivity(intent);

                }
                break;
        }
    }


    Button.OnClickListener handClickListener
            = new Button.OnClickListener() {

        @Override
        public void onClick(View arg0) {
            if(ver <= Build.VERSION_CODES.JELLY_BEAN) {
                Camera(rootView);
            }else{
                openCamera(rootView);
            }

        }
    };

    Button.OnClickListener selectClickListener
            = new Button.OnClickListener() {

        @Override
        public void onClick(View arg0) {

            openGallery(rootView);

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose);
        mfr = Build.MANUFACTURER;

        handButton = (Button)findViewById(R.id.hand);
        cropButton = (Button)findViewById(R.id.crop);

        // The banner ad gets its own plain request. The interstitial is created, given its unit id
        // from resources and loaded once here, and its events go to ChooseActivityAdListener.
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest bannerRequest = new AdRequest.Builder().build();
        adView.loadAd(bannerRequest);

        adRequest = new AdRequest.Builder().build();
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(this.getResources().getString(R.string.interstial_ad_unit_id));
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new ChooseActivityAdListener(this));

        // The launching intent must carry extras. A "cam" of 1 opens the camera and 2 the gallery.
        // Any other value, including a missing key read as 0, opens neither; so does a screen
        // rebuilt from saved state, whose camera or gallery was opened before.
        Bundle extras = getIntent().getExtras();
        int cam = savedInstanceState == null ? extras.getInt("cam") : 0;
        if(cam == 1){
            if(ver <= Build.VERSION_CODES.JELLY_BEAN) {
                // rootView is passed on, but Camera, openCamera and openGallery never read their
                // view argument.
                Camera(rootView);
            }else{
                openCamera(rootView);
            }
        }else if(cam == 2){
            openGallery(rootView);

        }

        // Both results are discarded; the request codes 51 and 1 go unused inside these methods.
        checkWriteStoragePermission(51);
        checkReadStoragePermission(1);

        // The buttons use these listener classes; the two listener fields above are not attached
        // here.
        handButton.setOnClickListener(new ChooseImageClickListener(this));
        cropButton.setOnClickListener(new CropStartClickListener(this));

    }

    @Override
    protected void onRestoreInstanceState (Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // Restores the camera target saved below. The activity can be rebuilt while the camera is
        // open, and without this the returning photo's file would be unknown.
        photoUri = bundle.getParcelable("picUri");
    }

    @Override
    protected void onSaveInstanceState (Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putParcelable("picUri", photoUri);
    }



    /**
     * Builds a dated file path that is never handed to the camera. Instead, EXTRA_OUTPUT points at
     * a jpeg at the external storage root named by the current time in milliseconds, and photoUri
     * keeps the same URI for the result handler.
     */
    public void openCamera(View v) {

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        Date date = new Date();
        String currentdate = sdf.format(date);


        File file=null;
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            file = new File(Environment.getExternalStorageDirectory(), "photoedit/Image/"+ File.separator + currentdate + ".jpeg");
        else
            file = new File(getCacheDir(), "photoedit/Image/"+ File.separator + currentdate + ".jpeg");


        File dir = new File(Environment.getExternalStorageDirectory(),System.currentTimeMillis()+".jpeg");

        if (file!=null) {

            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(dir));
            photoUri = Uri.fromFile(dir);

            startActivityForResult(intent,1888);


        }

    }

    /**
     * Asks for an image with ACTION_PICK, using the Pictures directory path as the data. The reply
     * comes back under request code 20.
     */
    public void openGallery(View v){

        Intent intent = new Intent(Intent.ACTION_PICK);
        Uri data=Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath());

        intent.setDataAndType(data, "image/*");
        startActivityForResult(intent, 20);



    }

    /**
     * Each branch first tries the store app's market: address. It falls back to the web address of
     * the same page when starting the first intent throws: any exception in the first branch, but
     * only ActivityNotFoundException in the second.
     */
    public void openStore(View v){
        String pack = getPackageName();
        if(storePackages == null){
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("market://search?q=pub:")));
            } catch (Exception e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("http://play.google.com/store/search?q=pub:")));
            }
        } else{

            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("market://details?id=" + getPackageName())));
            }catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }

        }
    }

}
