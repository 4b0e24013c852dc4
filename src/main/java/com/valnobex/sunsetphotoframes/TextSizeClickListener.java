package com.valnobex.sunsetphotoframes;

import android.graphics.Color;
import android.view.View;

class TextSizeClickListener implements View.OnClickListener {

	final StickerAndTextViewActivity activity;

	TextSizeClickListener(final StickerAndTextViewActivity mactivity) {
		activity = mactivity;
	}

	/* Text size button: shows or hides the opacity bar */
	@Override
	public void onClick(final View v) {
		activity.textSizeButton.setBackgroundColor(Color.parseColor("#414a4c"));
		activity.changeColorButton.setBackgroundColor(Color.TRANSPARENT);
		activity.alignmentButton.setBackgroundColor(Color.TRANSPARENT);
		activity.fontChangeButton.setBackgroundColor(Color.TRANSPARENT);
		activity.shadowButton.setBackgroundColor(Color.TRANSPARENT);

		activity.colorScroll.setVisibility(View.INVISIBLE);
		activity.fontScroll.setVisibility(View.INVISIBLE);
		activity.shadowColorScroll.setVisibility(View.INVISIBLE);
		activity.shadowColorSeekBar.setVisibility(View.INVISIBLE);
		activity.alignmentLayout.setVisibility(View.INVISIBLE);
		if (activity.opacitySeekBar.getVisibility() == View.VISIBLE) {
			activity.opacitySeekBar.setVisibility(View.INVISIBLE);
		} else {
			activity.opacitySeekBar.setVisibility(View.VISIBLE);
		}
	}
}
