/*
 * Interface with no methods, implemented by BaseImageCallback and held by PointerTrackingView.
 */
package com.valnobex.sunsetphotoframes;

public interface ImageCallback {
}
