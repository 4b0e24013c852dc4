package com.valnobex.sunsetphotoframes;

import android.view.View;

class InstagramClickListener implements View.OnClickListener {
	final ShareImage shareImage;

	InstagramClickListener(final ShareImage shareImage) {
		this.shareImage = shareImage;
	}
	/* method to share the image to instagram */
	@Override
	public void onClick(View v) {
		// Passes the clicked view on; the sharing itself happens in ShareImage.
		shareImage.shareToInstagram(v);			
	}
}
