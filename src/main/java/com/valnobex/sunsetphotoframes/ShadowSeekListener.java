/*
 * Treats the seek bar's progress as a shadow radius. Each change is stored in the activity's
 * shadowRadius and applied again, with the activity's current shadowColor, to the current text
 * view. Starting and stopping a drag need no work.
 */
package com.valnobex.sunsetphotoframes;

import android.widget.SeekBar;

/* shadow seek bar listener */
class ShadowSeekListener implements SeekBar.OnSeekBarChangeListener {
	final StickerAndTextViewActivity activity;
	
	ShadowSeekListener(final StickerAndTextViewActivity mactivity) {
		activity = mactivity;
	}
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

		/* get progress value and change shadow radius value */
		activity.shadowRadius = progress;
		activity.currentTextView.applyShadow(activity.shadowColor, activity.shadowRadius);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}
}
