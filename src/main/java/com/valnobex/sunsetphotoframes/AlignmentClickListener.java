package com.valnobex.sunsetphotoframes;

import android.graphics.Color;
import android.view.View;

class AlignmentClickListener implements View.OnClickListener {

	final StickerAndTextViewActivity activity;

	AlignmentClickListener(final StickerAndTextViewActivity mactivity) {
		activity = mactivity;
	}

	/* Alignment button: shows or hides the alignment, bold and underline row */
	@Override
	public void onClick(final View v) {
		activity.alignmentButton.setBackgroundColor(Color.parseColor("#414a4c"));
		activity.changeColorButton.setBackgroundColor(Color.TRANSPARENT);
		activity.fontChangeButton.setBackgroundColor(Color.TRANSPARENT);
		activity.shadowButton.setBackgroundColor(Color.TRANSPARENT);
		activity.textSizeButton.setBackgroundColor(Color.TRANSPARENT);

		activity.colorScroll.setVisibility(View.INVISIBLE);
		activity.fontScroll.setVisibility(View.INVISIBLE);
		activity.shadowColorScroll.setVisibility(View.INVISIBLE);
		activity.shadowColorSeekBar.setVisibility(View.INVISIBLE);
		activity.opacitySeekBar.setVisibility(View.INVISIBLE);
		if (activity.alignmentLayout.getVisibility() == View.VISIBLE) {
			activity.alignmentLayout.setVisibility(View.INVISIBLE);
		} else {
			activity.alignmentLayout.setVisibility(View.VISIBLE);
		}
	}
}
