/*
 * Supplies a centred FitTextView as the sticker's main view and forwards text, colour, size,
 * typeface, gravity, underline and shadow calls to it. The shadow's colour and radius are also
 * kept in fields so that callers can read them back.
 */
package com.valnobex.sunsetphotoframes;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;

/**
 * A text sticker. Its text is shown by a FitTextView, which fits the text to the sticker's box.
 */
public class StickerTextView extends StickerView2 {

	private FitTextView textView;
	private int shadowColor;
	private int shadowWidth;

	public StickerTextView(Context context) {
		super(context);
	}

	@Override
	protected View getMainView() {
		// Runs inside StickerView2's constructor, before this class's fields are set up. textView
		// has no initialiser, so the value assigned here survives.
		textView = new FitTextView(getContext());
		textView.setGravity(Gravity.CENTER);
		return textView;
	}

	public void setText(String text) {
		textView.setText(text);
	}

	public String getText() {
		return textView.getText().toString();
	}

	public void setTextColor(int color) {
		textView.setTextColor(color);
	}

	/** The largest size the text is fitted at. */
	public void setTextSize(int size) {
		// The int goes to TextView.setTextSize(float), which treats it as sp and ends in
		// FitTextView's two-argument override, where it becomes the ceiling.
		textView.setTextSize(size);
	}

	public void setFontType(Typeface typeface) {
		textView.setTypeface(typeface);
		// Refits the text, since a new typeface changes the measured width while the text and size
		// stay the same.
		textView.fitText();
	}

	public Typeface getFontType() {
		return textView.getTypeface();
	}

	public void setText_Allignment(int gravity) {
		// The caller gives only the horizontal part; vertical centring is always added.
		textView.setGravity(gravity | Gravity.CENTER_VERTICAL);
	}

	public void applyUnderline() {
		// Adds the flag without clearing others; nothing in this class removes it.
		textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
	}

	public void applyShadow(int color, int radius) {
		shadowColor = color;
		shadowWidth = radius;
		// Zero offsets centre the shadow under the text.
		textView.setShadowLayer(radius, 0, 0, color);
	}

	public int getShadowColor() {
		return shadowColor;
	}

	public int getShadowWidth() {
		return shadowWidth;
	}
}
