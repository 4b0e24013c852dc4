/*
 * Shows a finished image, passed as a content URI string in the "imageToShare-uri" extra, and
 * offers ways to share it or set it as wallpaper. onCreate reads the URI, decodes it once into a
 * bitmap for the wallpaper listener, and wires the four buttons to listener classes that are given
 * this activity. The two share-to methods copy the image into a folder on external storage under a
 * free numbered name, register that file with MediaStore and send it as a file URI. The other
 * share methods send the content URI itself. The share methods re-read the URI from the starting
 * intent rather than keeping it in a field.
 */
package com.valnobex.sunsetphotoframes;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Random;

public class ShareImage extends Activity {

	ImageView shareImageView;

	ImageButton facebookButton, instagramButton, wallpaperButton,
			multipleButton;

	AdRequest adRequest;

	private AdView adView;

	/**
	 * Filled by the latest share-to call with the activities that can take its share intent, and
	 * overwritten on each call.
	 */
	List<ResolveInfo> resolveInfos;

	boolean isSharing = false;
	
	/**
	 * Set to "instagram" or "facebook" at the start of the matching share-to method, before any
	 * check, so it names the last path tried even when the share then stops.
	 */
	protected String platform;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
			getWindow()
					.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
							WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		setContentView(R.layout.activity_share_image);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		shareImageView = (ImageView) findViewById(R.id.shareimageview);
		facebookButton = (ImageButton) findViewById(R.id.facebook);
		instagramButton = (ImageButton) findViewById(R.id.instagram);
		wallpaperButton = (ImageButton) findViewById(R.id.wallpaper);
		multipleButton = (ImageButton) findViewById(R.id.multiple);

		// The banner ad request is built and loaded as soon as the layout is in place.
		adRequest = new AdRequest.Builder().build();
		adView = (AdView) findViewById(R.id.adView);
		adView.loadAd(adRequest);

		ImageView image = (ImageView) findViewById(R.id.shareimageview);
		Uri imageUri = Uri.parse(getIntent().getStringExtra("imageToShare-uri"));
		image.setImageURI(imageUri);

		InputStream is = null;
		try {
			is = getContentResolver().openInputStream(imageUri);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		// A FileNotFoundException leaves the stream null, and then no button gets a click handler
		// from this method.
		if (is != null) {
			// The bitmap is decoded once here and the stream is closed right after. The wallpaper
			// listener is the only one given the bitmap.
			Bitmap bitmap = BitmapFactory.decodeStream(is);
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

			multipleButton.setOnClickListener(new ShareImageClickListener(this));

			instagramButton.setOnClickListener(new InstagramClickListener(this));

			wallpaperButton.setOnClickListener(new WallpaperClickListener(this, bitmap));

			facebookButton.setOnClickListener(new FacebookClickListener(this));
		}
	}

	/**
	 * Asks PackageManager for the package's info. A NameNotFoundException means the package is not
	 * installed and yields false.
	 */
	private boolean isPackageInstalled(String packagename) {
		PackageManager pm = getPackageManager();
		try {
			pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * Builds an image/png send intent for the content URI and lists every activity that can take
	 * it. Each one whose class name contains "facebook" is started, pinned by ComponentName with
	 * new-task flags. If none match, nothing starts and no message is shown.
	 */
	public void Facebook(View view) {

		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(android.content.Intent.EXTRA_TITLE,
				"IndependenceDayFrames");
		shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,
				"https://play.google.com/store/apps/" + getPackageName());
		shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,
				"IndependenceDayFrames");
		Uri imageUri = Uri.parse(getIntent().getStringExtra("imageToShare-uri"));
		shareIntent.setType("image/png");
		shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

		PackageManager pm = getApplicationContext().getPackageManager();
		List<ResolveInfo> activityList = pm.queryIntentActivities(shareIntent,
				0);
		for (final ResolveInfo app : activityList) {
			if ((app.activityInfo.name).contains("facebook")) {
				final ActivityInfo activity = app.activityInfo;
				final ComponentName name = new ComponentName(
						activity.applicationInfo.packageName, activity.name);
				shareIntent.addCategory(Intent.CATEGORY_LAUNCHER);
				shareIntent
						.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
				shareIntent.setComponent(name);
				ShareImage.this.startActivity(shareIntent);
			}

		}

	}

	public void Instagram(View view) {

		PackageManager packageManager = getPackageManager();
		String packageName = "com.instagram.android";
		// getLaunchIntentForPackage returns null when the package has no launchable activity,
		// which serves as the installed check. Only the package is set on the share intent, so the
		// system picks the target activity within it.
		Intent i = packageManager.getLaunchIntentForPackage(packageName);
		if (i != null) {
			Intent share = new Intent();
			share.setAction(Intent.ACTION_SEND);
			Uri imageUri = Uri.parse(getIntent().getStringExtra(
					"imageToShare-uri"));
			share.setPackage(packageName);
			share.putExtra(android.content.Intent.EXTRA_STREAM, imageUri);
			share.setType("image/jpeg");
			startActivity(share);
		} else {
			// bring user to the market
			Intent allApps = new Intent(Intent.ACTION_VIEW);
			allApps.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			allApps.setData(Uri
					.parse("market://details?id=com.instagram.android"));
			startActivity(allApps);
		}
	}

	/**
	 * Sends the content URI through the system chooser, so the user can pick any app that takes
	 * image/png. setFlags replaces earlier flags with read permission, and addFlags then adds
	 * write permission, letting the chosen app open the URI.
	 */
	public void shareImage(View view) {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		Uri imageUri = Uri.parse(getIntent().getStringExtra("imageToShare-uri"));
		shareIntent.setType("image/png");
		shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
		shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,
				"IndependenceDayFrames");
		shareIntent.putExtra(
				android.content.Intent.EXTRA_TEXT,
				"https://play.google.com/store/apps/details?id="
						+ getPackageName());
		shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
				"Created by wedding_Photo_Frames app");
		shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		startActivity(Intent.createChooser(shareIntent, "IndependenceDayFrames"));
	}

	/**
	 * If the package cannot be launched, opens its store listing instead. Otherwise copies the
	 * image to a new numbered PNG in the IndependenceDayFrames folder on external storage, records
	 * it in MediaStore, and sends it as a file URI with the app's store link as text.
	 */
	protected void shareToInstagram(final View view) {

		platform = "instagram";
		PackageManager packageManager = view.getContext().getPackageManager();

		String packageName = "com.instagram.android";
		Intent i = packageManager.getLaunchIntentForPackage(packageName);

		if (i == null) {
			// bring user to the market not installed
			i = new Intent(Intent.ACTION_VIEW);
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			i.setData(Uri
					.parse("market://details?id=com.instagram.android"));
			startActivity(i);
		} else {
			final File CREATE_FOLDER = new File(
					Environment.getExternalStorageDirectory()
							+ "/IndependenceDayFrames");

			// mkdirs also creates missing parent folders. If it fails, opening the file in the
			// copy throws, and the share stops with a toast.
			if (!CREATE_FOLDER.exists())
				CREATE_FOLDER.mkdirs();

			String APP_PNG_NAME_FORMAT = "%s_%d.png";

			Random rn = new Random();
			// n is drawn from 0 to 999; for example n = 42 gives IndependenceDayFrames_42.png. A
			// taken name moves on to the next free number, so an earlier copy is never replaced.
			int num = rn.nextInt(1000);

			File photo = new File(CREATE_FOLDER,
					String.format(APP_PNG_NAME_FORMAT,
							"IndependenceDayFrames", num));
			// If IndependenceDayFrames_42.png and _43.png both exist, the loop stops at _44.png.
			// This way num can pass 999, for example 999 then 1000.
			while (photo.exists())
				photo = new File(CREATE_FOLDER, String.format(APP_PNG_NAME_FORMAT, "IndependenceDayFrames", ++num));

			final FileOutputStream fos;

			try {
				// Opening and closing the stream creates the empty file at once, so it exists on
				// disk before the copy fills it.
				fos = new FileOutputStream(photo);
				fos.close();
			} catch (Exception e) {
				// The copy below meets the same failure and stops the share.
				e.printStackTrace();
			} catch (Throwable e) {

			}

			try {
				// The buffer is 1024 * 500 = 512,000 bytes. An IOException stops the share, and
				// nothing is registered for the failed copy.
				byte[] buffer = new byte[1024 * 500];
				InputStream is = null;
				FileOutputStream os = null;

				Uri imageURI = Uri.parse(getIntent().getStringExtra("imageToShare-uri"));

			    is = getContentResolver().openInputStream(imageURI);
				os = new FileOutputStream(photo);

				int len;
				// read returns -1 only at the end of the stream. Each pass writes just the len
				// bytes read, so the last, partly filled buffer is not written past its end.
				while ((len = is.read(buffer)) != -1) {
					os.write(buffer, 0, len);
				}
				os.close();
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
				// Deleting the partial file keeps an empty or half-written PNG out of the folder.
				photo.delete();
				Toast.makeText(getApplicationContext(), "Image could not be shared", Toast.LENGTH_SHORT).show();
				return;
			}

			// The MediaStore entry is created once the copy has written the file's contents.
			ContentValues image = new ContentValues(3);
			image.put(MediaStore.Images.Media.TITLE,
					"IndependenceDayFrames");
			image.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
			// DATA holds the absolute path of the copy, so the MediaStore row points at that file.
			image.put(MediaStore.Images.Media.DATA, photo.getAbsolutePath());

			getContentResolver().insert(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);

			Intent share = new Intent(android.content.Intent.ACTION_SEND);

			share.setType("image/*");
			share.putExtra(android.content.Intent.EXTRA_SUBJECT,
					(String) (view.getTag(R.string.app_name)));
			share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photo));

			share.setPackage("com.instagram.android");
			String shareBody = "https://play.google.com/store/apps/details?id="
					+ getPackageName();
			share.putExtra(Intent.EXTRA_SUBJECT,
					"Download Our APP for Amazing WallPapers");
			share.putExtra(Intent.EXTRA_TEXT, shareBody);
			startActivity(share);

			PackageManager pm = view.getContext().getPackageManager();
			resolveInfos = pm.queryIntentActivities(share, 0);

			// For each resolved activity whose class name contains "Instagram", the intent gains
			// the launcher category and new-task flags and is started from the view's context.
			for (final ResolveInfo app : resolveInfos)
				if ((app.activityInfo.name).contains("Instagram")) {
					final ActivityInfo activity = app.activityInfo;
					final ComponentName name = new ComponentName(
							activity.applicationInfo.packageName,
							activity.name);
					share.addCategory(Intent.CATEGORY_LAUNCHER);
					share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

					share.setPackage("com.instagram.android");
					String shareBody1 = "https://play.google.com/store/apps/details?id="
							+ getPackageName();
					share.putExtra(Intent.EXTRA_SUBJECT,
							"Download Our APP for Amazing WallPapers");
					share.putExtra(Intent.EXTRA_TEXT, shareBody1);

					view.getContext().startActivity(share);
				}
		}
	}

	/**
	 * True only when an active network exists and is connected or connecting. With no active
	 * network the info is null, which gives false.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager conn = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = conn.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnectedOrConnecting();
	}

	/**
	 * Stops with a toast when the package com.facebook.katana is missing or no network is up.
	 * Otherwise copies and registers the image as shareToInstagram does, then starts the first
	 * activity whose class name contains "facebook", pinned by ComponentName. The break means at
	 * most one such activity starts, and if none match, nothing opens.
	 */
	protected void shareToFacebook(final View view) {

		platform = "facebook";

		if (isPackageInstalled("com.facebook.katana")) {
			PackageManager packageManager = view.getContext()
					.getPackageManager();
			if (isNetworkAvailable()) {

				final File CREATE_FOLDER = new File(
						Environment.getExternalStorageDirectory()
								+ "/IndependenceDayFrames");

				if (!CREATE_FOLDER.exists())
					CREATE_FOLDER.mkdirs();

				String APP_PNG_NAME_FORMAT = "%s_%d.png";

				Random rn = new Random();
				// A taken name moves on to the next free number, as on the Instagram path.
				int num = rn.nextInt(1000);

				File photo = new File(CREATE_FOLDER,
						String.format(APP_PNG_NAME_FORMAT,
								"IndependenceDayFrames", num));
				while (photo.exists())
					photo = new File(CREATE_FOLDER, String.format(APP_PNG_NAME_FORMAT, "IndependenceDayFrames", ++num));

				final FileOutputStream fos;

				try {
					fos = new FileOutputStream(photo);
					fos.close();
				} catch (Exception e) {
					// The copy below meets the same failure and stops the share.
					e.printStackTrace();
				} catch (Throwable e) {

				}

				try {
					byte[] buffer = new byte[1024 * 500];
					InputStream is = null;
					FileOutputStream os = null;

					Uri imageUri = Uri.parse(getIntent().getStringExtra(
							"imageToShare-uri"));

					is = getContentResolver().openInputStream(imageUri);
					os = new FileOutputStream(photo);
					Log.d("try file", os + "");

					int len;
					while ((len = is.read(buffer)) != -1) {
						os.write(buffer, 0, len);
					}
					os.close();
					is.close();

				} catch (IOException e) {

					Log.d("catch file", e.getMessage() + "");
					photo.delete();
					Toast.makeText(getApplicationContext(), "Image could not be shared", Toast.LENGTH_SHORT).show();
					return;
				}

				ContentValues image = new ContentValues(3);
				image.put(MediaStore.Images.Media.TITLE,
						"IndependenceDayFrames");
				image.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
				image.put(MediaStore.Images.Media.DATA, photo.getAbsolutePath());

				getContentResolver().insert(
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);

				Intent share = new Intent(android.content.Intent.ACTION_SEND);

				share.setType("image/*");
				share.putExtra(android.content.Intent.EXTRA_SUBJECT,
						(String) (view.getTag(R.string.app_name)));
				Uri myUri = Uri.fromFile(photo);
				Log.d("uri file", myUri + "");
				share.putExtra(Intent.EXTRA_STREAM, myUri);
				PackageManager pm = view.getContext().getPackageManager();
				resolveInfos = pm.queryIntentActivities(share, 0);

				for (final ResolveInfo app : resolveInfos) {
					if ((app.activityInfo.name).contains("facebook")) {
						final ActivityInfo activity = app.activityInfo;
						final ComponentName name = new ComponentName(
								activity.applicationInfo.packageName,
								activity.name);
						share.addCategory(Intent.CATEGORY_LAUNCHER);
						share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

						share.setComponent(name);
						String shareBody = "https://play.google.com/store/apps/details?id="
								+ getPackageName();
						share.putExtra(Intent.EXTRA_SUBJECT,
								"Download Our APP for Amazing WallPapers");
						share.putExtra(Intent.EXTRA_TEXT, shareBody);

						view.getContext().startActivity(share);
						break;
					}
				}
			} else {
				Toast.makeText(getApplicationContext(),
						"No Internet Connection..", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(getApplicationContext(),
					"Facebook application is not installed.",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Goes to ChooseOption and finishes this activity, so this screen is no longer on the back
	 * stack.
	 */
	@Override
	public void onBackPressed() {
		Intent i = new Intent(getApplicationContext(), ChooseOption.class);
		startActivity(i);
		finish();
	}
}
