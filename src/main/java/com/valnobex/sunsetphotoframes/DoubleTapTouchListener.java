/*
 * Touch handler for text views added by AddTextClickListener. Each event first goes to a
 * double-tap detector, then makes the touched view current, shows the text tools and hides every
 * other overlay's controls. It drags the view by changing its margins. The activity's touchDownX
 * and touchDownY carry the down point to later move events.
 */
package com.valnobex.sunsetphotoframes;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class DoubleTapTouchListener implements View.OnTouchListener {
	final AddTextClickListener addTextListener;
	private GestureDetector gestureDetector;


	DoubleTapTouchListener(final AddTextClickListener addTextClickListener) {
		addTextListener = addTextClickListener;
		// The detector calls DoubleTapGestureListener, which opens the text dialog through this
		// listener's addTextListener.
		gestureDetector = new GestureDetector(addTextListener.activity.getApplicationContext(), new DoubleTapGestureListener(this));
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {


		Log.d("TEST", "Raw event: " + event.getAction() + ", (" + event.getRawX() + ", " + event.getRawY() + ")");
		gestureDetector.onTouchEvent(event);

		addTextListener.activity.currentTextView = (StickerTextView) v;
		addTextListener.activity.stickerScrollView.setVisibility(View.INVISIBLE);

		if (addTextListener.activity.modifyTextLayout.getVisibility() == View.INVISIBLE) {
			addTextListener.activity.modifyTextLayout.setVisibility(View.VISIBLE);
		}
		RelativeLayout rl = (RelativeLayout) addTextListener.activity.findViewById(R.id.rootRelative1);
		int i = 0;
		final int[] id = new int[rl.getChildCount()];
		// Index 0 is skipped. The current view is hidden here too and shown again after the loop.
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
		addTextListener.activity.currentTextView.setControlItemsHidden(false);
		addTextListener.activity.textControlsHidden = true;

		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:
			addTextListener.activity.touchDownX = event.getX();
			addTextListener.activity.touchDownY = event.getY();
			addTextListener.activity.scaleView(addTextListener.activity.currentTextView, 1.2f, 1f);
			break;
		case MotionEvent.ACTION_MOVE:
			float x = event.getX();
			float y = event.getY();

			final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();

			// Each move adds its offset from the down point, and the int margins truncate, so a
			// margin of 100 plus an offset of 15.7 becomes 115.
			layoutParams.topMargin += (y - addTextListener.activity.touchDownY);
			layoutParams.leftMargin += (x - addTextListener.activity.touchDownX);

			v.setLayoutParams(layoutParams);

			break;

		}

		// Returning true for ACTION_DOWN is what lets the following move events reach this
		// listener.
		return true;
	}



}
