/*
 * A ViewPager whose paging depends on scanEnabled, which starts false. Until setScanScroll(true)
 * is called, both touch interception and touch handling return false.
 */
package app.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可开关滑动的 ViewPager
 */
public class SwipeControlViewPager extends ViewPager {

    public boolean scanEnabled = false;

    public SwipeControlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scanEnabled && safeInterceptTouch(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scanEnabled && super.onTouchEvent(ev);
    }

    /**
     * 设置是否允许滑动
     */
    public void setScanScroll(boolean scan) {
        this.scanEnabled = scan;
    }

    /**
     * 拦截触摸事件时出现的 IllegalArgumentException 按不拦截处理
     */
    public final boolean safeInterceptTouch(MotionEvent ev) {
        // An IllegalArgumentException thrown by the ViewPager's interception counts as not
        // intercepting, so the event is left to the children.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ignored) {
            return false;
        }
    }
}
