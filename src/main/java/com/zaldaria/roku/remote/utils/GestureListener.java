/*
 * Turns raw touch gestures into tap and four-direction swipe calls on a caller-supplied callback.
 * A GestureDetector passes events in. onFling finds the dominant axis by comparing absolute
 * displacement. It then fires at most one swipe, and only when both distance and speed on that
 * axis exceed their thresholds.
 */
package com.zaldaria.roku.remote.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class GestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Minimum displacement along the dominant axis, in MotionEvent pixel coordinates; it must be
     * strictly exceeded.
     */
    private static final int SWIPE_THRESHOLD = 100;
    /**
     * Minimum fling speed on the dominant axis, in the pixels per second that GestureDetector
     * reports; it must be strictly exceeded.
     */
    private static final int SWIPE_VELOCITY_THRESHOLD = 100;

    /**
     * May be null; every dispatch checks it, so gestures are then silently ignored.
     */
    private GestureListenerCallback callback;

    public interface GestureListenerCallback {
        void onSwipeLeft();
        void onSwipeRight();
        void onSwipeUp();
        void onSwipeDown();
        void onTap();
    }

    public GestureListener(Context context, GestureListenerCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if(callback != null)
            callback.onTap();
        // SimpleOnGestureListener returns false here, so the tap is reported as not consumed.
        return super.onSingleTapConfirmed(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        float diffX = e2.getX() - e1.getX();
        float diffY = e2.getY() - e1.getY();
        // Example: with diffX = -150, diffY = 40 and velocityX = -800, the horizontal branch wins
        // and onSwipeLeft fires. Equal magnitudes fall to the vertical branch.
        if (Math.abs(diffX) > Math.abs(diffY)) {
            if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                if (diffX > 0) {
                    if(callback != null)
                        callback.onSwipeRight();
                } else {
                    if(callback != null)
                        callback.onSwipeLeft();
                }
            }
        } else {
            if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                if (diffY > 0) {
                    if(callback != null)
                        callback.onSwipeDown();
                } else {
                    if(callback != null)
                        callback.onSwipeUp();
                }
            }
        }
        return super.onFling(e1, e2, velocityX, velocityY);

    }

    // Consume down events so the detector goes on to report taps and flings.
    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

}
