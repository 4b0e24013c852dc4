/*
 * Walks the app the way a user would, from the splash screen to home and on through the camera,
 * gallery and crop screens, opening each screen from the intent the one before it started. Timing
 * rests on two clocks: the main looper's, advanced by idleFor, and real time, which the splash's
 * delay thread needs. The file helpers write photos and fill folders in the emulated external
 * storage; draw and shot render a laid-out activity.
 */
package com.valnobex.sunsetphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/** Follows the app's screens as the app opens them, from its launcher activity. */
final class Screens {
	private Screens() {
	}

	/** Idles the main thread until the activity has started the next screen (or 10 s pass). */
	static Intent nextStarted(Activity activity) throws InterruptedException {
		// Each turn runs main-thread work due within the next 50 ms of looper time, then sleeps 50
		// ms of real time for work on other threads; 200 turns make the 10 s.
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null) {
				return next;
			}
			Thread.sleep(50);
		}
		throw new AssertionError(activity.getClass().getSimpleName() + " opened no screen");
	}

	static void idle() {
		// One 50 ms step, enough to run callbacks already posted, such as InterstitialAd's failed
		// load.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
	}

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		assertNotNull(intent);
		// An intent without a component is let through unchecked; a wrong explicit one fails here
		// with both names.
		if (intent.getComponent() != null && !intent.getComponent().getClassName().equals(screen.getName())) {
			throw new AssertionError("expected " + screen.getName() + " but got " + intent.getComponent());
		}
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Splash screen to home, as the app runs it. */
	static ChooseOption home() throws InterruptedException {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		return open(ChooseOption.class, nextStarted(splash));
	}

	/**
	 * Writes a JPEG photo, red on its left half and blue on its right, with the given EXIF
	 * orientation (null for none), and returns its file Uri.
	 */
	static Uri photo(File file, int width, int height, String orientation) throws IOException {
		file.getParentFile().mkdirs();
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.RED);
		Paint blue = new Paint();
		blue.setColor(Color.BLUE);
		// Blue covers x from width/2 to width, so an 80 pixel photo is red on 0 to 40 and blue on
		// 40 to 80; JPEG at 95 keeps colours close, not exact.
		canvas.drawRect(width / 2f, 0, width, height, blue);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
		}
		if (orientation != null) {
			// Bitmap.compress writes no EXIF, so the tag is added afterwards and saveAttributes
			// rewrites the file.
			ExifInterface exif = new ExifInterface(file.getPath());
			exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
			exif.saveAttributes();
		}
		return Uri.fromFile(file);
	}

	/** A photo picked in the gallery: home, gallery button, ChooseActivity, the picker's result. */
	static ChooseActivity picked(Uri photo) throws InterruptedException {
		ChooseOption home = home();
		home.findViewById(R.id.gallery).performClick();
		ChooseActivity choose = open(ChooseActivity.class, shadowOf(home).getNextStartedActivity());
		Intent pick = shadowOf(choose).getNextStartedActivityForResult().intent;
		// Robolectric records a for-result start in both of its queues; this drops the plain copy
		// so the next read finds the screen started after it.
		shadowOf(choose).getNextStartedActivity();
		shadowOf(choose).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
		return choose;
	}

	/** A camera photo: home, camera button, the camera writes a photo (if asked), ChooseActivity. */
	static ChooseActivity snapped(boolean writePhoto) throws Exception {
		ChooseOption home = home();
		home.findViewById(R.id.camera).performClick();
		Intent camera = shadowOf(home).getNextStartedActivityForResult().intent;
		shadowOf(home).getNextStartedActivity();
		if (writePhoto) {
			// With writePhoto false the output Uri is left empty, for a camera that saved nothing.
			photo(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), 160, 120, null);
		}
		shadowOf(home).receiveResult(camera, Activity.RESULT_OK, null);
		return open(ChooseActivity.class, shadowOf(home).getNextStartedActivity());
	}

	/** Runs the rectangle cropper that the activity started for request 203 and returns its result to it. */
	static Intent cropRectangle(Activity activity) {
		Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
		shadowOf(activity).getNextStartedActivity();
		// The cropper is built from the very request intent, so it reads the extras the activity
		// set.
		Activity cropper = Robolectric.buildActivity(CropImageActivity.class, request).setup().get();
		// A cropper that could not read its picture has already set its result and finished;
		// otherwise the content layout's first child is the Crop button.
		if (!cropper.isFinishing()) {
			ViewGroup content = (ViewGroup) cropper.findViewById(android.R.id.content);
			((ViewGroup) content.getChildAt(0)).getChildAt(0).performClick();
		}
		Intent result = shadowOf(cropper).getResultIntent();
		// Handing back the request intent lets the shadow find its request code; the result intent
		// is returned for checks on its extras.
		shadowOf(activity).receiveResult(request, shadowOf(cropper).getResultCode(), result);
		return result;
	}

	/** Earlier images under every name FOLDER_0.png to FOLDER_999.png in that folder of external storage. */
	static File takeEveryName(String folder) throws IOException {
		File dir = new File(Environment.getExternalStorageDirectory(), folder);
		dir.mkdirs();
		// Writes text, not images, under every name from 0 to 999, so a later check can tell
		// whether any was overwritten.
		for (int n = 0; n < 1000; n++) {
			Files.write(new File(dir, folder + "_" + n + ".png").toPath(), "earlier".getBytes(StandardCharsets.UTF_8));
		}
		return dir;
	}

	static void assertEveryNameKept(File dir) throws IOException {
		for (int n = 0; n < 1000; n++) {
			File earlier = new File(dir, dir.getName() + "_" + n + ".png");
			assertEquals(earlier.getName(), "earlier", new String(Files.readAllBytes(earlier.toPath()), StandardCharsets.UTF_8));
		}
	}

	/** A file where the app's folder belongs, so that no picture can be written there. */
	static void blockSaves() throws IOException {
		File dir = new File(Environment.getExternalStorageDirectory(), "SunsetPhotoFrames");
		File[] files = dir.listFiles();
		// listFiles gives null when the folder doesn't exist, which skips the loop; only files
		// directly inside are removed.
		for (int i = 0; files != null && i < files.length; i++) {
			files[i].delete();
		}
		dir.delete();
		// An empty file under the folder's name stands where the app's folder would be created.
		dir.createNewFile();
	}

	static Bitmap draw(Activity activity) {
		View view = activity.getWindow().getDecorView();
		// The decor view must already be laid out: a width or height of 0 makes createBitmap
		// throw.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	static void shot(Activity activity, String name) throws IOException {
		File dir = new File("target/screens");
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
			draw(activity).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen: " + activity.getClass().getSimpleName() + " -> target/screens/" + name + ".png");
	}
}
