package com.valnobex.sunsetphotoframes;

import android.view.ScaleGestureDetector;

/** Some View ScaleListener
 * 
 * This class is used to Scale the SomeView.
 */
class SomeViewScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
	final SomeView view;
	SomeViewScaleListener(final SomeView view) {
		super();
		this.view = view;
	}
	
	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		view.scale *= detector.getScaleFactor();
		// The scale accumulates and stays within 0.1 to 5; invalidate redraws the view at the new
		// scale.
		view.scale = Math.max(0.1f, Math.min(view.scale, 5.0f));
		view.invalidate();
		return true;
	}
	
}
