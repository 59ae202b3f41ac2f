package app.ui.core.feature.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * The touches on the camera preview: a tap (where to focus), a drag, a fling to a side, a pinch.
 */
public class CameraGestureDetector {
    public static final int SWIPE_LEFT = 0;
    public static final int SWIPE_RIGHT = 1;
    public static final int SWIPE_UP = 2;
    public static final int SWIPE_DOWN = 3;
    public static final int SCALE_BEGIN = 0;
    public static final int SCALE = 1;
    public static final int SCALE_END = 2;

    /** What the preview does with the touches. */
    public interface Listener {
        /** A drag: how far the finger moved since the last one (right and down positive). */
        void onTap(float distanceX, float distanceY);

        /** A single tap at the point. */
        void onTapUp(int x, int y);

        /** Every touch first; true when it has been used up. */
        boolean onGestureTouch(MotionEvent event);

        /** A pinch: SCALE_BEGIN, SCALE, SCALE_END. */
        void onScale(int span, ScaleGestureDetector detector);

        /** A fling: SWIPE_LEFT, SWIPE_RIGHT, SWIPE_UP, SWIPE_DOWN. */
        void onSwipe(int direction);

        void onCameraSwitched();
    }

    public final Listener listener;
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleDetector;
    public final float minFlingDistance;

    public CameraGestureDetector(Context context, final Listener listener) {
        this.listener = listener;
        this.minFlingDistance = 60 * context.getResources().getDisplayMetrics().density;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                listener.onTapUp((int) e.getX(), (int) e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scaleDetector.isInProgress()) {
                    return false;
                }
                listener.onTap(-distanceX, -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || scaleDetector.isInProgress()) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                if (Math.max(Math.abs(dx), Math.abs(dy)) < minFlingDistance) {
                    return false;
                }
                if (Math.abs(dx) > Math.abs(dy)) {
                    listener.onSwipe(dx < 0 ? SWIPE_LEFT : SWIPE_RIGHT);
                } else {
                    listener.onSwipe(dy < 0 ? SWIPE_UP : SWIPE_DOWN);
                }
                return true;
            }
        });
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                listener.onScale(SCALE_BEGIN, detector);
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                listener.onScale(SCALE, detector);
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                listener.onScale(SCALE_END, detector);
            }
        });
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (listener.onGestureTouch(event)) {
            return true;
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
