package com.theartofdev.edmodo.cropper;

import android.net.Uri;

/** Stand-in for the cropper library's result: a() the cropped picture's Uri, b() the error. */
public class j {
	private final Uri uri;
	private final Exception error;

	j(Uri uri, Exception error) {
		this.uri = uri;
		this.error = error;
	}

	public Uri a() {
		return uri;
	}

	public Exception b() {
		return error;
	}
}
