package app.camera.core.ui.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;

import com.lanbezo.camerahorcts.R;

/**
 * Turns raw touch events into taps, swipes, scrolls and pinch-scale callbacks for a Listener,
 * tracking one gesture at a time in state.
 */
public class TouchGestureDetector implements ScaleGestureDetector.OnScaleGestureListener{

    public interface Listener {
        void onTap(int sourceX, int sourceY);
        void onSwipe(int direction);
        void onScroll(float dx, float dy);
        void onScaleState(int state, ScaleGestureDetector detector);
        void onGestureStart();
        boolean shouldIgnore(MotionEvent event);
    }

    /**
     * Swipe and scale constants share values 0 to 2, so a callback argument only means something
     * together with the method it was passed to.
     */
    public static final int SWIPE_LEFT = 0, SWIPE_RIGHT = 1, SWIPE_UP = 2, SWIPE_DOWN = 3, SCALE_BEGIN = 0,
            SCALE_CONTINUE = 1, SCALE_END = 2;
    public int state;

    private static final int TOUCH_DOWN = 0, TOUCH_SCROLL = 1, TOUCH_SWIPE = 2, TOUCH_TRANSFORM = 3;

    public Listener listener = null;
    public ScaleGestureDetector scaleDetector;

    public MotionEvent downEvent, lastEvent, currentEvent;
    public static int tapTimeout;
    public int touchSlop;

    public TouchGestureDetector(Context c, Listener listen){
        listener = listen;
        touchSlop = (int) c.getResources().getDimension(R.dimen.ob);
        tapTimeout = ViewConfiguration.getTapTimeout();
        scaleDetector = new ScaleGestureDetector(c, this);
        state = TOUCH_DOWN;
    }

    /**
     * Returns false once a swipe has finished a pinch, or when a non-tap ACTION_UP resets the
     * state. Every other path returns true.
     */
    public boolean handleTouch(MotionEvent m){
        currentEvent = m;

        if(listener == null) return true;
        // onGestureStart runs on every ACTION_DOWN, before shouldIgnore can drop the event.
        if(m.getActionMasked() == MotionEvent.ACTION_DOWN)
            listener.onGestureStart();
        if(listener.shouldIgnore(m)) return true;

        if(m.getActionMasked() == MotionEvent.ACTION_DOWN) {
            state = TOUCH_DOWN;
            // The down event is copied with obtain, because the framework reuses MotionEvent
            // instances after dispatch.
            downEvent = MotionEvent.obtain(m);
            scaleDetector.onTouchEvent(m);
        } else {
            // After a pinch ends, the remaining events of that gesture are refused until the next
            // ACTION_DOWN.
            if(state == TOUCH_TRANSFORM){
                return false;
            }else if(state == TOUCH_SCROLL) {
                boolean wasScaling = scaleDetector.isInProgress();
                scaleDetector.onTouchEvent(m);

                // A pointer going up while the detector no longer reports a scale ends the pinch
                // and blocks the rest of the gesture.
                if(!scaleDetector.isInProgress() && MotionEvent.ACTION_POINTER_UP == m.getActionMasked()){
                    state = TOUCH_TRANSFORM;
                    if(!wasScaling) onScaleEnd(scaleDetector);
                }

                return true;
            } else {
                // Non-down events that arrive before any ACTION_DOWN are taken but ignored.
                if(downEvent == null) return true;

                if(MotionEvent.ACTION_POINTER_DOWN == m.getActionMasked()){
                    scaleDetector.onTouchEvent(m);
                    onScaleBegin(scaleDetector);
                } else if(state == TOUCH_SCROLL && !scaleDetector.isInProgress()){
                    if(MotionEvent.ACTION_POINTER_UP == m.getActionMasked()){
                        scaleDetector.onTouchEvent(m);
                        onScaleEnd(scaleDetector);
                    }
                } else if(MotionEvent.ACTION_UP == m.getActionMasked()){
                    // A tap needs release within the tap timeout with no swipe or pinch since the
                    // down. It reports the down position, not the release position.
                    if(m.getEventTime() - downEvent.getEventTime() < tapTimeout && state == TOUCH_DOWN) {
                        listener.onTap((int) downEvent.getX(), (int) downEvent.getY());
                        return true;
                    } else {
                        state = TOUCH_DOWN;
                        return false;
                    }
                } else if(MotionEvent.ACTION_MOVE == m.getActionMasked()){
                    // lastEvent is set at the end of every handled call, so the delta is measured
                    // from the previous event.
                    listener.onScroll(m.getX() - lastEvent.getX(), m.getY() - lastEvent.getY());
                    if (Math.abs(m.getX() - downEvent.getX()) <= touchSlop &&
                            Math.abs(m.getY() - downEvent.getY()) <= touchSlop)
                        ;
                    else {
                        // Once the finger leaves the slop box, the swipe is reported and the
                        // origin moves here. A further swipe is then measured from this point.
                        int direction = getSwipeDirection(m);
                        listener.onSwipe(direction);
                        state = TOUCH_SWIPE;
                        downEvent = MotionEvent.obtain(m);
                    }
                }
            }
        }

        lastEvent = MotionEvent.obtain(m);
        return true;
    }

    // Direction along the dominant axis, measured from the down point
    public final int getSwipeDirection(MotionEvent m){
        // dx is positive when the finger moved left. For example, down at x=100 and now at x=40
        // gives dx=60, so SWIPE_LEFT.
        float dx = downEvent.getX() - m.getX();
        float dy = downEvent.getY() - m.getY();
        if(Math.abs(dx) > Math.abs(dy))
            if(dx < 0) return SWIPE_RIGHT; else return SWIPE_LEFT;
        else
            if(dy < 0) return SWIPE_DOWN; else return SWIPE_UP;
    }



    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        listener.onScaleState(SCALE_CONTINUE, detector);
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        if(state != TOUCH_SCROLL) state = TOUCH_SCROLL;
        // A scale that begins during a MOVE is not reported as SCALE_BEGIN. Only a begin triggered
        // directly by a pointer-down is reported.
        if(currentEvent.getActionMasked() != MotionEvent.ACTION_MOVE) {
            listener.onScaleState(SCALE_BEGIN, detector);
        }
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        // An end that happens during a MOVE event is not reported as SCALE_END.
        if(currentEvent.getActionMasked() != MotionEvent.ACTION_MOVE) {
            listener.onScaleState(SCALE_END, detector);
        }
    }
}
