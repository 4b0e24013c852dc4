package com.valnobex.sunsetphotoframes;

import android.view.ScaleGestureDetector;

/* Pinch zoom functionality */
public class ImageMatrixScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
	final Imageselection activity;
	
	public ImageMatrixScaleListener(final Imageselection myactivity) {
		super();
		activity = myactivity;
	}

	
	@Override
	public boolean onScale(final ScaleGestureDetector detector) {
		float mScaleFactor = detector.getScaleFactor();
		// Each event's factor is clamped to 0.1 to 0.5 on its own, e.g. 1.05 becomes 0.5. setScale
		// replaces the matrix scale rather than adding to it.
		mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 0.5f));

		activity.matrix.setScale(mScaleFactor, mScaleFactor);

		activity.bottomImage.setImageMatrix(activity.matrix);
		return true;
	}

}
