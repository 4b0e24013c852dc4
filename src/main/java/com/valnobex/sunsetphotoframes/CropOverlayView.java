/*
 * An ImageView that shows the Bitmap passed to its constructor and adds no behaviour of its own.
 */
package com.valnobex.sunsetphotoframes;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Shows the picture being cropped, under the selection view of the crop layout.
 */
public class CropOverlayView extends ImageView {

	public CropOverlayView(Context context, Bitmap bitmap) {
		super(context);
		setImageBitmap(bitmap);
	}
}
