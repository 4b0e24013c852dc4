/*
 * Handles the bold toolbar button. It hands the pressed view to the activity's apply_format, then
 * gives the bold button the highlight colour and makes the three alignment buttons and the
 * underline button transparent, so only one of the five looks selected.
 */
package com.valnobex.sunsetphotoframes;

import android.graphics.Color;
import android.view.View;

class BoldClickListener implements View.OnClickListener {
	final StickerAndTextViewActivity activity;
	
	BoldClickListener(final StickerAndTextViewActivity mactivity) {
		activity = mactivity;
	}
	/*Bold option of text view */
	@Override
	public void onClick(final View v) {


			activity.apply_format(v);
			/* to set tool bar button colors */
			activity.alignRightButton.setBackgroundColor(Color.TRANSPARENT);
			activity.leftAlignButton.setBackgroundColor(Color.TRANSPARENT);
			activity.centerAlignButton.setBackgroundColor(Color.TRANSPARENT);
			activity.boldButton.setBackgroundColor(Color.parseColor("#414a4c"));
			activity.underlineButton.setBackgroundColor(Color.TRANSPARENT);



	}
}
