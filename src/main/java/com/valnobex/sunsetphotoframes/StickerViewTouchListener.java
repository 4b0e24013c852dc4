/*
 * Touch handler for stickers made by StickersClickListener. Every event hides the text-editing
 * tools and makes the touched view the current sticker. It hides the controls of every other
 * overlay, shows this sticker's controls and brings it to the front. A down event records the
 * touch point and calls scaleView, and a move event drags the sticker by its margins. The
 * activity's touchDownX and touchDownY link the down event to later moves.
 */
package com.valnobex.sunsetphotoframes;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class StickerViewTouchListener implements View.OnTouchListener {
	final StickersClickListener stickersListener;

	StickerViewTouchListener(final StickersClickListener stickersListener) {
		this.stickersListener = stickersListener;
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		/* hiding text editing tools */
		stickersListener.activity.modifyTextLayout.setVisibility(View.INVISIBLE);
		stickersListener.activity.colorScroll.setVisibility(View.INVISIBLE);
		stickersListener.activity.fontScroll.setVisibility(View.INVISIBLE);
		stickersListener.activity.shadowColorScroll.setVisibility(View.INVISIBLE);
		stickersListener.activity.alignmentLayout.setVisibility(View.INVISIBLE);
		stickersListener.activity.opacitySeekBar.setVisibility(View.INVISIBLE);
		stickersListener.activity.shadowColorSeekBar.setVisibility(View.INVISIBLE);
		stickersListener.activity.modifyTextLayout.setVisibility(View.INVISIBLE);

		if (stickersListener.activity.stickerScrollView.getVisibility() == View.INVISIBLE)
			stickersListener.activity.stickerScrollView.setVisibility(View.INVISIBLE);

		// The cast holds because this listener is attached only to StickerView instances in
		// StickersClickListener.
		stickersListener.activity.currentSticker = (StickerView) v;
		/* list all stickers in root layout */
		RelativeLayout rl = (RelativeLayout) stickersListener.activity.findViewById(R.id.rootRelative1);
		int i = 0;
		final int[] id = new int[stickersListener.activity.rootLayout.getChildCount()];
		// Starts at index 1, so child 0 is left as it is.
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
		stickersListener.activity.currentSticker.setControlItemsHidden(false);
		stickersListener.activity.stickerControlsHidden = true;
		// Moving the sticker to the end of the child list draws it above the other overlays.
		stickersListener.activity.currentSticker.bringToFront();
		switch (event.getAction()) {

		// ACTION_MOVE measures the drag from the down point.
		case MotionEvent.ACTION_DOWN:
			/*
			 * remember the touch point and scale the sticker
			 */
			stickersListener.activity.touchDownX = event.getX();
			stickersListener.activity.touchDownY = event.getY();
			stickersListener.activity.scaleView(stickersListener.activity.currentSticker, 1.2f, 1f);
			break;

		case MotionEvent.ACTION_MOVE:

			/* updating position of sticker while we move the sticker */
			float x = event.getX();
			float y = event.getY();

			final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();

			// The offset is measured from the stored down point; for example, a down at y=30 and a
			// move at y=42 adds 12 to topMargin.
			layoutParams.topMargin += (y - stickersListener.activity.touchDownY);
			layoutParams.leftMargin += (x - stickersListener.activity.touchDownX);

			v.setLayoutParams(layoutParams);

			break;

		}

		// Consuming ACTION_DOWN is what makes the rest of the gesture come to this listener.
		return true;
	}
}
