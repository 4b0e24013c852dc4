package com.valnobex.sunsetphotoframes;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

class FontClickListener implements View.OnClickListener {

	final StickerAndTextViewActivity activity;

	FontClickListener(final StickerAndTextViewActivity mactivity) {
		activity = mactivity;
	}

	/* Font button: shows or hides the font strip and opens the full fonts list */
	@Override
	public void onClick(final View v) {
		activity.fontChangeButton.setBackgroundColor(Color.parseColor("#414a4c"));
		activity.changeColorButton.setBackgroundColor(Color.TRANSPARENT);
		activity.alignmentButton.setBackgroundColor(Color.TRANSPARENT);
		activity.shadowButton.setBackgroundColor(Color.TRANSPARENT);
		activity.textSizeButton.setBackgroundColor(Color.TRANSPARENT);

		activity.colorScroll.setVisibility(View.INVISIBLE);
		activity.shadowColorScroll.setVisibility(View.INVISIBLE);
		activity.shadowColorSeekBar.setVisibility(View.INVISIBLE);
		activity.alignmentLayout.setVisibility(View.INVISIBLE);
		activity.opacitySeekBar.setVisibility(View.INVISIBLE);
		if (activity.fontScroll.getVisibility() == View.VISIBLE) {
			activity.fontScroll.setVisibility(View.INVISIBLE);
		} else {
			activity.fontLayout.setVisibility(View.VISIBLE);
			activity.fontScroll.setVisibility(View.VISIBLE);
		}
		// The chosen row comes back as result 101 with "positionValue".
		activity.startActivityForResult(new Intent(activity, FontCategory_withText.class), 102);
	}
}
