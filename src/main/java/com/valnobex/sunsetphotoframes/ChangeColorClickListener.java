package com.valnobex.sunsetphotoframes;

import android.graphics.Color;
import android.view.View;

class ChangeColorClickListener implements View.OnClickListener {
	final StickerAndTextViewActivity activity;
	
	ChangeColorClickListener(final StickerAndTextViewActivity mactivity) {
		activity = mactivity;
	}
	/* Change color button for changing current text view color */
	@Override
	public void onClick(final View v) {

		// Whether the palette was showing before this press decides the toggle below.
		boolean showing = activity.colorScroll.getVisibility() == View.VISIBLE;
		activity.colorLayout.setVisibility(View.VISIBLE);
		activity.colorScroll.setVisibility(View.INVISIBLE);
		
		/* changing color properties of text view tool bar buttons */
		activity.changeColorButton.setBackgroundColor(Color.parseColor("#414a4c"));
		// Only the color button keeps the highlight; the other toolbar buttons and the opacity bar
		// background are cleared.
		activity.alignmentButton.setBackgroundColor(Color.TRANSPARENT);
		activity.fontChangeButton.setBackgroundColor(Color.TRANSPARENT);
		activity.shadowButton.setBackgroundColor(Color.TRANSPARENT);
		activity.textSizeButton.setBackgroundColor(Color.TRANSPARENT);
		activity.opacitySeekBar.setBackgroundColor(Color.TRANSPARENT);

		/* hide or show seek bar */
		activity.opacitySeekBar.setVisibility(View.INVISIBLE);
		// The other tool panels are hidden so only the color tools remain on screen.
		activity.shadowColorScroll.setVisibility(View.INVISIBLE);
		activity.fontScroll.setVisibility(View.INVISIBLE);

		activity.alignmentLayout.setVisibility(View.INVISIBLE);
		activity.shadowColorSeekBar.setVisibility(View.INVISIBLE);

		if (!showing) {

			activity.colorScroll.setVisibility(View.VISIBLE);

		} else {

			activity.colorScroll.setVisibility(View.INVISIBLE);
		}

	}
}
