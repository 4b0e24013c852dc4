/*
 * Exercises both ways of cutting a photo: the free-hand CropView, driven by synthetic touches on
 * its cropLayout, and the rectangle cropper reached from ChooseActivity. FramesTest reuses
 * handCrop and traceOutline. Results are read from CropView's static fields (baseImage,
 * croppedBitmap, frameBitmap) and from SomeView.points. The test also checks the intents, toasts
 * and content-resolver inserts that Robolectric records.
 */
package com.valnobex.sunsetphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The free-hand cut (CropView) and the rectangle cropper. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropTest {

	/** Gallery photo (160x120) -> "hand": the crop screen, with the photo fitted to 320x240. */
	static CropView handCrop() throws Exception {
		// The last argument is the photo's orientation tag. Null leaves this one untagged, unlike
		// the camera test, which passes "8".
		Uri photo = Screens.photo(new File(Environment.getExternalStorageDirectory(), "pick.jpg"), 160, 120, null);
		ChooseActivity choose = Screens.picked(photo);
		choose.findViewById(R.id.hand).performClick();
		Intent crop = shadowOf(choose).getNextStartedActivity();
		// The crop screen must receive the picked photo's URI string under "image_Uri".
		assertEquals(photo.toString(), crop.getStringExtra("image_Uri"));
		return Screens.open(CropView.class, crop);
	}

	/**
	 * Sends one single-pointer event stamped with the current uptime. The event is recycled after
	 * dispatch because MotionEvent.obtain takes it from a shared pool.
	 */
	static void touch(View view, int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Traces the rectangle (60,60)-(260,180) and comes back within 2 px of the start. */
	static void traceOutline(View layout) {
		// Down at (60,60), then moves every 20 px along the top, the right side, the bottom and
		// the left side. It ends at (61,61), within 2 px of the start, which closes the outline.
		touch(layout, MotionEvent.ACTION_DOWN, 60, 60);
		for (int x = 80; x <= 260; x += 20) touch(layout, MotionEvent.ACTION_MOVE, x, 60);
		for (int y = 80; y <= 180; y += 20) touch(layout, MotionEvent.ACTION_MOVE, 260, y);
		for (int x = 240; x >= 60; x -= 20) touch(layout, MotionEvent.ACTION_MOVE, x, 180);
		for (int y = 160; y >= 80; y -= 20) touch(layout, MotionEvent.ACTION_MOVE, 60, y);
		touch(layout, MotionEvent.ACTION_MOVE, 61, 61);
	}

	@Test
	public void freeHandCutMasksSavesAndOpensTheFrames() throws Exception {
		CropView crop = handCrop();
		// The 160x120 photo is shown at twice its size, 320x240.
		assertEquals(320, CropView.baseImage.getWidth());
		assertEquals(240, CropView.baseImage.getHeight());

		traceOutline(crop.cropLayout);
		// takeEveryName gives the folder the cut must be saved into, and assertEveryNameKept
		// checks that same folder after the save.
		File earlier = Screens.takeEveryName("SunsetPhotoFrames");
		crop.findViewById(R.id.done).performClick();

		Bitmap cut = CropView.croppedBitmap;
		// (100,120) lies inside the traced rectangle and in the red left half, so it stays red and
		// opaque. (300,225) lies outside the rectangle and becomes transparent.
		assertTrue(Color.red(cut.getPixel(100, 120)) > 200);
		assertEquals(255, Color.alpha(cut.getPixel(100, 120)));
		assertEquals(0, Color.alpha(cut.getPixel(300, 225)));

		Intent frames = Screens.nextStarted(crop);
		assertEquals(Imageselection.class.getName(), frames.getComponent().getClassName());
		File saved = new File(Uri.parse(frames.getStringExtra("image_Uricrop")).getPath());
		// The name must be SunsetPhotoFrames_ followed by at least four digits and .png.
		assertTrue(saved.getName().matches("SunsetPhotoFrames_\\d{4,}\\.png"));
		assertEquals(earlier, saved.getParentFile());
		assertTrue(saved.length() > 0);
		Screens.assertEveryNameKept(earlier);
		// The first content-resolver insert goes to the external images table.
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				shadowOf(crop.getContentResolver()).getInsertStatements().get(0).getUri());
		assertNotNull(CropView.frameBitmap);
		Screens.open(Imageselection.class, frames);
	}

	@Test
	public void openOutlineMasksOnlyWhatItBoundsAndAFailedSaveStaysHere() throws Exception {
		CropView crop = handCrop();
		// Three sides only: from (160,40) right to (240,40), down to (240,200), then back left to
		// (160,200). The outline never returns near its start and the finger is never lifted.
		touch(crop.cropLayout, MotionEvent.ACTION_DOWN, 160, 40);
		for (int x = 180; x <= 240; x += 20) touch(crop.cropLayout, MotionEvent.ACTION_MOVE, x, 40);
		for (int y = 60; y <= 200; y += 20) touch(crop.cropLayout, MotionEvent.ACTION_MOVE, 240, y);
		for (int x = 220; x >= 160; x -= 20) touch(crop.cropLayout, MotionEvent.ACTION_MOVE, x, 200);
		// blockSaves makes the next save fail, so the screen must stay where it is.
		Screens.blockSaves();
		crop.findViewById(R.id.done).performClick();

		// Left of the outline, between its ends and the top-left corner, nothing is kept.
		assertEquals(255, Color.alpha(CropView.croppedBitmap.getPixel(200, 120)));
		assertTrue(Color.alpha(CropView.croppedBitmap.getPixel(110, 80)) < 10);

		// The looper is run first, so anything the failed save posted has run before the toast is
		// read.
		Screens.idle();
		assertEquals("Image could not be saved", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(crop).getNextStartedActivity());
		assertEquals(0, shadowOf(crop.getContentResolver()).getInsertStatements().size());
	}

	@Test
	public void outlineClosesNearItsStartOrOnLiftAfterTwelvePoints() throws Exception {
		CropView crop = handCrop();
		traceOutline(crop.cropLayout);
		// The closing point (61,61) makes the list end with the start point repeated. A further
		// move then adds nothing.
		int closed = SomeView.points.size();
		assertEquals(SomeView.points.get(0), SomeView.points.get(closed - 1));
		touch(crop.cropLayout, MotionEvent.ACTION_MOVE, 150, 150);
		assertEquals(closed, SomeView.points.size());

		crop.findViewById(R.id.reset).performClick();
		assertEquals(0, SomeView.points.size());
		Screens.idle();
		// The last child of cropLayout is the SomeView drawn on top; its touching flag is read
		// below.
		SomeView top = (SomeView) crop.cropLayout.getChildAt(crop.cropLayout.getChildCount() - 1);
		touch(crop.cropLayout, MotionEvent.ACTION_DOWN, 50, 50);
		// Down at (50,50), then twelve moves ending at (170,110), none of them near the start, so
		// only lifting the finger can close this outline.
		for (int i = 1; i <= 12; i++) touch(crop.cropLayout, MotionEvent.ACTION_MOVE, 50 + 10 * i, 50 + 5 * i);
		// The magnifier shows while the finger is down.
		assertTrue(top.touching);
		// With one point per down and per move there are 13 points before the lift. Lifting brings
		// the count to 15 and ends the list with the start point again.
		touch(crop.cropLayout, MotionEvent.ACTION_UP, 180, 120);
		assertFalse(top.touching);
		Point start = SomeView.points.get(0);
		assertEquals(start, SomeView.points.get(SomeView.points.size() - 1));
		assertEquals(15, SomeView.points.size());
	}

	@Test
	public void emptyOutlineSavesNothingAndCloseHidesThePanel() throws Exception {
		CropView crop = handCrop();
		// With no outline traced, Done shows a toast and starts nothing.
		crop.findViewById(R.id.done).performClick();
		assertEquals("plase Crop it", ShadowToast.getTextOfLatestToast());
		Screens.idle();
		assertNull(shadowOf(crop).getNextStartedActivity());

		// The close button (CloseView) and the panel it hides (closeView) are different ids that
		// differ only in case.
		crop.findViewById(R.id.CloseView).performClick();
		assertEquals(View.INVISIBLE, crop.findViewById(R.id.closeView).getVisibility());
	}

	@Test
	public void rotateTurnsNinetyAPressAndWraps() throws Exception {
		CropView crop = handCrop();
		View rotate = crop.findViewById(R.id.rotate);
		// Each press adds 90 to clickCount and turns baseImage, so 320x240 becomes 240x320 and
		// cropLayout's height follows the new 320.
		rotate.performClick();
		assertEquals(90, crop.clickCount);
		assertEquals(240, CropView.baseImage.getWidth());
		assertEquals(320, crop.cropLayout.getLayoutParams().height);
		// The red left half is now on top.
		assertTrue(Color.red(CropView.baseImage.getPixel(120, 40)) > 200);
		assertTrue(Color.blue(CropView.baseImage.getPixel(120, 280)) > 200);
		rotate.performClick();
		assertEquals(180, crop.clickCount);
		assertEquals(320, CropView.baseImage.getWidth());
		assertTrue(Color.blue(CropView.baseImage.getPixel(40, 120)) > 200);
		rotate.performClick();
		rotate.performClick();
		assertEquals(0, crop.clickCount);
		assertTrue(Color.red(CropView.baseImage.getPixel(40, 120)) > 200);
	}

	@Test
	public void cameraPhotoIsCutWithItsTurnAndALaterGalleryPhotoAsItIs() throws Exception {
		ChooseOption home = Screens.home();
		// The camera button starts two activities. The one started for a result carries the
		// capture intent. The other is taken off the queue here, so the next
		// getNextStartedActivity returns what the result handler starts.
		home.findViewById(R.id.camera).performClick();
		Intent camera = shadowOf(home).getNextStartedActivityForResult().intent;
		shadowOf(home).getNextStartedActivity();
		// Tagged "turn 270 degrees".
		Screens.photo(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), 400, 300, "8");
		shadowOf(home).receiveResult(camera, Activity.RESULT_OK, null);
		ChooseActivity choose = Screens.open(ChooseActivity.class, shadowOf(home).getNextStartedActivity());
		choose.findViewById(R.id.hand).performClick();
		Screens.open(CropView.class, shadowOf(choose).getNextStartedActivity());
		// The photo being taller than wide after loading shows that the tag was applied.
		assertTrue(CropView.baseImage.getHeight() > CropView.baseImage.getWidth());

		Uri portrait = Screens.photo(new File(Environment.getExternalStorageDirectory(), "portrait.jpg"), 300, 500, null);
		ChooseActivity gallery = Screens.picked(portrait);
		gallery.findViewById(R.id.hand).performClick();
		Screens.open(CropView.class, shadowOf(gallery).getNextStartedActivity());
		// The 300x500 portrait is scaled by 0.94 on both sides to 282x470 and is not turned.
		assertEquals(282, CropView.baseImage.getWidth());
		assertEquals(470, CropView.baseImage.getHeight());
	}

	@Test
	public void rectangleCropOpensTheFramesWithTheCroppedPhoto() throws Exception {
		ChooseActivity choose = Screens.snapped(true);
		choose.findViewById(R.id.crop).performClick();
		// The crop button records pendingAction 2 before the cropper runs.
		assertEquals(2, ChooseActivity.pendingAction);
		Intent result = Screens.cropRectangle(choose);

		Intent frames = shadowOf(choose).getNextStartedActivity();
		assertEquals(Imageselection.class.getName(), frames.getComponent().getClassName());
		assertNotNull(frames.getStringExtra("image_Uri"));
		assertEquals(160, ChooseActivity.pickedBitmap.getWidth());
		assertNotNull(result);
		Screens.open(Imageselection.class, frames);
	}

	@Test
	public void eachCutTakesTheOtherSourceToo() throws Exception {
		ChooseActivity camera = Screens.snapped(true);
		camera.findViewById(R.id.hand).performClick();
		Screens.open(CropView.class, shadowOf(camera).getNextStartedActivity());
		// A camera photo reaches the free-hand cutter too, and it is fitted 160 to 320 px wide as
		// before.
		assertEquals(320, CropView.baseImage.getWidth());

		Uri photo = Screens.photo(new File(Environment.getExternalStorageDirectory(), "pick.jpg"), 100, 80, null);
		ChooseActivity gallery = Screens.picked(photo);
		// A gallery photo goes through the rectangle cropper, and pickedBitmap keeps its 100 px
		// width.
		gallery.findViewById(R.id.crop).performClick();
		Screens.cropRectangle(gallery);
		assertEquals(Imageselection.class.getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
		assertEquals(100, ChooseActivity.pickedBitmap.getWidth());
	}

	@Test
	public void unreadablePhotoComesBackAsAnErrorAndOpensNothing() throws Exception {
		ChooseActivity choose = Screens.snapped(false);
		// snapped(false) gives an unreadable photo, so the free-hand cut starts no screen.
		choose.findViewById(R.id.hand).performClick();
		assertNull(shadowOf(choose).getNextStartedActivity());
		choose.findViewById(R.id.crop).performClick();
		// The rectangle crop still returns an intent. The value the cropper package reads from it
		// is non-null, and no frames screen starts.
		Intent result = Screens.cropRectangle(choose);
		assertNotNull(com.theartofdev.edmodo.cropper.h.a(result).b());
		assertNull(shadowOf(choose).getNextStartedActivity());
	}
}
