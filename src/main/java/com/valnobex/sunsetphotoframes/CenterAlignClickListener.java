/*
 * Handles the centre-align toolbar button. The pressed view goes to the activity's apply_format,
 * then the centre button alone gets the highlight colour while the bold, underline, left-align and
 * right-align buttons turn transparent.
 */
package com.valnobex.sunsetphotoframes;

import android.graphics.Color;
import android.view.View;

class CenterAlignClickListener implements View.OnClickListener {
	final StickerAndTextViewActivity activity;
	
	CenterAlignClickListener(final StickerAndTextViewActivity mactivity) {
		activity = mactivity;
	}
	/* Align_center option of text view */
	@Override
	public void onClick(final View v) {
		
			activity.apply_format(v);
			/* to set tool bar button colors */
			activity.alignRightButton.setBackgroundColor(Color.TRANSPARENT);
			activity.leftAlignButton.setBackgroundColor(Color.TRANSPARENT);
			activity.centerAlignButton.setBackgroundColor(Color.parseColor("#414a4c"));
			activity.boldButton.setBackgroundColor(Color.TRANSPARENT);
			activity.underlineButton.setBackgroundColor(Color.TRANSPARENT);

	}
}
