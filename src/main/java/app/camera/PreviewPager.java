package app.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The photo preview's pager. When a touch starts it asks its listener which edges of the page's
 * picture show (FIRST: the left one, SECOND: the right one); it takes a drag only toward an edge
 * that shows, so a picture moved inside its page is not paged away.
 */
public class PreviewPager extends ViewPager {

    public enum TouchResult {
        NONE,
        FIRST,
        SECOND,
        BOTH
    }

    public interface OnInterceptTouchListener {
        TouchResult onInterceptTouch(float rawX, float rawY);
    }

    public OnInterceptTouchListener interceptListener;
    public TouchResult touchResult = TouchResult.BOTH;
    public float downX;

    public PreviewPager(Context context) {
        super(context);
    }

    public PreviewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnInterceptTouchListener(OnInterceptTouchListener listener) {
        this.interceptListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            touchResult = interceptListener != null ? interceptListener.onInterceptTouch(ev.getRawX(), ev.getRawY()) : TouchResult.BOTH;
        }
        boolean intercept = super.onInterceptTouchEvent(ev);
        float dx = ev.getX() - downX;
        return intercept && (touchResult == TouchResult.BOTH
                || (touchResult == TouchResult.FIRST && dx > 0)
                || (touchResult == TouchResult.SECOND && dx < 0));
    }
}
