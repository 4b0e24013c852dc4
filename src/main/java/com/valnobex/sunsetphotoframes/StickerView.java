/*
 * Builds a FrameLayout holding a FIT_CENTER ImageView that fills the sticker, with a TextView
 * caption across the top drawn over the image. Image, text, text size and text colour calls go to
 * those two views, and hiding the controls hides the caption too.
 */
package com.valnobex.sunsetphotoframes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * An image sticker, with a caption ("PICK STICKER") that is shown with its controls.
 */
public class StickerView extends StickerView2 {

	/**
	 * Both fields are assigned in getMainView, which StickerView2's constructor calls. They have
	 * no initialisers, so those values survive this class's field setup.
	 */
	private ImageView image;
	private TextView caption;

	public StickerView(Context context) {
		super(context);
	}

	@Override
	protected View getMainView() {
		FrameLayout main = new FrameLayout(getContext());
		image = new ImageView(getContext());
		image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		caption = new TextView(getContext());
		caption.setGravity(Gravity.CENTER);
		main.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
		main.addView(caption, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
		return main;
	}

	public void setImageDrawable(Drawable drawable) {
		image.setImageDrawable(drawable);
	}

	public void setText(String text) {
		caption.setText(text);
	}

	public void setTextSize(float size) {
		// The size is in sp, as TextView.setTextSize(float) takes it.
		caption.setTextSize(size);
	}

	public void setTextColor(int color) {
		caption.setTextColor(color);
	}

	@Override
	public void setControlItemsHidden(boolean isHidden) {
		super.setControlItemsHidden(isHidden);
		// INVISIBLE keeps the caption's space in the layout.
		caption.setVisibility(isHidden ? View.INVISIBLE : View.VISIBLE);
	}
}
