/*
 * Fit test for a FitTextView at a trial text size. It sets that size on the view's textPaint,
 * measures the text into the view's textBounds, and returns -1 when the bounds fit availableSpace
 * and 1 otherwise. The paint keeps the trial size afterwards.
 */
package com.valnobex.sunsetphotoframes;

import android.annotation.TargetApi;
import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;

	class TextFitChecker implements TextFitCallback {

		final FitTextView textView;

		TextFitChecker(final FitTextView myTextView) {
			textView = myTextView;
		}
		
		/* Returns -1 if the text fits into the available space, 1 otherwise */
		@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
		@Override
		public int checkFit(final int textSize, final RectF availableSpace) {
			textView.textPaint.setTextSize(textSize);

			final String text = textView.getText().toString();

			if (textView.getMaxLines() != 1) {

				final StaticLayout layout = new StaticLayout(text,
						textView.textPaint, textView.layoutWidth,
						Layout.Alignment.ALIGN_NORMAL,
						textView.lineSpacingMultiplier,
						textView.lineSpacingAdd, true);

				// A limit of -1 means no line limit; having too many lines fails before any width
				// is measured.
				if (textView.getMaxLines() != -1
						&& layout.getLineCount() > textView.getMaxLines()) {
					return 1;
				}

				textView.textBounds.bottom = layout.getHeight();
				// The width is the widest line, cut to an int.
				int max = -1;
				for (int i = 0; i < layout.getLineCount(); i++) {
					if (max < layout.getLineWidth(i)) {
						max = (int) layout.getLineWidth(i);
					}
				}
				textView.textBounds.right = max;
			} else {
				textView.textBounds.bottom = textView.textPaint
						.getFontSpacing();
				textView.textBounds.right = textView.textPaint
						.measureText(text);
			}

			// The bounds are placed at the origin, so bounds of 280 by 90 fit a space of
			// 0,0,300,100, but bounds 320 wide would not.
			textView.textBounds.offsetTo(0, 0);

			return availableSpace.contains(textView.textBounds) ? -1 : 1;
		}
	}
