/*
 * Empty ImageCallback implementation with no members, extended by ImageselectionCallback.
 */
package com.valnobex.sunsetphotoframes;

public class BaseImageCallback implements ImageCallback {
	
}
