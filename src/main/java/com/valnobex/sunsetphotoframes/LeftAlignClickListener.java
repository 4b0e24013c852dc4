/*
 * Handles the left-align toolbar button. The pressed view goes to the activity's apply_format,
 * then only the left-align button gets the highlight colour, while the bold, underline, centre and
 * right-align buttons turn transparent.
 */
package com.valnobex.sunsetphotoframes;

import android.graphics.Color;
import android.view.View;

class LeftAlignClickListener implements View.OnClickListener {
	final StickerAndTextViewActivity activity;
	
	LeftAlignClickListener(final StickerAndTextViewActivity mactivity) {
		activity = mactivity;
	}
	/* Align_left option of text view */
	@Override
	public void onClick(final View v) {

			activity.apply_format(v);
			/* to set tool bar button colors */
			activity.alignRightButton.setBackgroundColor(Color.TRANSPARENT);
			activity.leftAlignButton.setBackgroundColor(Color.parseColor("#414a4c"));
			activity.centerAlignButton.setBackgroundColor(Color.TRANSPARENT);
			activity.boldButton.setBackgroundColor(Color.TRANSPARENT);
			activity.underlineButton.setBackgroundColor(Color.TRANSPARENT);

	}
}
