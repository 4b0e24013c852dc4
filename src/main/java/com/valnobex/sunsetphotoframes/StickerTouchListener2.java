/*
 * Moves, scales and turns a StickerView2 by touch, using raw screen coordinates kept in the
 * sticker's own fields between events. Every touch brings the sticker to the front and shows its
 * controls. On the view tagged "iv_scale", a down stores the sticker's position, size and centre,
 * and each move resizes the sticker along the drag and sets its rotation from the finger's angle
 * around the centre. Every touch, including those on the scale dot, then reaches the drag block,
 * which shifts the sticker by the finger's raw movement since the last event.
 */
package com.valnobex.sunsetphotoframes;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

    class StickerTouchListener2 implements View.OnTouchListener {
        final StickerView2 stickerView;

        StickerTouchListener2(StickerView2 sv) {
            stickerView = sv;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // This runs on every event, each move included.
            stickerView.bringToFront();
            stickerView.setControlItemsHidden(false);

            // Each view this listener is set on needs a tag, because equals is called on getTag().
            if (!v.getTag().equals("DraggableViewGroup") && v.getTag().equals("iv_scale")) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:                  //when scale dot touched
                        Log.v("com.knef.stickerView", "iv_scale action down");

                        stickerView.initialX = stickerView.getX();
                        stickerView.initialY = stickerView.getY();

                        stickerView.scaleStartRawX = event.getRawX();//touched dot when touched down
                        stickerView.scaleStartRawY = event.getRawY();

                        stickerView.initialWidth = stickerView.getLayoutParams().width;
                        stickerView.initialHeight = stickerView.getLayoutParams().height;

                        stickerView.previousRawX = event.getRawX();
                        stickerView.previousRawY = event.getRawY();

                        // The centre is given in screen terms: the parent's x plus the sticker's x
                        // plus half its width.
                        stickerView.centerX = ((View) stickerView.getParent()).getX() + stickerView.getX() + stickerView.getWidth() / 2f;
                        double statusHeight = 0;
                        // Raw coordinates include the status bar but getY does not, so the bar's
                        // height is added to centreY. If the resource is missing, the height stays
                        // 0.
                        int resourceId = stickerView.getResources().getIdentifier("status_bar_height", "dimen", "android");
                        if (resourceId > 0) {
                            statusHeight = stickerView.getResources().getDimensionPixelSize(resourceId);
                        }
                        stickerView.centerY = statusHeight + (((View) stickerView.getParent()).getY() + stickerView.getY()) + stickerView.getHeight() / 2f;
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.v("com.knef.stickerView", "iv_scale action up");
                        break;
                    case MotionEvent.ACTION_MOVE:
                        Log.v("com.knef.stickerView", "iv_scale action move");
                        stickerView.currentRawX = event.getRawX();
                        stickerView.currentRawY = event.getRawY();

                        // angle_1 is the direction of this finger step, and angle_2 is the
                        // direction from the centre to the previous finger point.
                        double angle_1 = Math.atan2(event.getRawY() - stickerView.scaleStartRawY, event.getRawX() - stickerView.scaleStartRawX);
                        double angle_2 = Math.atan2(stickerView.scaleStartRawY - stickerView.centerY, stickerView.scaleStartRawX - stickerView.centerX);
                        double angle_diff = Math.abs(angle_1 - angle_2) * 180 / Math.PI;
                        // atan2 wraps at 180 degrees, so a difference over 180 is the short way round.
                        if (angle_diff > 180) angle_diff = 360 - angle_diff;
                        Log.v("com.knef.stickerView", "angle_diff: " + angle_diff);

                        double previousD1 = stickerView.distance(stickerView.centerX, stickerView.centerY, stickerView.scaleStartRawX, stickerView.scaleStartRawY);//上次点触的
                        double d1 = stickerView.distance(stickerView.centerX, stickerView.centerY, event.getRawX(), event.getRawY());
                        int minSize = StickerView2.dpToPx(100, stickerView.getContext());//minimum size of scale when contracting

                        // The sticker grows only when the finger moves away from the centre along
                        // that line, within 25 degrees. For example, with the centre at (500,500)
                        // and a finger step from (600,600) to (620,620), d1 is 169.7 against 141.4
                        // and the angle difference is 0, so each side grows by max(20,20) = 20 px.
                        if (d1 > previousD1 && (angle_diff < 25 || Math.abs(angle_diff - 180) < 25)) {
                            double raw_addon = Math.max(Math.abs(event.getRawX() - stickerView.scaleStartRawX), Math.abs(event.getRawY() - stickerView.scaleStartRawY));
                            long x = Math.round(raw_addon);

                            stickerView.getLayoutParams().width = (int) (stickerView.getLayoutParams().width + x);
                            stickerView.getLayoutParams().height = (int) (stickerView.getLayoutParams().height + x);

                            stickerView.onScaleChanged(true);
                        } else if (d1 < previousD1 && (angle_diff < 25 || Math.abs(angle_diff - 180) < 25) && stickerView.getLayoutParams().width > minSize / 2 && stickerView.getLayoutParams().height > minSize / 2) {
                            double raw_addon = Math.max(Math.abs(event.getRawX() - stickerView.scaleStartRawX), Math.abs(event.getRawY() - stickerView.scaleStartRawY));
                            long x = Math.round(raw_addon);

                            stickerView.getLayoutParams().width = (int) (stickerView.getLayoutParams().width - x);
                            stickerView.getLayoutParams().height = (int) (stickerView.getLayoutParams().height - x);

                            stickerView.onScaleChanged(false);
                        }

                        // Rotation is the finger's angle around the centre minus 45. A finger 45
                        // degrees down and to the right of the centre gives a rotation of 0.
                        double angle = Math.atan2(event.getRawY() - stickerView.centerY, event.getRawX() - stickerView.centerX) * 180 / Math.PI;
                        Log.v("com.knef.stickerView", "log angle: " + angle);
                        stickerView.setRotation((float) angle - 45);
                        Log.v("com.knef.stickerView", "getRotation(): " + stickerView.getRotation());

                        stickerView.updateBounds();

                        stickerView.previousRawX = stickerView.currentRawX;
                        stickerView.previousRawY = stickerView.currentRawY;
                        // The finger point becomes the new start, so the next move measures only
                        // its own step.
                        stickerView.scaleStartRawX = event.getRawX();
                        stickerView.scaleStartRawY = event.getRawY();

                        stickerView.postInvalidate();
                        // requestLayout applies the width and height that were changed in the
                        // layout params.
                        stickerView.requestLayout();
                        break;
                }
            }
            //drags the whole stickerView
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Log.v("com.knef.stickerView", "sticker view action down");
                    // The drag baseline is reset on each down.
                    stickerView.lastRawX = event.getRawX();
                    stickerView.lastRawY = event.getRawY();



                    break;
                case MotionEvent.ACTION_UP:
                    Log.v("com.knef.stickerView", "sticker view action up");
                    break;
                case MotionEvent.ACTION_MOVE:
                    Log.v("com.knef.stickerView", "sticker view action move");

                    float distanceY = event.getRawY() - stickerView.lastRawY;

                    // The move is the raw change since the last event. For example, going from
                    // (300,400) to (310,395) shifts x by +10 and y by -5.
                    stickerView.setX(stickerView.getX() + (event.getRawX() - stickerView.lastRawX));
                    stickerView.setY(stickerView.getY() + distanceY);

                    // The baseline is updated after each move, so steps are not added twice.
                    stickerView.lastRawX = event.getRawX();
                    stickerView.lastRawY = event.getRawY();
            }

            // Returning true consumes every event, so this view keeps receiving the moves and the
            // up of its gesture.
            return true;
        }
    }
