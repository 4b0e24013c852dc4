/*
 * Builds the whole sticker in its constructor. The subclass's main view and a white 1 dp border
 * are both inset by half a button width on every side; a blue scale handle sits at bottom right
 * and a red delete button at top left, each 30 dp. Because the inset is half the button size, each
 * button's centre lands on a corner of the border. The frame starts at 150 dp square, and both the
 * frame and the handle get their own StickerTouchListener2. That listener keeps its drag, scale
 * and turn state in this class's package fields.
 */
package com.valnobex.sunsetphotoframes;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * A sticker frame for a RelativeLayout parent: the content from getMainView(), a border, a handle
 * tagged "iv_scale" that scales and turns the sticker (StickerTouchListener2) and a delete button
 * (StickerRemoveListener). The frame itself is tagged "DraggableViewGroup" and drags.
 */
public abstract class StickerView2 extends FrameLayout {

	private static final int BUTTON_SIZE_DP = 30;
	private static final int SELF_SIZE_DP = 150;

	// The touch state that StickerTouchListener2 keeps between events.
	float initialX, initialY;
	int initialWidth, initialHeight;
	float scaleStartRawX, scaleStartRawY;
	float previousRawX, previousRawY;
	float currentRawX, currentRawY;
	float lastRawX, lastRawY;
	double centerX, centerY;

	private final View border;
	private final ImageView scaleButton;
	private final ImageView deleteButton;

	public StickerView2(Context context) {
		super(context);
		// Example: at a density of 2, 30 dp is 60 px and 150 dp is 300 px, so the content is inset
		// by 30 px.
		int buttonSize = dpToPx(BUTTON_SIZE_DP, context);
		int selfSize = dpToPx(SELF_SIZE_DP, context);

		LayoutParams contentParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		contentParams.setMargins(buttonSize / 2, buttonSize / 2, buttonSize / 2, buttonSize / 2);

		border = new View(context);
		GradientDrawable frame = new GradientDrawable();
		frame.setStroke(dpToPx(1, context), Color.WHITE);
		border.setBackground(frame);

		scaleButton = controlButton(context, Color.rgb(33, 150, 243));
		scaleButton.setTag("iv_scale");
		scaleButton.setOnTouchListener(new StickerTouchListener2(this));

		deleteButton = controlButton(context, Color.rgb(229, 57, 53));
		deleteButton.setOnClickListener(new StickerRemoveListener(this));

		// getMainView runs here, inside this constructor, before any subclass field initialisers
		// run, so an override must not depend on them.
		addView(getMainView(), contentParams);
		// The order of addView sets the drawing order: the border over the content, then the
		// buttons on top.
		addView(border, new LayoutParams(contentParams));
		addView(scaleButton, new LayoutParams(buttonSize, buttonSize, Gravity.BOTTOM | Gravity.RIGHT));
		addView(deleteButton, new LayoutParams(buttonSize, buttonSize, Gravity.TOP | Gravity.LEFT));

		setTag("DraggableViewGroup");
		// These RelativeLayout params assume a RelativeLayout parent; updateBounds reads width and
		// height from them.
		setLayoutParams(new RelativeLayout.LayoutParams(selfSize, selfSize));
		setOnTouchListener(new StickerTouchListener2(this));
	}

	private static ImageView controlButton(Context context, int color) {
		ImageView button = new ImageView(context);
		GradientDrawable dot = new GradientDrawable();
		dot.setShape(GradientDrawable.OVAL);
		dot.setColor(color);
		button.setImageDrawable(dot);
		return button;
	}

	/** The view the sticker shows; called once, while the frame is built. */
	protected abstract View getMainView();

	/** Called after the scale handle has grown (true) or shrunk (false) the sticker. */
	protected void onScaleChanged(boolean grew) {
	}

	/** Keeps the sticker's centre inside its parent after the handle moved it. */
	void updateBounds() {
		View parent = (View) getParent();
		// With no parent there are no bounds to clamp against.
		if (parent == null) {
			return;
		}
		float halfWidth = getLayoutParams().width / 2f;
		float halfHeight = getLayoutParams().height / 2f;
		// Clamps x so that the centre stays between 0 and the parent's width. Example: a 300 px
		// sticker in a 1080 px parent keeps x between -150 and 930.
		setX(Math.max(-halfWidth, Math.min(getX(), parent.getWidth() - halfWidth)));
		setY(Math.max(-halfHeight, Math.min(getY(), parent.getHeight() - halfHeight)));
	}

	public void setControlItemsHidden(boolean isHidden) {
		// INVISIBLE rather than GONE keeps the controls' layout space.
		int visibility = isHidden ? View.INVISIBLE : View.VISIBLE;
		border.setVisibility(visibility);
		scaleButton.setVisibility(visibility);
		deleteButton.setVisibility(visibility);
	}

	double distance(double x1, double y1, double x2, double y2) {
		// hypot avoids overflow in the intermediate squares.
		return Math.hypot(x2 - x1, y2 - y1);
	}

	static int dpToPx(int dp, Context context) {
		// The cast truncates; 1 dp at a density of 1.5 gives 1 px.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				context.getResources().getDisplayMetrics());
	}
}
