/*
 * ContextBaseView subclass holding an ImageCallback, start and end points, and a static scratch
 * PointF shared by all instances.
 */
package com.valnobex.sunsetphotoframes;

import android.content.Context;
import android.graphics.PointF;

public class PointerTrackingView extends ContextBaseView {

	private PointF startPoint = new PointF();
	private PointF endPoint = new PointF();
	private final ImageCallback callback;

	private static final PointF tempPoint = new PointF();

	public PointerTrackingView(Context context, ImageCallback callback) {
		super(context);
		this.callback = callback;
	}
}
