/*
 * Application subclass exposing one StickerAndTextViewActivity through a public static field.
 */
package com.valnobex.sunsetphotoframes;

import android.app.Application;

public class ActivityHolder extends Application{


	public static StickerAndTextViewActivity activity;

}
