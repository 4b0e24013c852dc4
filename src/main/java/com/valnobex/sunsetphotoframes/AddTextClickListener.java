/*
 * Adds a new editable text to the canvas when clicked. It opens the text tools and builds a
 * StickerTextView with default text, colour, shadow and size. It adds that view to the activity's
 * root layout and makes it current. It then leaves only that view's controls showing and attaches
 * a DoubleTapTouchListener, which handles dragging and double-tap editing.
 */
package com.valnobex.sunsetphotoframes;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

/* ADD TEXTS AND SETTING IT IN A LAYOUT */
class AddTextClickListener implements View.OnClickListener {
	final StickerAndTextViewActivity activity;
	
	AddTextClickListener(final StickerAndTextViewActivity mactivity) {
		activity = mactivity;
	}
	@SuppressLint("ResourceAsColor")
	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View v) {

		activity.modifyTextLayout.setVisibility(View.VISIBLE);
		activity.stickerScrollView.setVisibility(View.INVISIBLE);
		/* constructing new custome texts */
		activity.spareTextView = new StickerTextView(activity.getApplicationContext());
		/* sETTINGS DEFAULT TEXT FOR EVERY TXT VIEW */
		activity.spareTextView.setText("Double click to open text");
		activity.spareTextView.setTextColor(Color.WHITE);
		activity.spareTextView.applyShadow(Color.WHITE, 0);
		activity.spareTextView.setTextSize(24);

		// The activity's shadow state and the shadow seek bar take their values from the new view,
		// so the bar starts at that view's shadow width.
		activity.shadowColor = activity.spareTextView.getShadowColor();
		activity.shadowRadius = activity.spareTextView.getShadowWidth();
		activity.shadowColorSeekBar.setProgress(activity.shadowRadius);

		activity.rootLayout.addView(activity.spareTextView);
		activity.currentTextView = activity.spareTextView;

		RelativeLayout rl = (RelativeLayout) activity.findViewById(R.id.rootRelative1);
		int i = 0;
		final int[] id = new int[rl.getChildCount()];
		// Starts at index 1, so child 0 is not touched. The new view is the last child, so it is
		// hidden here too and shown again after the loop.
		for (i = 1; i < id.length; i++) {
			final View temp = rl.getChildAt(i);

			if (temp instanceof StickerTextView) {

				final StickerTextView sticker = (StickerTextView) rl.getChildAt(i);
				sticker.setControlItemsHidden(true);
			} else if (temp instanceof StickerView) {
				StickerView text = (StickerView) rl.getChildAt(i);
				text.setControlItemsHidden(true);
			}
		}
		activity.currentTextView.setControlItemsHidden(false);
		activity.textControlsHidden = true;

		activity.spareTextView.setOnTouchListener(new DoubleTapTouchListener(this));

	}
}
