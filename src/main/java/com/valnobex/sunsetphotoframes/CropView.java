/*
 * Loads the image named by the "image_Uri" intent extra, scales it to fit the display and rotates
 * it by ChooseOption.rotation, then stacks a CropOverlayView and a SomeView over it so the user
 * can draw an outline. The fitted image, the crop result and the image size are kept in static
 * fields, where other classes of the app can read them. applyCropMask turns the outline points
 * held in SomeView.points into a blurred mask and keeps the image inside or outside it. Button
 * clicks go to separate listener classes that each get this activity. saveImage shows a progress
 * dialog and then hands the save to CropSaveRunnable.
 */
package com.valnobex.sunsetphotoframes;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class CropView extends Activity {

    RelativeLayout cropLayout;
    CropOverlayView cropOverlay;
    public static int cropFlag = 0;
    /**
     * baseImage is the fitted and rotated picture built in onCreate, and croppedBitmap holds the
     * latest result of applyCropMask.
     */
    public static Bitmap baseImage, frameBitmap, croppedBitmap;

    /**
     * Set in onCreate to the size of baseImage.
     */
    static int imageHeight, imageWidth;
    ImageButton resetButton, doneButton, closeButton, rotateButton;
    ImageView ourImageView;
    Bitmap decodedBitmap;
    SomeView selectionView;
    RelativeLayout rootLayout, closeLayout;
    int clickCount = 0;
    String manufacturer;
    Uri imageUri, savedUri;
    boolean isSaving = false;

    public boolean cropEnabled = true;

    ProgressDialog progressDialog;


    int screenWidth, screenHeight;

    /**
     * Needs baseImage to be set. Views already in cropLayout stay, so each call adds another
     * overlay and selection view on top of the earlier ones.
     */
    public void initCropLayout() {
        ourImageView.setImageBitmap(null);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cropLayout
                .getLayoutParams();
        params.height = baseImage.getHeight();
        params.width = baseImage.getWidth();
        cropLayout.setLayoutParams(params);

        cropOverlay = new CropOverlayView(this, baseImage);

        cropLayout.addView(cropOverlay);

        SomeView selectView = new SomeView(getApplicationContext());
        cropLayout.addView(selectView);
    }


    /**
     * Returns a new bitmap, filtered, whose bounds fit the rotated image: at 90 degrees a 400x300
     * source comes back as 300x400.
     */
    public static Bitmap rotateBitmap(Bitmap source, float angle){
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    public void saveBitmap(Bitmap bmp) {
        // A null or recycled bitmap saves nothing and leaves savedUri unchanged. A file that can't
        // be written is not registered and leaves savedUri null.
        if (bmp != null && !bmp.isRecycled()) {

            File folder = new File(Environment.getExternalStorageDirectory()
                    + "/" + "SunsetPhotoFrames");

            folder.mkdirs();
            // A number from 0 to 999 is drawn; if that name is taken the next free number above it
            // is used, so an earlier image is never replaced.
            int num = new Random().nextInt(1000);
            // For example, if 42 is drawn the name is SunsetPhotoFrames_42.png, and if that file
            // exists the loop tries _43, and so on. Because of this the number can go past 999.
            String imageName = "SunsetPhotoFrames" + "_" + num + ".png";

            File imageFile = new File(folder, imageName);
            while (imageFile.exists()) {
                imageFile = new File(folder, "SunsetPhotoFrames" + "_" + ++num + ".png");
            }

            try {

                FileOutputStream outStream = null;
                try {

                    outStream = new FileOutputStream(imageFile);
                    // PNG is lossless, so the quality value 100 has no effect on the output.
                    bmp.compress(Bitmap.CompressFormat.PNG, 100,
                            outStream);

                } catch (Exception e) {
                    e.printStackTrace();
                    savedUri = null;
                    return;

                } finally {
                    // An IOException thrown by close is caught by the outer catch, which also
                    // clears savedUri.
                    if (outStream != null)
                        outStream.close();

                }

            } catch (Exception e) {

                e.printStackTrace();
                savedUri = null;
                return;
            }

            // register the saved file with the media store
            ContentValues values = new ContentValues(3);
            values.put(MediaStore.Images.Media.TITLE, "" + "SunsetPhotoFrames");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.ImageColumns.DATA,
                    imageFile.getAbsolutePath());
            // savedUri is a file URI built from the path; the URI returned by the insert is not
            // kept.
            savedUri = Uri.fromFile(imageFile.getAbsoluteFile());
            this.getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        }

    }

    /**
     * SomeView.points must hold at least one point, because get(0) throws on an empty list. The
     * mask canvas is screenWidth by screenHeight, so the parts of baseImage that lie beyond it are
     * cut off.
     */
    public void applyCropMask(boolean inside){

        System.out.println("ImageCrop=-=-=-=-=-");

        croppedBitmap = Bitmap.createBitmap(screenWidth,screenHeight, baseImage.getConfig());
        Canvas canvas = new Canvas(croppedBitmap);

        Paint paint = new Paint();

        // The blur radius of 25 gives the mask a soft, graded edge instead of a hard line.
        BlurMaskFilter blur = new BlurMaskFilter(25, BlurMaskFilter.Blur.NORMAL);
        paint.setMaskFilter(blur);

        paint.setAntiAlias(true);
        Path path = new Path();

        // The path starts at the first point, so the outline alone bounds the mask.
        path.moveTo(SomeView.points.get(0).x, SomeView.points.get(0).y);
        // Starting at index 0 repeats the first point as a zero-length segment. The paint uses the
        // default FILL style, so the open path is filled as if it were closed.
        for (int i=0; i< SomeView.points.size(); i++) {
            path.lineTo(SomeView.points.get(i).x, SomeView.points.get(i).y);
        }

        System.out.println("points"+SomeView.points.size());

        canvas.drawPath(path, paint);

        // keep the image inside or outside the drawn path
        if(inside){
            // SRC_IN keeps image pixels only where the mask has alpha, and SRC_OUT only where it
            // has none. Along the blurred edge the alpha is partial, so both results fade out
            // there.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }else{

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

        }
        canvas.drawBitmap(baseImage, 0.0f, 0.0f, paint);
        ourImageView.setImageBitmap(croppedBitmap);

    }


    /**
     * The root is made transparent before it is drawn into an ARGB_8888 bitmap of its measured
     * size. Before layout that size is 0, so createBitmap throws; the exception is caught and null
     * is returned.
     */
    public Bitmap captureScreen() {
        Bitmap bitmap = null;
        try {
            RelativeLayout v1 = (RelativeLayout)findViewById(R.id.rootRelative);
            v1.setBackgroundColor(Color.TRANSPARENT);
            bitmap = Bitmap.createBitmap(v1.getMeasuredWidth(),v1.getMeasuredHeight(),Bitmap.Config.ARGB_8888);
            Canvas canvas=new Canvas(bitmap);
            v1.draw(canvas);

        } catch (Exception e) {
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
        }
        return bitmap;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Below Jelly Bean the fullscreen flag is set before setContentView. It is added again for
        // all versions further down.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        setContentView(R.layout.activity_crop_view);

        // This field request is used for the interstitial. The banner below builds its own local
        // request, which hides this field inside onCreate.
        adRequest = new AdRequest.Builder().build();
        // prepare interstitial ad
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new CropViewAdListener(this));

        AdView adView = (AdView) this.findViewById(R.id.adView);
        // Request adView ad:
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        selectionView = (SomeView) findViewById(R.id.view);

        manufacturer = Build.MANUFACTURER;
        System.out.println("manufacturer" + manufacturer);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        cropLayout = (RelativeLayout) findViewById(R.id.crop_it);

        resetButton = (ImageButton) findViewById(R.id.reset);
        doneButton = (ImageButton) findViewById(R.id.done);
        closeLayout = (RelativeLayout) findViewById(R.id.closeView);
        closeButton = (ImageButton) findViewById(R.id.CloseView);


        ourImageView = (ImageView) findViewById(R.id.our_image);
        rotateButton = (ImageButton) findViewById(R.id.rotate);

        rootLayout = (RelativeLayout) findViewById(R.id.rootRelative);
        // The root layout starts hidden.
        rootLayout.setVisibility(View.INVISIBLE);


        // The activity needs the "image_Uri" extra.
        imageUri = Uri.parse(getIntent().getStringExtra("image_Uri"));

        try {
            // Opens and closes the stream once as a probe. If opening fails, the exception is only
            // printed, and the second open below also leaves input null.
            getContentResolver().openInputStream(imageUri).close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        InputStream input=null;
        try {
            input = getContentResolver().openInputStream(imageUri);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        }
        // decodeStream returns null for a null or undecodable stream. The code from here on calls
        // getWidth on the result, so it needs a decodable image.
        decodedBitmap = BitmapFactory.decodeStream(input);
        try {
            if (input != null) input.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        baseImage = decodedBitmap;

        Matrix mat = new Matrix();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int mDispHeight = dm.heightPixels; // get target height
        int mDispWidth = dm.widthPixels; // get target width
        // CENTER keeps the aspect ratio using the smaller scale. For example, 4000x3000 on a
        // 1080x1920 display gives min(0.27, 0.64) = 0.27, so the result is 1080x810. createBitmap
        // drops the centring offset.
        mat.setRectToRect(new RectF(0, 0, decodedBitmap.getWidth(), decodedBitmap.getHeight()), new RectF(0, 0, mDispWidth, mDispHeight), Matrix.ScaleToFit.CENTER);

        if(ChooseOption.rotation>0){
            // createBitmap takes the bounding box of the rotated image, so a 90 degree rotation
            // turns 1080x810 into 810x1080.
            mat.postRotate(ChooseOption.rotation); // apply the rotation to the matrix
        }

        baseImage = Bitmap.createBitmap(decodedBitmap, 0, 0, decodedBitmap.getWidth(), decodedBitmap.getHeight(), mat, true);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) selectionView
                .getLayoutParams();
        params.width = baseImage.getWidth();
        params.height = baseImage.getHeight();
        selectionView.setLayoutParams(params);

        // The match is exact and case-sensitive, so only "samsung" and "Sony" show the hint.
        if (manufacturer.equals("samsung"))
        {

            Toast.makeText(
                    CropView.this,
                    "Check now Rotation Required or not",
                    Toast.LENGTH_SHORT).show();

        }
        else if (manufacturer.equals("Sony"))
        {
            Toast.makeText(
                    CropView.this,
                    "Check now Rotation Required or not",
                    Toast.LENGTH_SHORT).show();

        }

        imageWidth = baseImage.getWidth();
        imageHeight = baseImage.getHeight();
        System.out.println("mImageWidth" + imageWidth + "mImageHeight" + imageHeight);

        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        float density = getResources().getDisplayMetrics().density;
        System.out.println("************"+density);
        int availableWidth = screenWidth - (int) (1.0 * density);
        int availableHeight = screenHeight - (int) (60.0 * density);

        RelativeLayout.LayoutParams cropParams = (RelativeLayout.LayoutParams) cropLayout
                .getLayoutParams();
        // The crop layout takes the exact size of baseImage, so the overlay views line up with its
        // pixels.
        cropParams.height = baseImage.getHeight();
        cropParams.width = baseImage.getWidth();
        cropLayout.setLayoutParams(cropParams);

        cropOverlay = new CropOverlayView(this, baseImage);

        cropLayout.addView(cropOverlay);

        SomeView selectView = new SomeView(CropView.this, baseImage);
        cropLayout.addView(selectView);

        rotateButton.setOnClickListener(new RotateClickListener(CropView.this));
        resetButton.setOnClickListener(new ClearOverlayClickListener(CropView.this));
        closeButton.setOnClickListener(new HideButtonListener(CropView.this));
        doneButton.setOnClickListener(new SaveImageListener(CropView.this));
        RelativeLayout doneLayout = (RelativeLayout) findViewById(R.id.donelayout);
        // The done button and the layout around it both start the same save.
        doneLayout.setOnClickListener(new SaveImageListener(CropView.this));

        // This runs after the views above have been added, so it clears the image view and stacks
        // a second overlay and selection view.
        initCropLayout();

    }


    private InterstitialAd interstitialAd;
    AdRequest adRequest;

    void requestInterstitial() {
        interstitialAd.loadAd(new AdRequest.Builder()
                .addTestDevice(getResources().getString(R.string.interstial_ad_unit_id))
                .build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the activity comes back to the foreground, so any outline drawn before
        // that is lost.
        selectionView.clearDrawing();
        selectionView.invalidate();
    }

    public void saveImage() {
        // The dialog is shown first, and the save runs from a post 10 ms later on this thread's
        // handler instead of inline, so the dialog can appear before the work starts.
        progressDialog = ProgressDialog.show(this, "Please Wait", "Image is saving");
        final Handler handler = new Handler();
        handler.postDelayed(new CropSaveRunnable(CropView.this), 10);
    }

}
