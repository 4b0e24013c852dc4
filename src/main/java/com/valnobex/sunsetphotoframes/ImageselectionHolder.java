/*
 * Holds one Imageselection reference in a final field that can't be reassigned after construction.
 */
package com.valnobex.sunsetphotoframes;

/**
 * Holds the Imageselection activity for listeners such as HideRootClickListener.
 */
class ImageselectionHolder {
	final Imageselection imageselection;

	ImageselectionHolder(final Imageselection myactivity) {
		imageselection = myactivity;
	}
}
