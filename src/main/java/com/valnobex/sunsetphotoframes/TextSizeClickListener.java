/*
 * Handles the text-size button of StickerAndTextViewActivity: it passes the button and the opacity
 * bar to the activity's selectTool, and makes the bar visible whenever that call returns false.
 */
package com.valnobex.sunsetphotoframes;

import android.view.View;

class TextSizeClickListener implements View.OnClickListener {

	final StickerAndTextViewActivity activity;

	TextSizeClickListener(final StickerAndTextViewActivity mactivity) {
		activity = mactivity;
	}

	/* Text size button: shows or hides the opacity bar */
	@Override
	public void onClick(final View v) {
		if (!activity.selectTool(activity.textSizeButton, activity.opacitySeekBar)) {
			activity.opacitySeekBar.setVisibility(View.VISIBLE);
		}
	}
}
