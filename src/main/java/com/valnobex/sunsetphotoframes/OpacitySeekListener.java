/*
 * Maps the seek bar's position linearly onto the current text view's alpha, from 0 to 1.
 */
package com.valnobex.sunsetphotoframes;

import android.widget.SeekBar;

/* opacity seek bar listener */
class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {

	final StickerAndTextViewActivity activity;

	OpacitySeekListener(final StickerAndTextViewActivity mactivity) {
		activity = mactivity;
	}

	/**
	 * The float cast keeps the division from being integer division, which would give only 0 or 1.
	 * Example: max 255 and progress 51 give alpha 0.2.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// The bar's full range is fully opaque; currentTextView must be set first.
		activity.currentTextView.setAlpha((float) progress / seekBar.getMax());
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
