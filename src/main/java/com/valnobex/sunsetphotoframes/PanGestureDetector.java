/*
 * Records the finger's position at ACTION_DOWN. On each single-pointer ACTION_MOVE it stores the
 * offset from that point and calls the listener, which reads getDeltaX and getDeltaY. Moves made
 * with two or more pointers leave the deltas unchanged.
 */
package com.valnobex.sunsetphotoframes;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Follows one finger and reports how far it has moved since it went down.
 */
public class PanGestureDetector {

	public interface OnPanGestureListener {
		void OnPan(PanGestureDetector panDetector);
	}

	private final OnPanGestureListener listener;
	private float startX, startY;
	private float deltaX, deltaY;

	public PanGestureDetector(Context context, OnPanGestureListener listener) {
		this.listener = listener;
	}

	public float getDeltaX() {
		return deltaX;
	}

	public float getDeltaY() {
		return deltaY;
	}

	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			startX = event.getX();
			startY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			if (event.getPointerCount() == 1) {
				// Example: down at (100, 50) and a move to (130, 40) give deltas of 30 and -10.
				deltaX = event.getX() - startX;
				deltaY = event.getY() - startY;
				listener.OnPan(this);
			}
			break;
		}
		// Returns true for every event, including those it ignores.
		return true;
	}
}
