/*
 * Handles the right-align toolbar button. It passes the pressed view to the activity's
 * apply_format, then highlights the right-align button and sets the other four format buttons to
 * transparent, so only it looks selected.
 */
package com.valnobex.sunsetphotoframes;

import android.graphics.Color;
import android.view.View;

class RightAlignClickListener implements View.OnClickListener {
	final StickerAndTextViewActivity activity;
	
	RightAlignClickListener(final StickerAndTextViewActivity mactivity) {
		activity = mactivity;
	}

	/* Align_right option for text view */
	@Override
	public void onClick(final View v) {
		
		activity.apply_format(v);
		/* to set tool bar button colors */
		activity.alignRightButton.setBackgroundColor(Color.parseColor("#414a4c"));
		activity.leftAlignButton.setBackgroundColor(Color.TRANSPARENT);
		activity.centerAlignButton.setBackgroundColor(Color.TRANSPARENT);
		activity.boldButton.setBackgroundColor(Color.TRANSPARENT);
		activity.underlineButton.setBackgroundColor(Color.TRANSPARENT);
	}
}
