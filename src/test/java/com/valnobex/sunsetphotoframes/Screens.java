package com.valnobex.sunsetphotoframes;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Follows the app's screens as the app opens them, from its launcher activity. */
final class Screens {
	private Screens() {
	}

	/** Idles the main thread until the activity has started the next screen (or 10 s pass). */
	static Intent nextStarted(Activity activity) throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null) {
				return next;
			}
			Thread.sleep(50);
		}
		throw new AssertionError(activity.getClass().getSimpleName() + " opened no screen");
	}

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		assertNotNull(intent);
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

	static Bitmap draw(Activity activity) {
		View view = activity.getWindow().getDecorView();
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
