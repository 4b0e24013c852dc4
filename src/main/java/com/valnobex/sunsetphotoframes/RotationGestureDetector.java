/*
 * When a second pointer goes down it stores the angle of the line from pointer 0 to pointer 1. On
 * each two-pointer move it stores the change from that angle and calls the listener, which reads
 * getAngle. The change is not wrapped, so it can range from -360 to 360 and jumps by 360 when the
 * line crosses ±180.
 */
package com.valnobex.sunsetphotoframes;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Follows two fingers and reports how far the line between them has turned, in degrees, since
 * the second finger went down.
 */
public class RotationGestureDetector {

	public interface OnRotationGestureListener {
		void OnRotation(RotationGestureDetector rotationDetector);
	}

	private final OnRotationGestureListener listener;
	private float startAngle;
	private float angle;

	public RotationGestureDetector(Context context, OnRotationGestureListener listener) {
		this.listener = listener;
	}

	public float getAngle() {
		return angle;
	}

	private static float lineAngle(MotionEvent event) {
		// atan2 gives -180 to 180 degrees, and screen y grows downward, so a positive angle turns
		// clockwise on screen. Pointers at (0, 0) and (10, 10) give 45.
		return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
	}

	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_POINTER_DOWN:
			startAngle = lineAngle(event);
			break;
		case MotionEvent.ACTION_MOVE:
			if (event.getPointerCount() == 2) {
				angle = lineAngle(event) - startAngle;
				listener.OnRotation(this);
			}
			break;
		}
		return true;
	}
}
