/*
 * Handles the shadow button. Only when the activity's selectTool returns false does it show the
 * shadow colour layout, its colour strip and the shadow radius seek bar.
 */
package com.valnobex.sunsetphotoframes;

import android.view.View;

class ShadowClickListener implements View.OnClickListener {

	final StickerAndTextViewActivity activity;

	ShadowClickListener(final StickerAndTextViewActivity mactivity) {
		activity = mactivity;
	}

	/* Shadow button: shows or hides the shadow colours with the shadow radius bar */
	@Override
	public void onClick(final View v) {
		if (!activity.selectTool(activity.shadowButton, activity.shadowColorScroll)) {
			activity.shadowColorLayout.setVisibility(View.VISIBLE);
			activity.shadowColorScroll.setVisibility(View.VISIBLE);
			activity.shadowColorSeekBar.setVisibility(View.VISIBLE);
		}
	}
}
