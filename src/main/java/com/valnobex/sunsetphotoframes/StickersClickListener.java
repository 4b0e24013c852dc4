/*
 * Handles a pick from the sticker list. It hides the text tools and toggles the sticker list. It
 * then builds a StickerView labelled "PICK STICKER" with the sticker1 drawable and adds it to the
 * root layout as the current sticker. Only that sticker's controls are left showing, and a
 * StickerViewTouchListener is attached so it can be selected and dragged. Every click creates a
 * new sticker.
 */
package com.valnobex.sunsetphotoframes;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

class StickersClickListener implements View.OnClickListener {
	final StickerAndTextViewActivity activity;
	
	StickersClickListener(final StickerAndTextViewActivity mactivity) {
		activity = mactivity;
	}
	/* constructing stickers when we select the sticker from sticker list */
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void onClick(View v) {
		activity.modifyTextLayout.setVisibility(View.INVISIBLE);
		activity.colorScroll.setVisibility(View.INVISIBLE);
		activity.fontScroll.setVisibility(View.INVISIBLE);
		activity.shadowColorScroll.setVisibility(View.INVISIBLE);
		activity.alignmentLayout.setVisibility(View.INVISIBLE);
		activity.opacitySeekBar.setVisibility(View.INVISIBLE);
		activity.shadowColorSeekBar.setVisibility(View.INVISIBLE);

		/* TOGGLING STICKER LIST VISIBILITY */
		if (activity.stickerScrollView.getVisibility() == View.INVISIBLE) {

			activity.stickerScrollView.setVisibility(View.VISIBLE);
		} else {
			activity.stickerScrollView.setVisibility(View.INVISIBLE);
		}

		StickerView sticker1;

		sticker1 = new StickerView(activity.getApplicationContext());
		sticker1.setText("PICK STICKER");
		sticker1.setTextSize(24);
		sticker1.setTextColor(Color.RED);

		// The sticker is added before the loop, so it is the last child and the loop visits it.
		activity.rootLayout.addView(sticker1);
		sticker1.setImageDrawable(activity.getResources().getDrawable(R.drawable.sticker1));
		activity.currentSticker = sticker1;

		/* setting contol hide to other stickers and textviews */
		RelativeLayout rl = (RelativeLayout) activity.findViewById(R.id.rootRelative1);
		int i = 0;
		final int[] id = new int[activity.rootLayout.getChildCount()];
		for (i = 1; i < id.length; i++) {
			final View temp = rl.getChildAt(i);
			if (temp instanceof StickerView) {

				final StickerView sticker = (StickerView) rl.getChildAt(i);
				sticker.setControlItemsHidden(true);

			} else if (temp instanceof StickerTextView) {
				StickerTextView text = (StickerTextView) rl.getChildAt(i);
				text.setControlItemsHidden(true);
			}
			// This runs after every child, so after the final iteration hides the new sticker's
			// controls, they are shown again.
			activity.currentSticker.setControlItemsHidden(false);
			activity.stickerControlsHidden = true;
		}


		// The touch listener gets this listener so it can reach the activity through
		// stickersListener.activity.
		sticker1.setOnTouchListener(new StickerViewTouchListener(this));
	}
}
