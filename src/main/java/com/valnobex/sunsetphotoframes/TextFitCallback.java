package com.valnobex.sunsetphotoframes;

import android.graphics.RectF;

/**
 * Tells FitTextView whether its text, at a given size, fits the space it has.
 */
public interface TextFitCallback {
	/** Returns -1 if the text fits into the available space, 1 otherwise. */
	int checkFit(int textSize, RectF availableSpace);
}
