/*
 * Interface with no methods, implemented by BaseTextSizeCallback and held by
 * ConfigurableEdgeSlopView.
 */
package com.valnobex.sunsetphotoframes;

public interface TextSizeCallback {
	
}
