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
		// Each event's factor, clamped to 0.1 to 5, scales the current matrix about the fingers'
		// focus, so the pinch grows or shrinks the image from where it stands.
		mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 5.0f));

		activity.matrix.postScale(mScaleFactor, mScaleFactor, detector.getFocusX(), detector.getFocusY());

		activity.bottomImage.setImageMatrix(activity.matrix);
		return true;
	}

}
