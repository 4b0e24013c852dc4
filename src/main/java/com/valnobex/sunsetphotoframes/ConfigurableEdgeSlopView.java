/*
 * EdgeSlopView subclass whose constructor passes the Context up and keeps the given
 * TextSizeCallback.
 */
package com.valnobex.sunsetphotoframes;

import android.content.Context;

public class ConfigurableEdgeSlopView extends EdgeSlopView {
	private final TextSizeCallback callback;

	public ConfigurableEdgeSlopView(Context context, TextSizeCallback callback) {
		super(context);
		this.callback = callback;
	}
	
}
