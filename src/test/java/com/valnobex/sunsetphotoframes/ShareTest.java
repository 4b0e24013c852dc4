/*
 * Reaches the share screen through EditorTest.editor and its save button, then clicks each share
 * button and checks the intent started or the toast shown. Installed apps and the network are
 * faked with the package manager and connectivity shadows, so one test sees the same button act
 * differently before and after. Shared files are read back from the stream Uri's path.
 */
package com.valnobex.sunsetphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The share screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest {

	/** The sticker editor's save: the share screen with the saved picture. */
	static ShareImage share() throws Exception {
		StickerAndTextViewActivity editor = EditorTest.editor();
		((ViewGroup) editor.findViewById(R.id.linear_mainButton)).getChildAt(2).performClick();
		return Screens.open(ShareImage.class, shadowOf(editor).getNextStartedActivity());
	}

	/** Installs an app with one activity that takes a shared image (and is its launcher). */
	static void install(Context context, String app, String activity) throws Exception {
		ShadowPackageManager packages = shadowOf(context.getPackageManager());
		ComponentName component = new ComponentName(app, activity);
		// Both filters go on one component, so it is found as a launcher and as a target for
		// sending images.
		packages.addActivityIfNotPresent(component);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		packages.addIntentFilterForActivity(component, launcher);
		IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
		send.addCategory(Intent.CATEGORY_DEFAULT);
		send.addDataType("image/*");
		packages.addIntentFilterForActivity(component, send);
	}

	static File shared(Intent intent) {
		// Expects a file Uri: only its path is used.
		return new File(((Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
	}

	@Test
	public void showsThePictureAndSharesItThroughAChooser() throws Exception {
		ShareImage share = share();
		assertNotNull(((ImageView) share.findViewById(R.id.shareimageview)).getDrawable());
		// Here AdView is a plain view, so this checks only that the layout holds one.
		assertTrue(share.findViewById(R.id.adView) instanceof AdView);

		share.findViewById(R.id.multiple).performClick();
		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		// The stream must be the picture the screen was opened with, compared as Uri strings.
		assertEquals(share.getIntent().getStringExtra("imageToShare-uri"), send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
		assertEquals("https://play.google.com/store/apps/details?id=com.valnobex.sunsetphotoframes",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void instagramStorePageOrACopySentToIt() throws Exception {
		ShareImage share = share();
		share.findViewById(R.id.instagram).performClick();
		// Without Instagram installed the button opens its store page instead.
		assertEquals("market://details?id=com.instagram.android", shadowOf(share).getNextStartedActivity().getDataString());

		install(share, "com.instagram.android", "com.instagram.share.InstagramShareActivity");
		share.findViewById(R.id.instagram).performClick();
		Intent sent = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("com.instagram.android", sent.getPackage());
		File copy = shared(sent);
		// Instagram gets a copy with a numbered name rather than the original, equal in length to
		// it, and the screen is expected to insert it through the content resolver.
		assertTrue(copy.getName().matches("IndependenceDayFrames_\\d+\\.png"));
		File original = new File(Uri.parse(share.getIntent().getStringExtra("imageToShare-uri")).getPath());
		assertEquals(original.length(), copy.length());
		assertTrue(shadowOf(share.getContentResolver()).getInsertStatements().size() > 0);
	}

	@Test
	public void facebookNeedsTheAppAndTheNetwork() throws Exception {
		ShareImage share = share();
		share.findViewById(R.id.facebook).performClick();
		assertEquals("Facebook application is not installed.", ShadowToast.getTextOfLatestToast());

		install(share, "com.facebook.katana", "com.facebook.composer.shareintent.ImplicitShareIntentHandler");
		ConnectivityManager connectivity = (ConnectivityManager) share.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network counts as offline, so this click stops at the network check.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		share.findViewById(R.id.facebook).performClick();
		assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());

		// A connected Wi-Fi network lets the next click through, to Facebook's share activity by
		// explicit component.
		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		share.findViewById(R.id.facebook).performClick();
		Intent sent = shadowOf(share).getNextStartedActivity();
		assertEquals("com.facebook.composer.shareintent.ImplicitShareIntentHandler", sent.getComponent().getClassName());
		assertTrue(shared(sent).getName().matches("IndependenceDayFrames_\\d+\\.png"));
	}

	@Test
	public void wallpaperIsSetAndBackGoesHome() throws Exception {
		ShareImage share = share();
		share.findViewById(R.id.wallpaper).performClick();
		assertEquals("Wallpaper Done", ShadowToast.getTextOfLatestToast());
		// The shadow keeps the bitmap set as system wallpaper, so a non-null one shows it was set.
		assertNotNull(shadowOf(WallpaperManager.getInstance(share)).getBitmap(WallpaperManager.FLAG_SYSTEM));

		share.onBackPressed();
		assertEquals(ChooseOption.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
		// Back goes to home and finishes the share screen.
		assertTrue(share.isFinishing());
	}
}
