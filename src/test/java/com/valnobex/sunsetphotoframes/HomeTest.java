/*
 * Drives the home screen and what it opens, each test starting from Screens.home(), which runs the
 * splash's real-time delay first. Clicks make the app start activities; the tests pop them from
 * the shadow's queues, answer with receiveResult, and check the next intent, its extras and static
 * fields of ChooseOption and ChooseActivity. receiveResult always gets back the very intent that
 * was started, since the shadow maps that intent to its request code.
 */
package com.valnobex.sunsetphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;

/** The home screen's camera and gallery, and the exit screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

	@Test
	public void cameraPhotoOpensTheChoiceWithItsTurn() throws Exception {
		ChooseOption home = Screens.home();
		home.findViewById(R.id.camera).performClick();
		// The camera button leaves pickSource at 0 before any photo exists; a gallery pick sets 1.
		assertEquals(0, ChooseActivity.pickSource);
		IntentForResult camera = shadowOf(home).getNextStartedActivityForResult();
		assertEquals(1888, camera.requestCode);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		// Only the test writes to this output Uri, and the result below carries null data, so home
		// can find the photo only here.
		Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);

		// The camera writes its photo where it was told, tagged "turn 90 degrees".
		Screens.photo(new File(output.getPath()), 80, 60, "6");
		shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK, null);

		Intent choose = shadowOf(home).getNextStartedActivity();
		assertEquals(ChooseActivity.class.getName(), choose.getComponent().getClassName());
		// The Uri given to the camera is forwarded unchanged as "imgurl", and EXIF orientation 6
		// becomes a rotation of 90.
		assertEquals(output, choose.getParcelableExtra("imgurl"));
		assertEquals(90, ChooseOption.rotation);
	}

	@Test
	public void cameraChoiceSendsItsPhotoToTheCropperOnceOnEveryVersion() throws Exception {
		ChooseOption home = Screens.home();
		// Opened directly with cam 1, ChooseActivity itself is expected to start the camera as
		// request 1888.
		ActivityController<ChooseActivity> controller = Robolectric.buildActivity(ChooseActivity.class,
				new Intent(home, ChooseActivity.class).putExtra("cam", 1)).setup();
		ChooseActivity choose = controller.get();
		IntentForResult camera = shadowOf(choose).getNextStartedActivityForResult();
		assertEquals(1888, camera.requestCode);
		File photo = new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		Screens.photo(photo, 160, 120, null);
		shadowOf(choose).receiveResult(camera.intent, Activity.RESULT_OK, null);
		Screens.cropRectangle(choose);
		assertEquals(Imageselection.class.getName(), shadowOf(choose).getNextStartedActivity().getComponent().getClassName());
		// After the crop, Imageselection opens with pickedBitmap as wide as the 160 by 120 photo.
		assertEquals(160, ChooseActivity.pickedBitmap.getWidth());

		// API 17 to 19 take the same path.
		choose.ver = 18;
		shadowOf(choose).receiveResult(camera.intent, Activity.RESULT_OK, null);
		// On API 18 the same result again starts only crop request 203; its plain-start copy is
		// dropped so later queue reads stay current.
		assertEquals(203, shadowOf(choose).getNextStartedActivityForResult().requestCode);
		shadowOf(choose).getNextStartedActivity();

		// A camera that wrote nothing: the cropper is handed the photo as it is, and reports it.
		photo.delete();
		shadowOf(choose).receiveResult(camera.intent, Activity.RESULT_OK, null);
		// With the file gone, CropImageActivity can't decode it and finishes in onCreate with 204
		// and an error extra, and that result is what reaches ChooseActivity.
		assertNotNull(com.theartofdev.edmodo.cropper.h.a(Screens.cropRectangle(choose)).b());

		// A rebuilt screen does not open the camera again.
		shadowOf(choose).clearNextStartedActivities();
		controller.recreate();
		assertNull(shadowOf(controller.get()).getNextStartedActivityForResult());
	}

	@Test
	public void exifOrientationGivesTheTurn() throws Exception {
		ChooseOption home = Screens.home();
		File dir = Environment.getExternalStorageDirectory();
		// Orientations 6, 3 and 8 are EXIF's clockwise turns of 90, 180 and 270 degrees; no tag
		// and a file that doesn't exist both give 0, not an exception.
		assertEquals(90, home.exifRotation(Screens.photo(new File(dir, "r90.jpg"), 8, 6, "6")));
		assertEquals(180, home.exifRotation(Screens.photo(new File(dir, "r180.jpg"), 8, 6, "3")));
		assertEquals(270, home.exifRotation(Screens.photo(new File(dir, "r270.jpg"), 8, 6, "8")));
		assertEquals(0, home.exifRotation(Screens.photo(new File(dir, "plain.jpg"), 8, 6, null)));
		assertEquals(0, home.exifRotation(Uri.fromFile(new File(dir, "missing.jpg"))));
	}

	@Test
	public void galleryPickIsKeptAndACancelGoesHome() throws Exception {
		ChooseOption home = Screens.home();
		home.findViewById(R.id.gallery).performClick();
		Intent open = shadowOf(home).getNextStartedActivity();
		// The gallery button sends cam 2; the camera flow uses 1.
		assertEquals(2, open.getIntExtra("cam", 0));
		ChooseActivity choose = Screens.open(ChooseActivity.class, open);
		IntentForResult pick = shadowOf(choose).getNextStartedActivityForResult();
		assertEquals(20, pick.requestCode);
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		shadowOf(choose).getNextStartedActivity();

		Uri photo = Uri.parse("content://media/external/images/media/7");
		// Reset first so that the 1 asserted below can only come from this pick.
		ChooseActivity.pickSource = 0;
		shadowOf(choose).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
		assertEquals(1, ChooseActivity.pickSource);
		assertEquals(photo, ChooseActivity.pickedImageUri);
		// A kept pick opens no screen; only a cancel goes home.
		assertNull(shadowOf(choose).getNextStartedActivity());

		shadowOf(choose).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
		assertEquals(ChooseOption.class.getName(),
				shadowOf(choose).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void exitScreenListsAppsAndExitsOrGoesBack() throws Exception {
		ChooseOption home = Screens.home();
		home.onBackPressed();
		ExitActivity exit = Screens.open(ExitActivity.class, shadowOf(home).getNextStartedActivity());

		ListView list = (ListView) exit.findViewById(R.id.appsList);
		assertEquals(5, list.getAdapter().getCount());
		TextView name = (TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.apppromo_name);
		assertEquals("appname-2", name.getText().toString());
		list.performItemClick(null, 0, 0);
		Intent store = shadowOf(exit).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertTrue(store.getDataString().startsWith("market://details?id="));

		exit.findViewById(R.id.cancelbtn).performClick();
		assertEquals(ChooseOption.class.getName(),
				shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
		// Cancel both starts home and finishes; exit only finishes, so it is checked on a fresh
		// instance.
		assertTrue(exit.isFinishing());

		ExitActivity again = Screens.open(ExitActivity.class, new Intent(home, ExitActivity.class));
		again.findViewById(R.id.exitbtn).performClick();
		assertTrue(again.isFinishing());
	}
}
