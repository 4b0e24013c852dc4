/*
 * Keeps the text size at the largest whole pixel size, from 8 px up to the size last set, at which
 * the text fits the view's inner box. setTextSize only records that ceiling in pixels. Each change
 * of text, view size or ceiling reruns fitText, which binary-searches sizes by asking
 * TextFitChecker. Before each search fitText refreshes textPaint and layoutWidth, so the checker
 * measures with the current paint and width.
 */
package com.valnobex.sunsetphotoframes;

import android.content.Context;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A TextView whose text size is the largest, up to the size set, at which its text fits its box.
 * TextFitChecker measures each try.
 */
public class FitTextView extends TextView {

	private static final int MIN_TEXT_SIZE_PX = 8;

	// Read and written by TextFitChecker while it measures.
	TextPaint textPaint;
	int layoutWidth;
	float lineSpacingMultiplier = 1f;
	float lineSpacingAdd = 0f;
	final RectF textBounds = new RectF();

	private final TextFitCallback fitChecker = new TextFitChecker(this);
	private float maxTextSize;

	public FitTextView(Context context) {
		super(context);
		// getTextSize is already in pixels, so the default size becomes the first ceiling.
		maxTextSize = getTextSize();
	}

	@Override
	public void setTextSize(int unit, float size) {
		// Converts to pixels; for example, 20 sp at a scaled density of 2 gives a 40 px ceiling.
		maxTextSize = TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics());
		fitText();
	}

	@Override
	public void setLineSpacing(float add, float mult) {
		super.setLineSpacing(add, mult);
		lineSpacingAdd = add;
		lineSpacingMultiplier = mult;
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		fitText();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fitText();
	}

	void fitText() {
		if (fitChecker == null) {
			// Still inside TextView's constructor.
			return;
		}
		int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
		int height = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
		// Not laid out yet: the size set stands for now.
		if (width <= 0 || height <= 0) {
			super.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
			return;
		}
		textPaint = new TextPaint(getPaint());
		layoutWidth = width;
		// Calling super with the pixel unit means this class's override does not run, so
		// maxTextSize is never replaced by the fitted size.
		super.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				largestFit(MIN_TEXT_SIZE_PX, (int) maxTextSize, new RectF(0, 0, width, height), fitChecker));
	}

	/** The largest size from low to high that fits (low when none does), by binary search. */
	static int largestFit(int low, int high, RectF availableSpace, TextFitCallback callback) {
		int best = low;
		while (low <= high) {
			// >>> 1 halves the sum correctly even if it overflows int. Example: with low 8 and
			// high 40 it tries 24 first; a negative checkFit result means that size fits, so the
			// search moves up to 32, and otherwise down to 15.
			int middle = (low + high) >>> 1;
			if (callback.checkFit(middle, availableSpace) < 0) {
				best = middle;
				low = middle + 1;
			} else {
				high = middle - 1;
			}
		}
		return best;
	}
}
