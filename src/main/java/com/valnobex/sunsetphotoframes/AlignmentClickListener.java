/*
 * Handles the alignment button: the alignment row is made visible only when the activity's
 * selectTool, given this button and that row, returns false.
 */
package com.valnobex.sunsetphotoframes;

import android.view.View;

class AlignmentClickListener implements View.OnClickListener {

	final StickerAndTextViewActivity activity;

	AlignmentClickListener(final StickerAndTextViewActivity mactivity) {
		activity = mactivity;
	}

	/* Alignment button: shows or hides the alignment, bold and underline row */
	@Override
	public void onClick(final View v) {
		if (!activity.selectTool(activity.alignmentButton, activity.alignmentLayout)) {
			activity.alignmentLayout.setVisibility(View.VISIBLE);
		}
	}
}
