/*
 * Reads the platform's scaled edge slop once, at construction, and keeps it in pixels as a float.
 */
package com.valnobex.sunsetphotoframes;

import android.content.Context;
import android.view.ViewConfiguration;

public abstract class EdgeSlopView extends ContextBaseView {
	private final float edgeSlop;
	public EdgeSlopView(Context context) {
		super(context);

		// The value is scaled by the ViewConfiguration of this context, so it depends on the
		// screen density.
		final int edgeSlopInPx = ViewConfiguration.get(context).getScaledEdgeSlop();
		
		edgeSlop = edgeSlopInPx;
	}
}
