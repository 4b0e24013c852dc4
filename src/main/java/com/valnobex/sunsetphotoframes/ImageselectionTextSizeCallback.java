/*
 * BaseTextSizeCallback subclass that only stores the Imageselection activity it is given.
 */
package com.valnobex.sunsetphotoframes;

class ImageselectionTextSizeCallback extends BaseTextSizeCallback {
	final Imageselection activity;
	
	ImageselectionTextSizeCallback(final Imageselection myactivity) {
		activity = myactivity;
	}

}
