package com.theartofdev.edmodo.cropper;

/** Stand-in for the cropper library's guidelines option. This stand-in draws no guidelines. */
public enum q {
	OFF, ON_TOUCH, ON
}
