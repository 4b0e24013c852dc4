package com.valnobex.sunsetphotoframes;

import android.annotation.TargetApi;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;

class WallpaperClickListener implements View.OnClickListener {
	final ShareImage shareImage;
	private final Bitmap bitmap;
	
	
	WallpaperClickListener(ShareImage shareImage, final Bitmap bitmap) {
		this.shareImage = shareImage;
		this.bitmap = bitmap;
	}
	/* method for setting the bitmap as wallpaper */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	@Override
	public void onClick(View v) {
		try {
			// The toast shows only if setBitmap throws no IOException; a failure has its own.
			WallpaperManager.getInstance(shareImage.getApplicationContext()).setBitmap(bitmap);
			Toast.makeText(shareImage.getApplicationContext(), "Wallpaper Done",
					Toast.LENGTH_SHORT).show();

		} catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(shareImage.getApplicationContext(), "Wallpaper not set",
					Toast.LENGTH_SHORT).show();
		}
	}
}
