/*
 * BaseImageCallback subclass that only stores the Imageselection activity it is given.
 */
package com.valnobex.sunsetphotoframes;

class ImageselectionCallback extends BaseImageCallback {
	final Imageselection activity;
	
	ImageselectionCallback(final Imageselection myactivity) {
		activity = myactivity;
	}

}
