/*
 * Shows a picked photo under a selectable frame overlay and lets the user drag, pinch-scale and
 * rotate it, fade its edges with a blur mask, flip it, and save the composed screen to a PNG that
 * is passed on to StickerAndTextViewActivity. onCreate reads the image Uri from the intent,
 * decodes originalBitmap, lets loadImageToView shrink it into scaledImage shown in bottomImage,
 * and then builds a centred starting matrix. onTouch turns finger movement into changes of that
 * matrix and, after every event, redraws bottomImage into screenshot, which the frame-strip button
 * later shows. Gallery picks (request 20) are resized, cropped and then reopened in a new instance
 * of this screen, while camera shots (request 1888) go on to ChooseActivity. saveBitmapToFile sets
 * savedUri, and the share and save actions read it straight afterwards.
 */
package com.valnobex.sunsetphotoframes;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.MediaStore.Images;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * Image selection Activity
 */
@SuppressWarnings("deprecation")
@SuppressLint({"Override", "ClickableViewAccessibility"})
@TargetApi(Build.VERSION_CODES.M)
public class Imageselection extends Activity implements OnClickListener, OnTouchListener {
	
    // Set only when the blur seek bar is released, always masked from the unmasked originalBitmap,
    // and then shown in bottomImage.
    Bitmap blurredBitmap = null;
    
    /**
     * Holds the selected mode
     */
    public static int selectedMode = 1;

    /**
     * Pan
     */
    PointF touchStart = new PointF();
    
    // Pivot for pinch scaling, set when a second finger goes down; it is the average of the two
    // pointers.
    PointF midPoint = new PointF();
    
    // Finger spacing at the moment the second finger lands; each pinch move scales by newDist
    // divided by this value.
    float pinchStartDistance = 1f;
	
	// Gesture mode used by onTouch: 0 means no gesture, 1 a one-finger drag, 2 a two-finger pinch
	// and rotate.
	int touchState = 0;
	
	int previousState = 0;
	
	// Copy of matrix taken when a gesture starts; each move restarts from it, so an offset or
	// scale describes the whole gesture so far and does not pile up on every event.
	Matrix savedMatrix = new Matrix();
	
	// These matrices will be used to move and zoom image
	Matrix matrix;
	
    //For rotation
    private float[] pointerCoords = null;
	
	final Context context = this;
	
	// Compared in onActivityResult to decide whether a camera result is read from the returned
	// intent or from cameraUri.
	int sdkVersion = Build.VERSION.SDK_INT;

	// Holds the latest absolute two-finger angle in degrees from onTouch; RotationListener adds to
	// the same field.
	private float rotationAngle = 0;
	
	// Two-finger angle at the moment the second finger lands; rotation during a move is the
	// current angle minus this value.
	private float startAngle = 0;
	
    /**
     * Bitmap which holds the bottom image
     */
	Bitmap originalBitmap, tempBitmap = null;
    
	/**
	 * Boolean to hold whether image is loaded.
	 */
	boolean imageLoaded = false;
    
    // Width of the bitmap shown after loadImageToView; onCreate uses it to centre the first
    // placement.
    private int imageWidth;
    
    private int imageHeight;
    
    // Screen-centre point used for the first placement; it is overwritten with the display-metrics
    // centre when the centred image would start off screen.
    private float focusX = 0;
    
    private float focusY = 0;
    
    // First placement matrix, scaled by displayScale and then translated; matrix starts as a copy
    // of it.
    private Matrix transform = new Matrix();
    
    /**
     * To check the pending action
     */
    int pendingState = 0;
    
    // *** Scaling and Rotate Matrix ***
    
	private float scaleFactor = 0;
    
	/**
	 * Float to hold selected image scale
	 */
	float displayScale = 0.4f;
	
    /**
     * Bitmap to hold selected image
     */
	Bitmap displayedBitmap, scaledBitmap, scaledImage = null;
    
    /**
     * Bitmap to hold the image selected from gallery
     */
    public static Bitmap croppedBitmap;
    
    /**
     * Uri holds path to image
     */
	Uri inputUri, savedUri = null;
	
	/**
	 * Uri holds image picked from camera
	 */
	private Uri cameraUri = null;
	
	/**
	 * RelativeLayout root view
	 */
	RelativeLayout rootLayout;
	
    /**
     * Boolean to check whether advertisement is enabled or not
     */
    Boolean adsEnabled = true;
    
    public boolean enabled = true;
    
    /**
     * ImageViews to show effects
     */
    ImageView bottomImage, topImage;
    
    /**
     * ImageButtons for various tasks
     */
    ImageButton selectSuitButton, cameraButton,  galleryButton, shareButton, flipButton, photoButton, effectsButton, closeDialogButton;
    
    /**
     * SeekBars 
     */
    SeekBar blurBar;
    
	/**
	 * TextViews
	 */
	TextView blurText;
	
	/**
	 * Used to check manufacture of android device
	 */
	String manufacturer;
	
	/**
	 * Used to get screen width in px
	 */
	static int screenWidth = 0;
	
	/**
	 * Int hold the quality of the image
	 */
	int quality;
	
	/**
	 * Linear Layout to hold other layouts
	 */
    LinearLayout effectsLayout;
    // Strip of frame thumbnails; the effects and frame buttons toggle its visibility.
    HorizontalScrollView imageScroller;
    
    /**
     * Screenshot bitmap
     */
    Bitmap screenshot;
    
    /**
     * @param event
     * @return The distance between two pointers.
     */
    private float getFingerSpacing(MotionEvent event) {
            // Plain Euclidean distance between pointers 0 and 1, so the event must carry at least
            // two pointers; for example (0,0) and (3,4) give 5.
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            return (float) Math.sqrt(x * x + y * y);
}
    
    // Type 1 mirrors top to bottom through preScale(1,-1), type 2 mirrors left to right through
    // preScale(-1,1), and any other type returns null without creating a bitmap; this screen only
    // passes 2.
    public static Bitmap flipBitmap(Bitmap source, int type) {
       Matrix matrix = new Matrix();
       switch (type) {
           case 1:
         matrix.preScale(1, -1);
       break;
       case 2:
         matrix.preScale(-1, 1);
       break;
       default:
         return null;
   }
       return Bitmap.createBitmap(source, 0, 0, source.getWidth(),
       source.getHeight(), matrix, true);
     }
    
	// A bounds-only decode reads the size without allocating pixels. The stored orientation is
	// then queried, and a 90 or 270 degree image is decoded at a reduced sample size, rotated
	// upright, re-encoded into bytes and decoded again from those bytes.
	@TargetApi(Build.VERSION_CODES.KITKAT)
	private Bitmap loadRotatedBitmap(Imageselection context,
            Uri selectedImage) throws IOException {
            InputStream test = context.getContentResolver().openInputStream(selectedImage);
            Bitmap bitmap = null;
            BitmapFactory.Options option = new BitmapFactory.Options();
            option.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(test, null, option);
            test.close();

            // The value comes from getImageOrientation, so it is one of the stored degrees or -1
            // when no single row is found.
            int degree = getImageOrientation(context, selectedImage);
            String type = null;
            ByteArrayOutputStream baos = null;
            /* image needs rotating or resize */
            if (degree == 90 || degree == 270) {
            test = context.getContentResolver().openInputStream(selectedImage);
            
            if (option.outHeight <= screenWidth) {
            }
            // Both divisions are integer divisions and are truncated before the float conversion;
            // a 4000x3000 bounds result on a 1080 px wide screen gives max(3000/1080, 4000/1080) =
            // max(2, 3) = 3.
            float scale = Math.max(option.outHeight / screenWidth,
            option.outWidth / screenWidth);
            BitmapFactory.Options options1 = new BitmapFactory.Options();
            options1.inSampleSize = (int)scale;
            bitmap = BitmapFactory.decodeStream(test, null, options1);
            test.close();
            /* rotate the image by x degree */
            if (degree > 0) {
            Matrix matrix = new Matrix();
            // Rotating by the stored degrees turns the pixels upright, and createBitmap with the
            // matrix makes a new bitmap with width and height swapped for 90 and 270.
            matrix.postRotate(degree);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0,
            bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            type = context.getContentResolver().getType(selectedImage);
            baos = new ByteArrayOutputStream();
            if (selectedImage.equals("image/png")) {
            	// Either branch encodes the rotated bitmap as PNG at quality 100, so the bytes
            	// read below are a lossless copy.
            	bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            } else {
            	bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            }
            }
            byte[] bit = baos.toByteArray();
            baos.close();
            quality = 10;
            System.out.println("Samsung");
            
            int width = option.outWidth;
            int height = option.outHeight;
            BitmapFactory.decodeStream(test);
            if (selectedImage.equals("image/jpg") || selectedImage.equals("image/jpeg")) {
            	bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            }
            // The bitmap handed back is a fresh decode of the encoded bytes, not the rotated
            // bitmap itself.
            return BitmapFactory.decodeByteArray(bit, 0, bit.length);
}
    
    /**
     *
     * @param point
     * @param event
     */
    //Calculates midpoint of two fingers
    private void setMidPoint(PointF point, MotionEvent event)
    {
    	// Sums and halves both coordinates, so pointers at (100,200) and (300,400) give a midpoint
    	// of (200,300).
    	float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }
    
  //To check for write permission
	private boolean checkWritePermission(int value){
				// Returns false only on API 23 or later while the write permission is not granted,
				// and returns true in every other case; it does not request anything.
				int currentapiVersion = android.os.Build.VERSION.SDK_INT;
				if  (currentapiVersion >= android.os.Build.VERSION_CODES.M && checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
	            String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
	            return false;
			} else {
				return true;
			}
	
		}
	
	  //To check for read permission
		@TargetApi(Build.VERSION_CODES.M)
		private boolean checkReadPermission(int value){
					// Same rule as checkWritePermission, applied to the read permission.
					int currentapiVersion = android.os.Build.VERSION.SDK_INT;
					if  (currentapiVersion >= android.os.Build.VERSION_CODES.M && checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
		            String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
		            return false;
				} else {
					return true;
				}
		
			}
    
    /**
     * @param event
     * @return The angle between two pointers.
     */
    private float getRotationAngle(MotionEvent event) {
        // atan2 of the vector from pointer 1 to pointer 0, converted to degrees in the range -180
        // to 180; a difference of dx=10 and dy=10 gives 45.
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
}
    
    /**
     * @param context
     * @param photoUri
     * @return The orientation of the image Uri in 0, 90, 180, 270 degree.
     */
    private int getImageOrientation(Imageselection context,
    Uri photoUri) {
            /* it's on the external media. */
            Cursor cursor = context.getContentResolver().query(photoUri,
            new String[] { Images.ImageColumns.ORIENTATION }, null, null, null);
            // Returns -1 when the query does not return exactly one row, or no cursor.
            if (cursor == null) {
            return -1;
            }
            // The finally block closes the cursor on both the -1 return and the value return.
            try {
            if (cursor.getCount() != 1) {
            return -1;
            }
            cursor.moveToFirst();
            // Column 0 is the orientation column, because it is the only column in the projection.
            return cursor.getInt(0);
            } finally {
            cursor.close();
            }
}
    
    /**
     * Used to take Camera photos from various devices
     * 
     * @param view
     */
	@SuppressWarnings("unused")
	public void Camera(View view) {
		// No output file is given, so the capture comes back only in the result intent, which
		// onActivityResult reads through data.getData() on KitKat and older.
		Intent takePictureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
		startActivityForResult(takePictureIntent, 1888);
	}
	
	/**
	 * Holds the value of mainDirectory
	 */
	public File appFolder;
	
	// A random number from 0 to 999 names the file; if that name is taken the next free number
	// above it is used, so an earlier image is never replaced. A file that can't be written is not
	// registered and gives null; otherwise a media store row is added and its file Uri returned.
	public Uri saveBitmapAsUri(Bitmap bitmap){
        Uri savedUri = null;
        if(bitmap == null || bitmap.isRecycled())
            return savedUri;

            // The folder sits in the root of external storage and is created with mkdirs only when
            // it is missing.
            appFolder = new File(Environment.getExternalStorageDirectory()
                    + "/SunsetPhotoFrames");
            if (!appFolder.exists()) {
                appFolder.mkdirs();
            }   
            //Save the image in the Directory Created in external storage
            int n = new Random().nextInt(1000);
            File file = new File(appFolder, String.format("%s_%d.png", "SunsetPhotoFrames", n));
            while (file.exists()) {
                file = new File(appFolder, String.format("%s_%d.png", "SunsetPhotoFrames", ++n));
            }
            
            FileOutputStream out;
            try {
                out = new FileOutputStream(file);
                try {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    return savedUri;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return savedUri;
            } catch (Throwable e) {
            }
            ContentValues values = new ContentValues(3);
            values.put(MediaStore.Images.Media.TITLE, "SunsetPhotoFrames");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            // The returned value is a file Uri built from the path, not the content Uri that the
            // insert below produces.
            savedUri = Uri.fromFile(file.getAbsoluteFile());
            getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return savedUri;
    }
    
    // Decodes the whole image and writes it to a new PNG through saveBitmapAsUri. If either side
    // is already under its screen dimension plus 100 px it is saved unscaled; otherwise both sides
    // shrink by 0.8 per step until the side that matches the orientation drops under that margin.
    // On a 1080x1920 screen a 3000x4000 portrait image steps its width 2400, 1920, 1536, 1228, 982
    // and is saved as 982x1310. Returns a file Uri, or null when saving fails.
    public Uri scaleUriToFit(Uri imageUri){
    	InputStream is = null;

		try {
			is = getContentResolver().openInputStream(imageUri);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		Bitmap bitmap = BitmapFactory.decodeStream(is);
		try {
			if (is != null) is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		scaledBitmap = bitmap;
    	int bi_width = bitmap.getWidth();
    	int bi_Height = bitmap.getHeight();
    	
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int mEffectWidth = metrics.widthPixels;
		int mEffectHeight = metrics.heightPixels;
		
		// The test uses "or", so an image that is small in just one direction is kept at full
		// size.
		if(bi_width<mEffectWidth+100 || bi_Height<mEffectHeight+100){
			return saveBitmapAsUri(scaledBitmap);
		} else {
			// A portrait image is limited by width and a landscape or square image by height; the
			// int cast truncates after every step.
			if(bi_width<bi_Height){
				while(bi_width>=mEffectWidth+100){
					bi_width = (int) (bi_width*0.8);
					bi_Height = (int) (bi_Height*0.8);
				}
				// With filtering off, the shrink samples nearest pixels without smoothing.
				scaledBitmap = Bitmap.createScaledBitmap(scaledBitmap, bi_width, bi_Height, 
						false);
				return saveBitmapAsUri(scaledBitmap);
				
			} else{
				while(bi_Height>=mEffectHeight+100){
					bi_width = (int) (bi_width*0.8);
					bi_Height = (int) (bi_Height*0.8);
				}
				scaledBitmap = Bitmap.createScaledBitmap(scaledBitmap, bi_width, bi_Height, 
						false);
				return saveBitmapAsUri(scaledBitmap);
				
			}
		}
    }
    
    /**
     *  InterstitialAd
     */
    private InterstitialAd interstitialAd;
    
    /**
     * AdRequest
     */
    AdRequest adRequest;
    
	/**
	 * Show interstitial ad
	 */
	void showInterstitialAd() {
		// Shows the ad only when one has finished loading, and otherwise does nothing;
		// interstitialAd must already exist, which onCreate ensures.
		if (interstitialAd.isLoaded()) 
		{
					interstitialAd.show();
		}
	}
	
	/**
	 * @param src
	 * @param pixels
	 * @return Bitmap masked by a rectangle with blurred edges
	 */
	Bitmap applyBlurMask(Bitmap src, int pixels) {
		// Returns a copy of src whose edges fade to transparent. A rectangle inset by pixels is
		// painted with a blur of the same radius, and then src is drawn with SRC_IN, so each
		// source pixel keeps only the alpha of that soft rectangle. For a 1000x800 bitmap and
		// pixels 50 the solid area spans (50,50) to (950,750), with a blurred band around it. Any
		// exception returns src unchanged.
		try {
 
            // The output matches the size and pixel config of src so that the source can be drawn
            // over it at (0,0).
            Bitmap output = Bitmap.createBitmap(src.getWidth(), src.getHeight(),
                    src.getConfig());
            Canvas canvas = new Canvas(output);
 
            final Paint paint = new Paint();
 
            paint.setAntiAlias(true);
            paint.setMaskFilter(new BlurMaskFilter(pixels, BlurMaskFilter.Blur.NORMAL));

            Path path = new Path();
            path.moveTo(pixels, pixels);
            path.lineTo(canvas.getWidth()-pixels, pixels);
            path.lineTo(canvas.getWidth()-pixels, canvas.getHeight()-pixels);
            path.lineTo(pixels, canvas.getHeight()-pixels);
            path.lineTo(pixels, pixels);
            path.close();
 
            canvas.drawPath(path, paint);
 

            // SRC_IN keeps source colour only where the rectangle has already left alpha, so
            // everything outside it stays transparent.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(src, 0, 0, paint);
 
            return output;
		}
        catch (Exception e) {
                e.printStackTrace();
        }
		return src;
}
	
	/**
	 * Load an interstitial ad
	 */
	void loadInterstitialAd() {
		// The string resource is passed as a test device entry, and the request is then loaded
		// into the existing interstitialAd.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(getResources().getString(R.string.interstial_ad_unit_id)).build();
		interstitialAd.loadAd(adRequest);
	}
	
	/**
	 * Save Bitmap image to file and add it to the media store
	 */
	public void saveBitmapToFile(Bitmap bitmap) {
        // A null or recycled bitmap returns before savedUri is touched, so share and saveImage
        // then read the value the field already held. A file that can't be written is not
        // registered and leaves savedUri null. Otherwise savedUri is the new file's Uri, which
        // those callers read straight after.
        if (bitmap == null || bitmap.isRecycled())
            return;
            // mkdirs runs every time; when the folder already exists it simply returns false.
            File folder = new File(
                    Environment.getExternalStorageDirectory() + "/SunsetPhotoFrames");
            folder.mkdirs();
            // A taken name moves on to the next free number, so an earlier image is never replaced.
            int n = new Random().nextInt(1000);
            File file = new File(folder, String.format("%s_%d.png", "SunsetPhotoFrames", n));
            while (file.exists()) {
                file = new File(folder, String.format("%s_%d.png", "SunsetPhotoFrames", ++n));
            }
            
            FileOutputStream out;
            try {
                out = new FileOutputStream(file);
                try {

                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } finally {
                    out.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                savedUri = null;
                return;
            } catch (Throwable e) {
            }
            ContentValues values = new ContentValues(3);
            values.put(Images.Media.TITLE, "SunsetPhotoFrames");
            values.put(Images.Media.MIME_TYPE, "image/png");
            values.put(Images.Media.DATA, file.getAbsolutePath());
            // Callers pass savedUri on as a string to the next screen.
            savedUri = Uri.fromFile(file.getAbsoluteFile());
            getContentResolver().insert(Images.Media.EXTERNAL_CONTENT_URI, values);
    }
	
	/**
	 * @return Bitmap of the root layout
	 */
    public Bitmap captureScreen() {
        // Draws the root layout into an ARGB_8888 bitmap at its measured size. The background is
        // set to white first, so transparent areas come out white, and the view keeps that colour
        // afterwards. If the view has not been measured yet, createBitmap rejects the zero size,
        // the message is logged and null is returned.
        View v = null;
        Bitmap bitmap = null;
        try {
            v = findViewById(R.id.rootRelative);
            v.setBackgroundColor(Color.WHITE);
            bitmap = Bitmap.createBitmap(v.getMeasuredWidth(),
                    v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            v.draw(canvas);
        } catch (Exception e) {
            Log.d("ScreenShotActivity",
                    "Failed to capture screenshot because:" + e.getMessage());
        }
		return bitmap;
    }
    
    // This uses the same SRC_IN masking as applyBlurMask. The outline starts at (pixels, pixels)
    // and then runs through SomeView.points in order.
    Bitmap applyPathMask(Bitmap src, int pixels) {
		try {
 
            Bitmap output = Bitmap.createBitmap(src.getWidth(), src.getHeight(),
                    src.getConfig());
            Canvas canvas = new Canvas(output);
 
            final Paint paint = new Paint();
 
            paint.setAntiAlias(true);
            paint.setMaskFilter(new BlurMaskFilter(pixels, BlurMaskFilter.Blur.NORMAL));

            Path path = new Path();
            path.moveTo(pixels, pixels);
            
            // With an empty points list the path is only its start point, so nothing is painted
            // and SRC_IN leaves the whole output transparent.
            for (int i = 0; i < SomeView.points.size(); i++) {
                
    			path.lineTo(SomeView.points.get(i).x, SomeView.points.get(i).y);
    			
    		}

            path.close();
 
            canvas.drawPath(path, paint);
 

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(src, 0, 0, paint);
 
            return output;
		}
        catch (Exception e) {
                e.printStackTrace();
        }
		return src;
}
    
    /**
     * To load image in View
     */
    public void loadImageToView(){
    	// Reads the image through loadRotatedBitmap and shrinks it for display with the same
    	// 0.8-step rule as scaleUriToFit, but the limits are the screen size itself with no 100 px
    	// margin. The result is stored in scaledImage and displayedBitmap and shown in
    	// bottomImage. imageWidth and imageHeight end as the shown size, and onCreate centres the
    	// image with them.
    	DisplayMetrics metrics = getResources().getDisplayMetrics();
		final int D_width = metrics.widthPixels;
		int D_height = metrics.heightPixels;
    	System.out.print("D_width"+D_width+"D_height"+D_height);
    	try {
    		Bitmap bitmap = loadRotatedBitmap(this, inputUri);
    		imageWidth = bitmap.getWidth();
        	imageHeight = bitmap.getHeight();
        	
        	System.out.print("mImageWidth B "+imageWidth+" mImageHeight B "+imageHeight);
        	
			// For example, on a 1080x1920 screen a 4000x3000 landscape image steps its height
			// 2400, 1920, 1536 and is shown as 2048x1536, while a 500x3000 image is shown unscaled
			// because its width is already under 1080.
			if(imageWidth<D_width || imageHeight<D_height){
	  			scaledImage = bitmap;
	  			bottomImage.setImageBitmap(scaledImage);
	  	    	displayedBitmap = scaledImage;
	  			
		  	} else {
		  		if(imageWidth<imageHeight){
					while(imageWidth>=D_width){
						imageWidth = (int) (imageWidth*0.8);
	                	imageHeight = (int) (imageHeight*0.8);
					}
					
					scaledImage = Bitmap.createScaledBitmap(bitmap, imageWidth, imageHeight, 
							false);
					
					imageWidth = scaledImage.getWidth();
		        	imageHeight = scaledImage.getHeight();
		        	
		        	System.out.print("mImageWidth BP "+imageWidth+" mImageHeight BP "+imageHeight);
				  	
				  	bottomImage.setImageBitmap(scaledImage);
		  	    	displayedBitmap = scaledImage;
				  	
				} else{
					while(imageHeight>=D_height){
						imageWidth = (int) (imageWidth*0.8);
	                	imageHeight = (int) (imageHeight*0.8);
					}
					
					scaledImage = Bitmap.createScaledBitmap(bitmap, imageWidth, imageHeight, 
							false);
					
					imageWidth = scaledImage.getWidth();
		        	imageHeight = scaledImage.getHeight();
		        	
		        	System.out.print("mImageWidth BL "+imageWidth+" mImageHeight BL "+imageHeight);
				  	
				  	bottomImage.setImageBitmap(scaledImage);
		  	    	displayedBitmap = scaledImage;
				}
			}
			
	  	} catch (Exception e) {
	  		// Any exception from loadRotatedBitmap lands here, and the same sizing then runs on
	  		// originalBitmap, which onCreate decoded without any rotation.
	  		imageWidth = originalBitmap.getWidth();
	    	imageHeight = originalBitmap.getHeight();
	    	
	    	System.out.print("mImageWidth N "+imageWidth+" mImageHeight N "+imageHeight);
	    	
	  		if(imageWidth<D_width || imageHeight<D_height){
	  			scaledImage = originalBitmap;
	  			bottomImage.setImageBitmap(scaledImage);
	  	    	displayedBitmap = scaledImage;
	  			
		  	} else {
		  		if(imageWidth<imageHeight){
					while(imageWidth>=D_width){
						imageWidth = (int) (imageWidth*0.8);
	                	imageHeight = (int) (imageHeight*0.8);
					}
					scaledImage = Bitmap.createScaledBitmap(originalBitmap, imageWidth, imageHeight, 
							false);

					imageWidth = scaledImage.getWidth();
		        	imageHeight = scaledImage.getHeight();
		        	
		        	
		        	System.out.print("mImageWidth NP "+imageWidth+" mImageHeight NP "+imageHeight);
		        	
				  	bottomImage.setImageBitmap(scaledImage);
		  	    	displayedBitmap = scaledImage;
				  	
				} else{
					while(imageHeight>=D_height){
						imageWidth = (int) (imageWidth*0.8);
	                	imageHeight = (int) (imageHeight*0.8);
					}
					scaledImage = Bitmap.createScaledBitmap(originalBitmap, imageWidth, imageHeight, 
							false);
					
					imageWidth = scaledImage.getWidth();
		        	imageHeight = scaledImage.getHeight();
		        	
		        	System.out.print("mImageWidth NL "+imageWidth+" mImageHeight NL "+imageHeight);
		        	
				  	bottomImage.setImageBitmap(scaledImage);
		  	    	displayedBitmap = scaledImage;
				}
			}
		}
	}
    
    /**
     * function called when pick action complete and check for get intent action
     */
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On KitKat and older the photo Uri is taken from the returned intent; on later versions
        // it comes from cameraUri, which openCamera set and the saved instance state keeps. Either
        // way ChooseActivity receives it as "imgurl" and this screen finishes.
        if (requestCode == 1888 && resultCode == Activity.RESULT_OK) {
        	if(sdkVersion <= Build.VERSION_CODES.KITKAT){
				Uri photoUri = data.getData();
				
				Intent intent = new Intent(Imageselection.this, ChooseActivity.class);
				intent.putExtra("imgurl", photoUri);
				startActivity(intent);
				finish();
        	
        	} else if (sdkVersion >= Build.VERSION_CODES.KITKAT_WATCH){
        		if (requestCode == 1888 && resultCode == RESULT_OK) {
                    Uri picUri = cameraUri;
                    Intent intent = new Intent(Imageselection.this, ChooseActivity.class);
    				intent.putExtra("imgurl", picUri);
    				startActivity(intent);
    				finish();
                }
        	}
        } else if (requestCode == 20 && resultCode == Activity.RESULT_OK) {
        	// Request 20 comes from both the photo button and openGallery.
        	Uri imageUri  = data.getData();
        	
			// Devices whose manufacturer string is exactly "samsung" keep the original Uri; all
			// others first get a downscaled copy saved as a new file.
			if(!manufacturer.equals("samsung")){
				imageUri = scaleUriToFit(imageUri);
			}
        	

        	com.theartofdev.edmodo.cropper.h.a(imageUri)
    	    .a(com.theartofdev.edmodo.cropper.q.ON)
    	    .a(com.theartofdev.edmodo.cropper.u.CENTER_INSIDE)
    	    .a(600, 600)
    	    .a(false)
    	    .a(Imageselection.this);
		}
        // This is a separate if rather than another else branch, so it is checked after the
        // branches above as well.
        if (requestCode == com.theartofdev.edmodo.cropper.h.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            
        	com.theartofdev.edmodo.cropper.j result = com.theartofdev.edmodo.cropper.h.a(data);
                if (resultCode == RESULT_OK) {
                    
                	 Uri resultUri = result.a();                     
                     // A new instance of this same activity is started for the cropped image,
                     // while this instance stays open underneath.
                     Intent intent = new Intent(Imageselection.this, Imageselection.class);
		  				intent.putExtra("image_Uri", resultUri.toString());
		  				// The new screen reads "image_Uri" only on the rectangle-crop path, which this is.
		  				ChooseActivity.pendingAction = 2;
		  				
			              		  InputStream is = null;
			          			try {
			          				is = getContentResolver().openInputStream(resultUri);
			          			} catch (FileNotFoundException e) {
			          				e.printStackTrace();
			          			}
			          			// croppedBitmap is static and is decoded before the new instance
			          			// starts, so it is already set when that screen runs; it stays
			          			// null if the stream could not be opened.
			          			croppedBitmap = BitmapFactory.decodeStream(is);
			          			try {
			          				if (is != null) is.close();
			          			} catch (IOException e) {
			          				e.printStackTrace();
			          			}
			  				
		  				startActivity(intent);
		  				// SYSTEM_UI_FLAG_FULLSCREEN hides the status bar on this instance's window
		  				// after the new screen has been started.
		  				View decorView = getWindow().getDecorView();
		  				// Hide the status bar.
		  				int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
		  				decorView.setSystemUiVisibility(uiOptions);
                    
                } else if (resultCode == com.theartofdev.edmodo.cropper.h.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                	result.b();
                }
            
        }
    }


	/**
	 * function Handler for all buttons presents in an activity
	 * 
	 * @param v
	 */
	@Override
	public void onClick(View v) {
		// Each of the 22 thumbnail ids puts the frame drawable with the same number into topImage
		// over the photo; any other id is ignored.
		switch (v.getId()) {
		case R.id.imgButton1:
			topImage.setImageResource(R.drawable.img_1);
			break;
	    case R.id.imgButton2:
	    	topImage.setImageResource(R.drawable.img_2);
			break;
	    case R.id.imgButton3:
	    	topImage.setImageResource(R.drawable.img_3);
			break;
	    case R.id.imgButton4:
	    	topImage.setImageResource(R.drawable.img_4);
			break;
	    case R.id.imgButton5:
	    	topImage.setImageResource(R.drawable.img_5);
			break;
	    case R.id.imgButton6:
	    	topImage.setImageResource(R.drawable.img_6);
			break;
	    case R.id.imgButton7:
	    	topImage.setImageResource(R.drawable.img_7);
			break;
	    case R.id.imgButton8:
	    	topImage.setImageResource(R.drawable.img_8);
			break;
	    case R.id.imgButton9:
	    	topImage.setImageResource(R.drawable.img_9);
			break;
	    case R.id.imgButton10:
	    	topImage.setImageResource(R.drawable.img_10);
			break;
	    case R.id.imgButton11:
	    	topImage.setImageResource(R.drawable.img_11);
			break;
	    case R.id.imgButton12:
	    	topImage.setImageResource(R.drawable.img_12);
			break;
	    case R.id.imgButton13:
	    	topImage.setImageResource(R.drawable.img_13);
			break;
	    case R.id.imgButton14:
	    	topImage.setImageResource(R.drawable.img_14);
			break;
	    case R.id.imgButton15:
	    	topImage.setImageResource(R.drawable.img_15);
			break;	
	    case R.id.imgButton16:
	    	topImage.setImageResource(R.drawable.img_16);
			break;
	    case R.id.imgButton17:
	    	topImage.setImageResource(R.drawable.img_17);
			break;
	    case R.id.imgButton18:
	    	topImage.setImageResource(R.drawable.img_18);
			break;
	    case R.id.imgButton19:
	    	topImage.setImageResource(R.drawable.img_19);
			break;
	    case R.id.imgButton20:
	    	topImage.setImageResource(R.drawable.img_20);
			break;
	    case R.id.imgButton21:
	    	topImage.setImageResource(R.drawable.img_21);
			break;
	    case R.id.imgButton22:
	    	topImage.setImageResource(R.drawable.img_22);
			break;
	    
		default:
			break;
		}

	}
	
	/**
	 * When the activity is created this function will call
	 */
	 @SuppressLint("CutPasteId")
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// Below Jelly Bean fullscreen is set before the layout is inflated; the flag is added
			// again afterwards for every version.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				getWindow().setFlags(
				        WindowManager.LayoutParams.FLAG_FULLSCREEN,
				        WindowManager.LayoutParams.FLAG_FULLSCREEN);
				}
			setContentView(R.layout.imageselection);
			
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			
			// Initializing Interstitial Ad and set Unitid and load
			adRequest = new AdRequest.Builder().build();
			interstitialAd = new InterstitialAd(Imageselection.this);
			interstitialAd.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
			interstitialAd.loadAd(adRequest);
			interstitialAd.setAdListener(new ImageselectionAdListener(this));
			
			blurBar = (SeekBar) findViewById(R.id.blurBar);
			// The seek bar range 0 to 300 is the blur radius in pixels; the starting value comes
			// from the blurRadius field initializer, which is 1.
			blurBar.setMax(300);
			blurBar.setProgress(blurRadius);
			
			blurText = (TextView) findViewById(R.id.blurText);
			
	        bottomImage = (ImageView) findViewById(R.id.bottom);
	        topImage = (ImageView) findViewById(R.id.top);
	        selectSuitButton = (ImageButton) findViewById(R.id.selectsuitbutton);
		    shareButton = (ImageButton) findViewById(R.id.shareimagebutton);
		    flipButton = (ImageButton) findViewById(R.id.flipview);
		    photoButton = (ImageButton) findViewById(R.id.Photo);
		    effectsButton = (ImageButton) findViewById(R.id.FilterEffects);
		    checkWritePermission(51);
			checkReadPermission(1);
			
			cameraButton = (ImageButton) findViewById(R.id.dialogCamera);
		    galleryButton = (ImageButton) findViewById(R.id.dialogGallery);
		    closeDialogButton = (ImageButton) findViewById(R.id.dialogCloseImage);
			imageScroller = (HorizontalScrollView) findViewById(R.id.scrollViewImages);
			effectsLayout = (LinearLayout) findViewById(R.id.FilterEffectView);
			
			// The frame strip and effects panel both start hidden until their buttons toggle them.
			imageScroller.setVisibility(View.INVISIBLE);
			effectsLayout.setVisibility(View.INVISIBLE);
			
			manufacturer = android.os.Build.MANUFACTURER;
			
			System.out.println("manufacturer"+manufacturer);
			
			// Otherwise the Uri is read from the "image_Uricrop" extra.
			if(ChooseActivity.pendingAction==2){
				inputUri = Uri.parse(getIntent().getStringExtra("image_Uri"));
			} else {
				inputUri = Uri.parse(getIntent().getStringExtra("image_Uricrop"));
			}
			
			InputStream is = null;
			try {
				is = getContentResolver().openInputStream(inputUri);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			// The full-resolution decode is kept in originalBitmap; the blur bar masks it, and
			// loadImageToView falls back to it.
			originalBitmap = BitmapFactory.decodeStream(is);
			try {
				if (is != null) is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			
			// These values are replaced by loadImageToView before the placement below reads them.
			imageWidth = originalBitmap.getWidth();
	    	imageHeight = originalBitmap.getHeight();
			
			// loadRotatedBitmap sizes its decode by the screen width.
			screenWidth = getResources().getDisplayMetrics().widthPixels;
			loadImageToView();
			
			
			//Focus
			
			DisplayMetrics metrics = getResources().getDisplayMetrics();
			final int D_width = metrics.widthPixels;
			int D_height = metrics.heightPixels;
			
			Display display = getWindowManager().getDefaultDisplay();
		    
		    // The centre of the display is the point the scaled image is centred on.
		    focusX = display.getWidth()/2f;
            focusY = display.getHeight()/2f;

		        ImageView imMain = (ImageView) findViewById(R.id.bottom);
		        imMain.setOnTouchListener(this);

		        float scaleX =  displayScale;
		        float scaleY = displayScale;
		        
		        // Half the size of the shown image after scaling by displayScale; for example a
		        // 2048x1536 image at 0.4 gives 409.6 by 307.2.
		        float newWidth =  (imageWidth*displayScale)/2f;
		        float newHeight = (imageHeight*displayScale)/2f;

		        transform.postScale(scaleX, scaleY);

		        System.out.println(" focus_x "+focusX+" Focus_y "+focusY);
		        // The top-left corner is placed so that the image centre lands on the focus point;
		        // with focus (540,960) this gives (130.4,652.8).
		        float newX = focusX - newWidth;
		        float newY = focusY - newHeight;
		        System.out.println(" newX "+newX+" newY "+newY);
		        
		        // If the image would start off the left edge or beyond the screen, its top-left
		        // corner is put at the screen centre instead; a scaled half-width of 600 on a 1080
		        // px screen gives newX = -60 and triggers this.
		        if(newX<0 || newX>D_width || newY>D_height){
		        	float new__X = D_width/2f;
		        	float new__Y = D_height/2f;
		        	System.out.println(" new__X "+new__X+" new__Y "+new__Y);
			        newX = new__X;
			        newY = new__Y;
			        focusX = new__X;
			        focusY = new__Y;
		        }
		        System.out.println(" newX_new "+newX+" newY_new"+newY);
		        transform.postTranslate(newX, newY);

		        imMain.setImageMatrix(transform);
			
			// ScaleListener reads its factor from pinchDetector, so that field must be assigned
			// before any onScale call.
			pinchDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
	       	rotationDetector = new RotationGestureDetector(getApplicationContext(), new RotationListener());
	       	panDetector = new PanGestureDetector(getApplicationContext(), new PanListener());
	        
	       	// matrix starts as a copy of transform, so the first drag continues from the centred
	       	// placement instead of the identity.
	       	matrix = new Matrix(transform);
			// scaleDetector receives only the touches that reach onTouchEvent, and it scales the
			// whole bottomImage view rather than its matrix.
			scaleDetector = new ScaleGestureDetector(this, new ScaleListener1());

	       	
	       	effectsButton.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The strip's visibility decides the toggle, and the effects panel is always
					// set to the same state.
					if(imageScroller.getVisibility() == View.VISIBLE){
						imageScroller.setVisibility(View.INVISIBLE);
						effectsLayout.setVisibility(View.INVISIBLE);
					} else{
						imageScroller.setVisibility(View.VISIBLE);
						effectsLayout.setVisibility(View.VISIBLE);
					}
				}
			});
			
				blurBar.setEnabled(true);
				blurBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
					
					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						
						 if (originalBitmap != null)
			             {
		                	 // The mask is computed and shown only when the finger lifts.
		                	 blurredBitmap = applyBlurMask(originalBitmap, blurRadius);
		                	 // scaledImage is masked from its current content, so each release
		                	 // adds another mask to it, while blurredBitmap always starts from the
		                	 // unmasked originalBitmap.
		                	 scaledImage = applyBlurMask(scaledImage, blurRadius);
		                	 bottomImage.setImageBitmap(blurredBitmap);
			             }    
					}
					
					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}
					
					@Override
					public void onProgressChanged(SeekBar seekBar, int progress,
							boolean fromUser) {
						blurText.setText(": "+progress);
						// The radius is stored on every change but is only applied when the finger
						// lifts.
						blurRadius = progress;
					}
				});
			
	        selectSuitButton.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					 if (imageScroller.getVisibility() == View.VISIBLE){
						 imageScroller.setVisibility(View.INVISIBLE);
						 // Hiding the strip shows the last screenshot drawn by onTouch, or clears
						 // the image if no touch has happened yet; showing the strip brings back
						 // scaledImage.
						 if(screenshot==null){
							 bottomImage.setImageBitmap(null);
						 } else{
							 bottomImage.setImageBitmap(screenshot);
						 } 
					 	} else{
					 		imageScroller.setVisibility(View.VISIBLE);
					 		bottomImage.setImageBitmap(scaledImage);
					 	}
				}
			});
	        flipButton.setOnClickListener(new OnClickListener() {
								@Override
				public void onClick(View v) {
						        	 // The cast needs bottomImage to hold a bitmap drawable; the
						        	 // bitmap is mirrored left to right and the current blur
						        	 // radius is applied again.
						        	 Bitmap bm = ((BitmapDrawable)bottomImage.getDrawable()).getBitmap();
						        	 
						        	 scaledImage = flipBitmap(bm, 2);
						        	 scaledImage = applyBlurMask(scaledImage, blurRadius);
						        	 bottomImage.setImageBitmap(scaledImage);
						         
			         	}
			});
	        photoButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent galleryIntent = new Intent(android.content.Intent.ACTION_GET_CONTENT);
				galleryIntent.setType("image/*");
				// Request 20 sends the picked image through the resize and crop path in
				// onActivityResult.
				startActivityForResult(galleryIntent, 20);
			}
		}); 
		    shareButton.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// The whole root layout, frame included, is captured and saved; a null
					// savedUri stops the flow with a toast.
					screenshot = captureScreen();
					saveBitmapToFile(screenshot);
					if (savedUri == null) {
						Toast.makeText(Imageselection.this, "Image could not be saved", Toast.LENGTH_SHORT).show();
						return;
					}
					
					Intent intent = new Intent(Imageselection.this, StickerAndTextViewActivity.class);
					// The next screen receives the saved file Uri as a string under
					// "imageToShare-uri".
					intent.putExtra("imageToShare-uri", savedUri.toString());
    				startActivityForResult(intent, 2);
				}
			});  
		    
	  }
	 
	 @Override
		protected void onRestoreInstanceState(Bundle savedInstanceState) {
		        super.onRestoreInstanceState(savedInstanceState);
		        // Restoring cameraUri lets a camera result that arrives after the activity was
		        // recreated still find the file that openCamera named.
		        cameraUri = savedInstanceState.getParcelable("picUri");
		}

		@Override
		protected void onSaveInstanceState(Bundle outState) {
			super.onSaveInstanceState(outState);
			outState.putParcelable("picUri", cameraUri);
		}

		@Override
		public boolean onTouch(View view, MotionEvent event) {
			
			// ACTION_MASK removes the pointer index bits, so a second finger is reported as
			// ACTION_POINTER_DOWN.
			switch (event.getAction() & MotionEvent.ACTION_MASK) {
			
			case MotionEvent.ACTION_DOWN:
				// A new drag starts from a snapshot of the current matrix and the finger position,
				// and any rotation data from an earlier two-finger gesture is dropped.
				savedMatrix.set(matrix);
	            touchStart.set(event.getX(), event.getY());
	            touchState = 1;
	            pointerCoords = null;
	            break;
	        case MotionEvent.ACTION_UP:
	        case MotionEvent.ACTION_POINTER_UP:		
	        	// Lifting any finger ends the gesture, so after one of two fingers lifts, moves do
	        	// nothing until a fresh ACTION_DOWN.
	        	touchState = 0;
	        	pointerCoords = null;
	            break;
	        case MotionEvent.ACTION_POINTER_DOWN:
	             pinchStartDistance = getFingerSpacing(event);
	             // Pinch mode starts only when the fingers are more than 10 px apart, which keeps
	             // the scale ratio away from tiny divisors.
	             if (pinchStartDistance > 10f) {
	                 savedMatrix.set(matrix);
	                 setMidPoint(midPoint, event);
	                 touchState = 2;
	             }

	             // Coordinates are stored even when the fingers are too close for pinch mode;
	             // their presence is what allows rotation during later moves.
	             pointerCoords = new float[4];
	             pointerCoords[0] = event.getX(0);
	             pointerCoords[1] = event.getX(1);
	             pointerCoords[2] = event.getY(0);
	             pointerCoords[3] = event.getY(1);
	             startAngle = getRotationAngle(event);
	             break;
	        case MotionEvent.ACTION_MOVE:
	        	 if(touchState == 1)
		            {
	        		    // Each move translates the snapshot by the total movement since the finger
	        		    // went down, so touching at (100,100) and moving to (130,80) gives an
	        		    // offset of (30,-20).
	        		    matrix.set(savedMatrix);
		            	// ...move image
		            	float dx = event.getX() - touchStart.x;
		            	float dy = event.getY() - touchStart.y;
		            
		            	matrix.postTranslate(dx, dy );
		            	
		            } 
	        	 else if (touchState == 2)
	        	 {
	        	 	float newDist = getFingerSpacing(event);
		    		    if (newDist > 10) {
		    		        matrix.set(savedMatrix);
		    		        // Fingers that start 200 px apart and are now 300 px apart give a
		    		        // scale of 1.5 around the stored midpoint.
		    		        float tScale = (newDist / pinchStartDistance);
		    		        matrix.postScale(tScale, tScale, midPoint.x, midPoint.y);
		    		    }
		    		      // Rotation runs with two pointers once coordinates were recorded, or on
		    		      // any event with three pointers.
		    		      if((pointerCoords !=null && (event.getPointerCount() == 2)) || event.getPointerCount() == 3) {
		    		    rotationAngle = getRotationAngle(event);
		    		    float r = rotationAngle - startAngle;
		    		    float[] values = new float[9];
		    		    
		    		    matrix.getValues(values);
		    		    // values[0] is the matrix's x scale entry, which after a rotation also
		    		    // includes the cosine term, and values[2] and values[5] are the
		    		    // translations; with a 1080 px view, values[0] 0.4 and translation 130,
		    		    // pivotX is 540*0.4+130 = 346. getWidth()/2 is integer division.
		    		    float pivotX = bottomImage.getWidth()/2*values[0] + values[2];
		    		    float pivotY = bottomImage.getHeight()/2*values[0] + values[5];

		    		    matrix.postRotate(r, pivotX, pivotY);
		    		      }
		    		   
	        	 }
	        	 
	        	 
	            break;
	             
	        	
	        }
			
			// The matrix is applied after every event, and a new bitmap the size of the view is
			// then drawn so that screenshot always shows the latest placement.
			bottomImage.setImageMatrix(matrix);
			screenshot = Bitmap.createBitmap(bottomImage.getWidth(), bottomImage.getHeight(), Bitmap.Config.ARGB_8888);
	          Canvas canvas = new Canvas(screenshot);
	          bottomImage.draw(canvas);
			
			// Returning true keeps the move and up events of the same gesture coming to this
			// listener.
			return true;
		}
		
		@Override
		public boolean onTouchEvent(MotionEvent event) {
		    // Touches that reach the activity itself go only to scaleDetector, and the event is
		    // always reported as handled.
		    scaleDetector.onTouchEvent(event);
		    return true;
		}
		/**
		 * To Open camera with intent
		 * 
		 * @param view
		 */
		@SuppressLint("SimpleDateFormat")
		@SuppressWarnings("unused")
		public void openCamera(View view){

          		//use standard intent to capture an image
          		Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
          		
          		// The timestamp names the photo file kept in the photo variable; the capture
          		// itself is written to photo1.
          		String currentDateandTime = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
          		
          		File photo;
          		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
          			photo = new File(Environment.getExternalStorageDirectory(), "photoedit/Image/" + File.separator + currentDateandTime + ".jpeg");
          			
          		else
          			photo = new File(getCacheDir(), "photoedit/Image/" + File.separator + currentDateandTime + ".jpeg");

          		// The capture file is named after the current time in milliseconds, in the root of
          		// external storage.
          		File photo1 = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpeg");

          		if(photo != null)
          		{
          			//we will handle the returned data in onActivityResult
          			captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo1));
          			// cameraUri is the only record of where the photo was written;
          			// onActivityResult reads it after API 19, and onSaveInstanceState stores it.
          			cameraUri = Uri.fromFile(photo1);
          			startActivityForResult(captureIntent, 1888);

          		}
        	  
		}
        
        /**
         * To open gallery with intent
         * 
         * @param view
         */
        public void openGallery(View view){
    		// The picker is opened on the public Pictures folder, limited to images; the result
    		// uses the same request code 20 as the photo button.
    		Intent pickPhoto = new Intent(Intent.ACTION_PICK);
    			pickPhoto.setDataAndType(Uri.parse(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES).getPath()), "image/*");
    							startActivityForResult(pickPhoto, 20);
    		
    		// The ad, if one has loaded, is shown right after the picker starts.
    		showInterstitialAd();
    	}
        
        /**
         * Saves the layout as bitmap and starts share intent
         * @param view
         */
        public void saveImage(View view){
            // Same capture, save and hand-off steps as the share button, followed by an
            // interstitial ad if one has loaded.
            screenshot = captureScreen();
			saveBitmapToFile(screenshot);
			if (savedUri == null) {
				Toast.makeText(Imageselection.this, "Image could not be saved", Toast.LENGTH_SHORT).show();
				return;
			}
        	
			
			Intent intent = new Intent(Imageselection.this, StickerAndTextViewActivity.class);
			intent.putExtra("imageToShare-uri", savedUri.toString());
			startActivityForResult(intent, 2);

        	showInterstitialAd();
        }
        
        private ScaleGestureDetector pinchDetector;
		private RotationGestureDetector rotationDetector;
		private PanGestureDetector panDetector;
	    // Blur radius in pixels, from 0 to 300 through the seek bar; it sets both the rectangle
	    // inset and the blur spread in applyBlurMask.
	    int blurRadius = 1;
		ScaleGestureDetector scaleDetector;
	    
	    private class ScaleListener1 extends ScaleGestureDetector.SimpleOnScaleGestureListener {
	        private float mScaleFactor = 1;

		    @Override
		    public boolean onScale(ScaleGestureDetector detector) {
		      // The factor is a running product clamped to the range 0.1 to 5; for example 1
		      // becomes 1.2 after a 1.2 step, and a further 5x step gives 6, which is clamped to
		      // 5.
		      mScaleFactor *= detector.getScaleFactor();

		      // Don't let the object get too small or too large.
		      mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 5.0f));

		      bottomImage.setScaleX(mScaleFactor);
		      bottomImage.setScaleY(mScaleFactor );
		      
		      return true;
		    }
		  }
		// scaling code
		  
		  private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
			    @Override
			    public boolean onScale(ScaleGestureDetector detector) {
			    	// Multiplies the shared scaleFactor by pinchDetector's step and applies the
			    	// product as the view's scale on both axes.
			    	scaleFactor *= pinchDetector.getScaleFactor();
			    	bottomImage.setScaleX(scaleFactor);
		            bottomImage.setScaleY(scaleFactor);	
		            return true;
			    }
			  }
		  
		// rotation code
			  
			  private class RotationListener implements RotationGestureDetector.OnRotationGestureListener {
				    @Override
				    public void OnRotation(RotationGestureDetector rotationDetector) {
				    	// Adds the detector's angle to rotationAngle, the same field onTouch
				    	// overwrites with an absolute angle, and rotates the whole view by the
				    	// total.
				    	rotationAngle += rotationDetector.getAngle();
		            	bottomImage.setRotation(rotationAngle);
				    }
				  }
			  
			// panning code
				  
		      private class PanListener implements PanGestureDetector.OnPanGestureListener {
				    @Override
				    public void OnPan(PanGestureDetector panDetector) {
				    	// The detector's deltas are set as the view's translation directly, so
				    	// each pan event replaces the previous offset instead of adding to it.
				    	bottomImage.setTranslationX(panDetector.getDeltaX()); 
				    	bottomImage.setTranslationY(panDetector.getDeltaY());
				    }
				  }
}
