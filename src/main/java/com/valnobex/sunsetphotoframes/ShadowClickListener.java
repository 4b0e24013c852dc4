package com.valnobex.sunsetphotoframes;

import android.graphics.Color;
import android.view.View;

class ShadowClickListener implements View.OnClickListener {

	final StickerAndTextViewActivity activity;

	ShadowClickListener(final StickerAndTextViewActivity mactivity) {
		activity = mactivity;
	}

	/* Shadow button: shows or hides the shadow colours with the shadow radius bar */
	@Override
	public void onClick(final View v) {
		activity.shadowButton.setBackgroundColor(Color.parseColor("#414a4c"));
		activity.changeColorButton.setBackgroundColor(Color.TRANSPARENT);
		activity.alignmentButton.setBackgroundColor(Color.TRANSPARENT);
		activity.fontChangeButton.setBackgroundColor(Color.TRANSPARENT);
		activity.textSizeButton.setBackgroundColor(Color.TRANSPARENT);

		activity.colorScroll.setVisibility(View.INVISIBLE);
		activity.fontScroll.setVisibility(View.INVISIBLE);
		activity.alignmentLayout.setVisibility(View.INVISIBLE);
		activity.opacitySeekBar.setVisibility(View.INVISIBLE);
		if (activity.shadowColorScroll.getVisibility() == View.VISIBLE) {
			activity.shadowColorScroll.setVisibility(View.INVISIBLE);
			activity.shadowColorSeekBar.setVisibility(View.INVISIBLE);
		} else {
			activity.shadowColorLayout.setVisibility(View.VISIBLE);
			activity.shadowColorScroll.setVisibility(View.VISIBLE);
			activity.shadowColorSeekBar.setVisibility(View.VISIBLE);
		}
	}
}
