/*
 * Click listener that forwards the clicked view to ShareImage.shareImage, which does the sharing.
 */
package com.valnobex.sunsetphotoframes;

import android.view.View;

class ShareImageClickListener implements View.OnClickListener {
	final ShareImage shareImage;

	ShareImageClickListener(final ShareImage shareImage) {
		this.shareImage = shareImage;
	}

	
	/* Method shareImage for sharing the image */
	@Override
	public void onClick(View v) {
		shareImage.shareImage(v);

	}
}
