/*
 * Handles the underline toolbar button. The pressed view is handed to the activity's apply_format,
 * then the underline button takes the highlight colour and the bold button and the three alignment
 * buttons are made transparent.
 */
package com.valnobex.sunsetphotoframes;

import android.graphics.Color;
import android.view.View;

class UnderlineClickListener implements View.OnClickListener {
	final StickerAndTextViewActivity activity;
	
	UnderlineClickListener(final StickerAndTextViewActivity mactivity) {
		activity = mactivity;
	}
	/* Underline option of text view */
	@Override
	public void onClick(final View v) {
	
		activity.apply_format(v);
		/* to set tool bar button colors */
		activity.alignRightButton.setBackgroundColor(Color.TRANSPARENT);
		activity.leftAlignButton.setBackgroundColor(Color.TRANSPARENT);
		activity.centerAlignButton.setBackgroundColor(Color.TRANSPARENT);
		activity.boldButton.setBackgroundColor(Color.TRANSPARENT);
		activity.underlineButton.setBackgroundColor(Color.parseColor("#414a4c"));

	}
}
