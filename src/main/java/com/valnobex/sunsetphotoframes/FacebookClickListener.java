/*
 * Click listener that passes the clicked view to ShareImage.shareToFacebook and does nothing else.
 */
package com.valnobex.sunsetphotoframes;

import android.view.View;

class FacebookClickListener implements View.OnClickListener {
	final ShareImage shareImage;

	FacebookClickListener(final ShareImage shareImage) {
		this.shareImage = shareImage;
	}
	@Override
	public void onClick(View v) {
		shareImage.shareToFacebook(v);
	}
}
