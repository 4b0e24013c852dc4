package com.theartofdev.edmodo.cropper;

import android.widget.ImageView;

/** Stand-in for the cropper library's scale type: how the crop screen shows the picture. */
public enum u {
	FIT_CENTER(ImageView.ScaleType.FIT_CENTER), CENTER(ImageView.ScaleType.CENTER),
	CENTER_CROP(ImageView.ScaleType.CENTER_CROP), CENTER_INSIDE(ImageView.ScaleType.CENTER_INSIDE);

	final ImageView.ScaleType scaleType;

	u(ImageView.ScaleType scaleType) {
		this.scaleType = scaleType;
	}
}
