/*
 * Exercises the frames editor, Imageselection. Tests cover how its matrix places the photo and
 * moves it under one- and two-finger gestures, the frame buttons, the blur bar and flip, and the
 * frames and effects panels. They also cover picking a new photo from the camera or gallery, and
 * sharing, which saves the layout and opens the sticker editor. EditorTest starts from the screen
 * that frames() builds.
 */
package com.valnobex.sunsetphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The frames editor (Imageselection). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FramesTest {

	/** Camera photo (160x120) -> rectangle crop -> the frames editor. */
	static Imageselection frames() throws Exception {
		// snapped(true) supplies a readable camera photo, and the intent that the rectangle crop's
		// result starts is opened here.
		ChooseActivity choose = Screens.snapped(true);
		choose.findViewById(R.id.crop).performClick();
		Screens.cropRectangle(choose);
		Imageselection frames = Screens.open(Imageselection.class, shadowOf(choose).getNextStartedActivity());
		Screens.idle();
		return frames;
	}

	static Bitmap shown(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	/**
	 * Takes x,y pairs, one pair per pointer, with pointer ids 0, 1 and so on; a trailing odd value
	 * is ignored.
	 */
	static void touch(View view, int action, float... xy) {
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		long now = SystemClock.uptimeMillis();
		// One event carries every pointer. Meta and button state, device, edge flags, source and
		// flags are 0, and both precisions are 1.
		MotionEvent event = MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	@Test
	public void photoIsCentredAtFourTenthsAndFramesLieOverIt() throws Exception {
		Imageselection frames = frames();
		// scaledImage keeps the cropped photo's 160 px width.
		assertEquals(160, frames.scaledImage.getWidth());
		float[] m = new float[9];
		frames.bottomImage.getImageMatrix().getValues(m);
		assertEquals(0.4f, m[Matrix.MSCALE_X], 1e-4);
		// The 64x48 scaled photo's centre is the screen's centre.
		assertEquals(160 - 32, m[Matrix.MTRANS_X], 1e-3);
		assertEquals(frames.getWindowManager().getDefaultDisplay().getHeight() / 2f - 24, m[Matrix.MTRANS_Y], 1e-3);

		// Each frame button puts its frame on topImage: imgButton3 has corner colour #8e24aa and
		// imgButton22 has #26a69a. The frame's middle at (120,160) is transparent.
		frames.findViewById(R.id.imgButton3).performClick();
		assertEquals(Color.parseColor("#8e24aa"), shown(frames.topImage).getPixel(2, 2));
		frames.findViewById(R.id.imgButton22).performClick();
		assertEquals(Color.parseColor("#26a69a"), shown(frames.topImage).getPixel(2, 2));
		assertEquals(0, Color.alpha(shown(frames.topImage).getPixel(120, 160)));
	}

	@Test
	public void blurBarClearsTheEdgesOnReleaseAndFlipMirrorsWhatIsShown() throws Exception {
		Imageselection frames = frames();
		SeekBar blur = (SeekBar) frames.findViewById(R.id.blurBar);
		assertEquals(300, blur.getMax());
		// The bar's own listener is taken so the test can start and stop a drag by hand.
		SeekBar.OnSeekBarChangeListener finger = shadowOf(blur).getOnSeekBarChangeListener();
		finger.onStartTrackingTouch(blur);
		// While the finger is down, progress changes alone leave the unblurred scaledImage shown.
		for (int progress = 5; progress <= 20; progress += 5) {
			blur.setProgress(progress);
		}
		assertEquals(frames.scaledImage, shown(frames.bottomImage));
		// Release applies the last progress, 20. The label reads ": 20" and the middle stays
		// opaque. The corner is almost clear, and a pixel 2 px from the left edge is under half
		// opaque.
		finger.onStopTrackingTouch(blur);
		assertEquals(": 20", frames.blurText.getText().toString());
		Bitmap blurred = shown(frames.bottomImage);
		assertEquals(255, Color.alpha(blurred.getPixel(80, 60)));
		assertTrue(Color.alpha(blurred.getPixel(0, 0)) < 10);
		assertTrue(Color.alpha(blurred.getPixel(2, 60)) < 128);

		// Flip mirrors the image shown: the red left half moves right, so x 50 is now blue and x
		// 110 red.
		frames.findViewById(R.id.flipview).performClick();
		assertTrue(Color.blue(shown(frames.bottomImage).getPixel(50, 60)) > 200);
		assertTrue(Color.red(shown(frames.bottomImage).getPixel(110, 60)) > 200);
	}

	@Test
	public void applyBlurMaskKeepsTheMiddleAndFlipTakesTwoTypes() throws Exception {
		Imageselection frames = frames();
		Bitmap src = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		src.eraseColor(Color.GREEN);
		// With radius 10 on a 100x100 green square, the middle is unchanged and the corner is
		// almost clear.
		Bitmap masked = frames.applyBlurMask(src, 10);
		assertEquals(Color.GREEN, masked.getPixel(50, 50));
		assertTrue(Color.alpha(masked.getPixel(0, 0)) < 10);

		src.setPixel(0, 0, Color.RED);
		// Type 1 flips top to bottom, moving (0,0) to (0,99). Type 2 flips left to right, moving
		// (0,0) to (99,0). Any other type gives null.
		assertEquals(Color.RED, Imageselection.flipBitmap(src, 1).getPixel(0, 99));
		assertEquals(Color.RED, Imageselection.flipBitmap(src, 2).getPixel(99, 0));
		assertNull(Imageselection.flipBitmap(src, 3));
	}

	@Test
	public void framesListAndEffectsToggle() throws Exception {
		Imageselection frames = frames();
		View list = frames.findViewById(R.id.scrollViewImages);
		View effects = frames.findViewById(R.id.FilterEffectView);
		// The frames button toggles the list and leaves the shown photo unchanged.
		frames.findViewById(R.id.selectsuitbutton).performClick();
		assertEquals(View.VISIBLE, list.getVisibility());
		assertEquals(frames.scaledImage, shown(frames.bottomImage));
		frames.findViewById(R.id.selectsuitbutton).performClick();
		assertEquals(View.INVISIBLE, list.getVisibility());

		// Effects shows both the list and the effects panel; pressing it again hides the effects
		// panel.
		frames.findViewById(R.id.FilterEffects).performClick();
		assertEquals(View.VISIBLE, list.getVisibility());
		assertEquals(View.VISIBLE, effects.getVisibility());
		frames.findViewById(R.id.FilterEffects).performClick();
		assertEquals(View.INVISIBLE, effects.getVisibility());
	}

	@Test
	public void oneFingerDragsTwoPinchAndTurn() throws Exception {
		Imageselection frames = frames();
		View photo = frames.bottomImage;
		float[] m = new float[9];
		// A drag of (30,40) adds the same amounts to the translation and keeps the scale at 0.4.
		touch(photo, MotionEvent.ACTION_DOWN, 100, 100);
		touch(photo, MotionEvent.ACTION_MOVE, 130, 140);
		frames.matrix.getValues(m);
		// The drag starts from the photo as shown: 0.4 scale, centred.
		assertEquals(0.4f, m[Matrix.MSCALE_X], 1e-4);
		assertEquals(160 - 32 + 30, m[Matrix.MTRANS_X], 1e-3);
		assertEquals(frames.getWindowManager().getDefaultDisplay().getHeight() / 2f - 24 + 40, m[Matrix.MTRANS_Y], 1e-3);
		touch(photo, MotionEvent.ACTION_UP, 130, 140);

		touch(photo, MotionEvent.ACTION_DOWN, 100, 100);
		// The second pointer, index 1 in the action bits, goes down at (200,100), 100 px from the
		// first. Moving it to (300,100) makes the gap 200, which doubles the scale from 0.4 to
		// 0.8.
		touch(photo, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100);
		touch(photo, MotionEvent.ACTION_MOVE, 100, 100, 300, 100);
		frames.matrix.getValues(m);
		assertEquals(0.8f, m[Matrix.MSCALE_X], 1e-3);
		// The fingers are now at (150,100) and (150,300). They are still 200 apart, so the scale
		// stays 0.8, but the line between them has turned from horizontal to vertical, 90 degrees.
		touch(photo, MotionEvent.ACTION_MOVE, 150, 100, 150, 300);
		frames.matrix.getValues(m);
		// Turned a quarter: the x scale moves into the skew.
		assertEquals(0f, m[Matrix.MSCALE_X], 1e-3);
		assertEquals(0.8f, Math.abs(m[Matrix.MSKEW_Y]), 1e-3);
	}

	@Test
	public void photoPicksCropsAndOpensANewFramesScreenAfterAFreeHandCut() throws Exception {
		CropView crop = CropTest.handCrop();
		CropTest.traceOutline(crop.cropLayout);
		crop.findViewById(R.id.done).performClick();
		Imageselection frames = Screens.open(Imageselection.class, Screens.nextStarted(crop));

		// Starting after a free-hand cut, the Photo button starts a pick for a result with request
		// code 20, plus one more activity that is set aside.
		frames.findViewById(R.id.Photo).performClick();
		IntentForResult pick = shadowOf(frames).getNextStartedActivityForResult();
		shadowOf(frames).getNextStartedActivity();
		assertEquals(20, pick.requestCode);
		// The 100x80 picked photo goes through the rectangle cropper, and a fresh Imageselection
		// opens with it as originalBitmap.
		Uri another = Screens.photo(new File(Environment.getExternalStorageDirectory(), "another.jpg"), 100, 80, null);
		shadowOf(frames).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(another));
		Screens.cropRectangle(frames);

		Intent next = shadowOf(frames).getNextStartedActivity();
		assertEquals(Imageselection.class.getName(), next.getComponent().getClassName());
		Imageselection shown = Screens.open(Imageselection.class, next);
		assertEquals(100, shown.originalBitmap.getWidth());
	}

	@Test
	public void dialogCameraAndGalleryStartTheirIntents() throws Exception {
		Imageselection frames = frames();
		// dialogCamera starts a capture for a result with code 1888. On RESULT_OK, ChooseActivity
		// starts with the capture's EXTRA_OUTPUT URI under "imgurl", and this screen finishes.
		frames.findViewById(R.id.dialogCamera).performClick();
		IntentForResult camera = shadowOf(frames).getNextStartedActivityForResult();
		shadowOf(frames).getNextStartedActivity();
		assertEquals(1888, camera.requestCode);
		Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		shadowOf(frames).receiveResult(camera.intent, Activity.RESULT_OK, null);
		Intent choose = shadowOf(frames).getNextStartedActivity();
		assertEquals(ChooseActivity.class.getName(), choose.getComponent().getClassName());
		assertEquals(output, choose.getParcelableExtra("imgurl"));
		assertTrue(frames.isFinishing());

		// dialogGallery starts an ACTION_PICK for a result with code 20, the same code the Photo
		// button uses.
		frames.findViewById(R.id.dialogGallery).performClick();
		IntentForResult gallery = shadowOf(frames).getNextStartedActivityForResult();
		assertEquals(20, gallery.requestCode);
		assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
	}

	@Test
	public void shareSavesTheLayoutAndOpensTheStickerEditor() throws Exception {
		Imageselection frames = frames();
		// A frame is chosen first. Share then saves the layout under a SunsetPhotoFrames_ name and
		// passes its URI to the sticker editor.
		frames.findViewById(R.id.imgButton1).performClick();
		File earlier = Screens.takeEveryName("SunsetPhotoFrames");
		frames.findViewById(R.id.shareimagebutton).performClick();
		Intent editor = shadowOf(frames).getNextStartedActivity();
		assertEquals(StickerAndTextViewActivity.class.getName(), editor.getComponent().getClassName());
		File saved = new File(Uri.parse(editor.getStringExtra("imageToShare-uri")).getPath());
		assertTrue(saved.getName().matches("SunsetPhotoFrames_\\d{4,}\\.png"));
		assertTrue(saved.length() > 0);
		Screens.assertEveryNameKept(earlier);
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				shadowOf(frames.getContentResolver()).getInsertStatements().get(0).getUri());

		// Nothing is registered or opened when the layout can't be written.
		Screens.blockSaves();
		// With saves blocked, sharing shows a toast and opens no screen, and the insert count
		// stays at the one from the first share.
		frames.findViewById(R.id.shareimagebutton).performClick();
		assertEquals("Image could not be saved", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(frames).getNextStartedActivity());
		assertEquals(1, shadowOf(frames.getContentResolver()).getInsertStatements().size());
	}
}
