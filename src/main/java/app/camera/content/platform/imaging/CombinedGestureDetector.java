package app.camera.content.platform.imaging;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Wraps a {@link GestureDetector} and a {@link ScaleGestureDetector}
 * that report to the same {@link Companion}.
 */
public class CombinedGestureDetector {
    /**
     * The scale detector is fed first, since its state decides whether the gesture detector sees
     * an event.
     */
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleDetector;

    public CombinedGestureDetector(Context context, CombinedGestureDetector.Companion protocolHelper) {
        this.gestureDetector = new GestureDetector(context, protocolHelper);
        this.gestureDetector.setOnDoubleTapListener(protocolHelper);
        this.scaleDetector = new ScaleGestureDetector(context, protocolHelper);

        // Quick scale, a double tap followed by a drag, is off so a double tap is not also read as
        // a scale gesture.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            this.scaleDetector.setQuickScaleEnabled(false);
        }
    }

    /**
     * Passes the event to the scale detector and, unless a scale gesture is
     * in progress, also to the gesture detector.
     *
     * @param event The MotionEvent to examine.
     * @return Whether either detector consumed the event.
     */
    public boolean onTouch(MotionEvent event) {
        // The scale detector always receives every event so it can start and end gestures
        // correctly.
        boolean result = this.scaleDetector.onTouchEvent(event);
        // During a pinch the gesture detector is skipped, so no taps, scrolls or flings fire
        // mid-scale.
        if (!this.scaleDetector.isInProgress()) {
            // The result is true if either detector consumed the event.
            result |= this.gestureDetector.onTouchEvent(event);
        }
        return result;
    }

    /**
     * Specifies the recipient of gesture events like taps and scale
     * events.
     */
    public abstract static class Companion implements GestureDetector.OnGestureListener,
            GestureDetector.OnDoubleTapListener, ScaleGestureDetector.OnScaleGestureListener {
        /**
         * Base listener whose gesture and tap callbacks default to doing nothing and returning
         * false, so subclasses override only what they use. Scroll, scale and scale begin are left
         * to subclasses.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2,
                               float velocityX, float velocityY) {
            return false;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {

        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return false;
        }
    }
}
