/*
 * Handles the font button. When the activity's selectTool returns false it shows the font layout
 * and the font strip, and in every case it opens FontCategory_withText for a result under request
 * code 102.
 */
package com.valnobex.sunsetphotoframes;

import android.content.Intent;
import android.view.View;

class FontClickListener implements View.OnClickListener {

	final StickerAndTextViewActivity activity;

	FontClickListener(final StickerAndTextViewActivity mactivity) {
		activity = mactivity;
	}

	/* Font button: shows or hides the font strip and opens the full fonts list */
	@Override
	public void onClick(final View v) {
		if (!activity.selectTool(activity.fontChangeButton, activity.fontScroll)) {
			activity.fontLayout.setVisibility(View.VISIBLE);
			activity.fontScroll.setVisibility(View.VISIBLE);
		}
		// The chosen row comes back as result 101 with "positionValue".
		activity.startActivityForResult(new Intent(activity, FontCategory_withText.class), 102);
	}
}
