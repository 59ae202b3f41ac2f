/*
 * Makes a ViewPager of filter pages that turns a short tap into a click on the page under the
 * finger. onTouchEvent first fires the optional onTouchEvent callback and records the down
 * position. On the matching up it checks that the finger moved at most 40 px on each axis and that
 * more than clickSpace ms have passed since the last handled tap. It then finds the child whose
 * on-screen horizontal span holds the raw x and calls its click listener, and every other event
 * goes to ViewPager's own paging logic.
 */
package com.bramerel.edit.free.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Keep;
import androidx.viewpager.widget.ViewPager;

import com.lanbezo.camerahorcts.R;

import app.base.common.feature.widget.pager.transformer.ScaleTransformer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

@Keep
public final class FilterPager extends ViewPager {
    public float xDown;
    public float yDown;
    public boolean isUserAgent;
    public long clickTime;
    public int[] loc = new int[2];
    public long clickSpace = 300L;
    public Function0<Unit> onTouchEvent;

    public FilterPager(Context context) {
        this(context, null);
    }

    public FilterPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setId(R.id.q6);
        // Children are not clipped to the pager or its padding, so neighbouring pages can be drawn
        // beyond the current page's bounds.
        setClipChildren(false);
        setClipToPadding(false);
        setPageTransformer(true, new ScaleTransformer());
    }

    // Default-arguments bridge: bit 2 of mask means attrs was left out.
    public FilterPager(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    private boolean childContains(View child, int x) {
        child.getLocationOnScreen(loc);
        int location = loc[0];
        // Compares in screen coordinates to match getRawX: a child at screen x 100 and 200 wide
        // covers 100 to 299, so 299 hits and 300 does not.
        return location <= x && x < location + child.getWidth();
    }

    public final Function0<Unit> getOnTouchEvent() {
        return onTouchEvent;
    }

    public final void setOnTouchEvent(Function0<Unit> callback2) {
        onTouchEvent = callback2;
    }

    public final boolean isUserAgent() {
        return isUserAgent;
    }

    public final void setUserAgent(boolean z) {
        isUserAgent = z;
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        Function0<Unit> callback2 = onTouchEvent;
        if (callback2 != null)
            callback2.invoke();
        if (motionEvent == null) {
            return super.onTouchEvent(motionEvent);
        }
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN and action 1 is ACTION_UP; isUserAgent stays true from a down
        // until the next up.
        if (action == 0) {
            isUserAgent = true;
            xDown = motionEvent.getX();
            yDown = motionEvent.getY();
            return super.onTouchEvent(motionEvent);
        }
        if (action != 1) {
            return super.onTouchEvent(motionEvent);
        }
        isUserAgent = false;
        if (Math.abs(motionEvent.getX() - xDown) > 40.0f || Math.abs(motionEvent.getY() - yDown) > 40.0f) {
            return super.onTouchEvent(motionEvent);
        }
        // clickTime starts at 0, so with the default clickSpace the first tap passes; it is set
        // before the child search, so a tap that hits no child still opens a new 300 ms window.
        if (System.currentTimeMillis() - clickTime <= clickSpace) {
            return super.onTouchEvent(motionEvent);
        }
        clickTime = System.currentTimeMillis();
        int itemCount = getChildCount();
        for (int i = 0; i < itemCount; i++) {
            View itemAt = getChildAt(i);
            if (childContains(itemAt, (int) motionEvent.getRawX())) {
                itemAt.callOnClick();
                return true;
            }
        }
        return super.onTouchEvent(motionEvent);
    }
}
