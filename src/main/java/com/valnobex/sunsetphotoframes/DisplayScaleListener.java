/*
 * Pinch listener that multiplies the Imageselection activity's displayScale by each scale event's
 * factor, keeping a running zoom.
 */
package com.valnobex.sunsetphotoframes;

import android.view.ScaleGestureDetector;

class DisplayScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
	final Imageselection activity;
	
	DisplayScaleListener(final Imageselection myactivity) {
		super();
		activity = myactivity;
	}

	
	/* Pinch zoom functionality */
	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		activity.displayScale *= detector.getScaleFactor();
		// Clamped to the range 0.1 to 10, so a scale of 8 times a factor of 1.5 gives 10.
		activity.displayScale = Math.max(0.1f, Math.min(activity.displayScale, 10.0f));
		return true;
	}

	
}
