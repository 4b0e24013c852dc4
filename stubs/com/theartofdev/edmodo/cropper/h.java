package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the rectangle cropper library's entry point. h.a(Uri) starts a request whose chain
 * sets the options and a(Activity) opens the crop screen (CropImageActivity) for request 203;
 * h.a(Intent) reads that screen's result.
 */
public class h {
	public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
	public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
	static final String EXTRA_SOURCE = "source";
	static final String EXTRA_MAX_WIDTH = "maxWidth";
	static final String EXTRA_MAX_HEIGHT = "maxHeight";
	static final String EXTRA_SCALE_TYPE = "scaleType";
	static final String EXTRA_RESULT = "result";
	static final String EXTRA_ERROR = "error";

	private final Intent options = new Intent();

	private h(Uri source) {
		options.putExtra(EXTRA_SOURCE, source);
	}

	public static h a(Uri source) {
		return new h(source);
	}

	/** Guidelines: this stand-in draws none. */
	public h a(q guidelines) {
		return this;
	}

	public h a(u scaleType) {
		options.putExtra(EXTRA_SCALE_TYPE, scaleType);
		return this;
	}

	/** The largest size the cropped picture is written at. */
	public h a(int maxWidth, int maxHeight) {
		options.putExtra(EXTRA_MAX_WIDTH, maxWidth);
		options.putExtra(EXTRA_MAX_HEIGHT, maxHeight);
		return this;
	}

	/** Multi-touch in the crop window: this stand-in's window is the whole picture. */
	public h a(boolean multiTouch) {
		return this;
	}

	public void a(Activity activity) {
		activity.startActivityForResult(options.setClass(activity, CropImageActivity.class), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
	}

	public static j a(Intent data) {
		if (data == null) {
			return null;
		}
		return new j((Uri) data.getParcelableExtra(EXTRA_RESULT), (Exception) data.getSerializableExtra(EXTRA_ERROR));
	}
}
