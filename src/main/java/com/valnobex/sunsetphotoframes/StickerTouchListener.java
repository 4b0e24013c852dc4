package com.valnobex.sunsetphotoframes;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/*  Class for OnTouchListener of stickers */
class StickerTouchListener implements View.OnTouchListener {
	final StickerAndTextViewActivity activity;
	
	StickerTouchListener(final StickerAndTextViewActivity mactivity) {
		activity = mactivity;
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		/* hiding text editing tools */
		activity.modifyTextLayout.setVisibility(View.INVISIBLE);
		// Touching a sticker hides every text editing panel.
		activity.colorScroll.setVisibility(View.INVISIBLE);
		activity.fontScroll.setVisibility(View.INVISIBLE);
		activity.shadowColorScroll.setVisibility(View.INVISIBLE);
		activity.alignmentLayout.setVisibility(View.INVISIBLE);
		activity.opacitySeekBar.setVisibility(View.INVISIBLE);
		activity.shadowColorSeekBar.setVisibility(View.INVISIBLE);
		activity.modifyTextLayout.setVisibility(View.INVISIBLE);

		/* checking visibility of sticker selection scroll, if hidden show it */
		if (activity.stickerScrollView.getVisibility() == View.INVISIBLE)
			activity.stickerScrollView.setVisibility(View.VISIBLE);
		/* getting current sticker by using touch listener */

		activity.currentSticker = (StickerView) v;
		/* list all stickers in root layout */
		RelativeLayout rl = (RelativeLayout) activity.findViewById(R.id.rootRelative1);
		int i = 0;
		final int[] id = new int[activity.rootLayout.getChildCount()];
		// The index starts at 1, so the first child of rootRelative1 is never changed; the array
		// is used only for its length.
		for (i = 1; i < id.length; i++) {
			final View temp = rl.getChildAt(i);
			if (temp instanceof StickerView) {

				final StickerView sticker = (StickerView) rl.getChildAt(i);
				/* to hide control items like border, controller */
				sticker.setControlItemsHidden(true);

			} else if (temp instanceof StickerTextView) {
				StickerTextView text = (StickerTextView) rl.getChildAt(i);
				text.setControlItemsHidden(true);
			}
		}

		/*
		 * to show contorl items of current sticker(like border, control icons)
		 */
		activity.currentSticker.setControlItemsHidden(false);
		activity.stickerControlsHidden = true;
		// bringToFront moves the sticker to the end of its parent's child list, so child indexes
		// change after each touch.
		activity.currentSticker.bringToFront();
		switch (event.getAction()) {

		// ACTION_MOVE measures the drag from the down point.
		case MotionEvent.ACTION_DOWN:
			/*
			 * remember the touch point and scale the sticker
			 */
			activity.touchDownX = event.getX();
			activity.touchDownY = event.getY();
			activity.scaleView(activity.currentSticker, 1.2f, 1f);
			break;
		case MotionEvent.ACTION_MOVE:
			/* updating position of sticker while we move the sticker */
			float x = event.getX();
			float y = event.getY();
			final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)v.getLayoutParams();
			// Margins shift by the distance from the down point, e.g. down at y=40 and move to
			// y=55 adds 15 px to topMargin.
			layoutParams.topMargin += (y - activity.touchDownY);
			layoutParams.leftMargin += (x - activity.touchDownX);
			v.setLayoutParams(layoutParams);
			break;
		}
		// Returning true consumes every event, so ACTION_MOVE keeps arriving after ACTION_DOWN.
		return true;
	}
}
