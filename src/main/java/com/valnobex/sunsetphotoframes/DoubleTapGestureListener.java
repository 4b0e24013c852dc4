/*
 * Gesture callback for text views. On a double tap it reaches the activity through the touch
 * listener's AddTextClickListener, shows the text-editing layout and opens the text dialog.
 */
package com.valnobex.sunsetphotoframes;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

	/*  Class for double tap click listener */
	class DoubleTapGestureListener extends GestureDetector.SimpleOnGestureListener {
		final DoubleTapTouchListener touchListener;
		
		DoubleTapGestureListener(final DoubleTapTouchListener mListener) {
			super();
			touchListener = mListener;
		}

		@SuppressLint("ClickableViewAccessibility")
		@Override
		public boolean onDoubleTap(MotionEvent event) {
			System.out.println("onDoubleTap");
			touchListener.addTextListener.activity.modifyTextLayout.setVisibility(View.VISIBLE);
			touchListener.addTextListener.activity.showTextAlertDialog();
			// The superclass returns false, so the double tap is not reported as consumed.
			return super.onDoubleTap(event);
		}


	}
