package com.bramerel.edit.free.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

import app.base.common.StringDecoder;

public class AppBarLayoutBehavior extends AppBarLayout.Behavior {

    public static final String TAG = StringDecoder.decode("");

    public boolean suppressScroll;
    public boolean touchScrolling;

    public AppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            touchScrolling = true;
        }
        if (!suppressScroll) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        stopFling(child);
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        suppressScroll = touchScrolling;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            stopFling(child);
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        touchScrolling = false;
        suppressScroll = false;
    }

    public final void stopFling(AppBarLayout appBarLayout) {
        try {
            Field flingRunnableField = findRunnableField();
            Field overScrollerField = findScrollerField();

            if (flingRunnableField != null)
                flingRunnableField.setAccessible(true);
            if (overScrollerField != null)
                overScrollerField.setAccessible(true);

            Runnable flingRunnable = null;
            if (flingRunnableField != null)
                flingRunnable = (Runnable) flingRunnableField.get(this);
            OverScroller overScroller = (OverScroller) overScrollerField.get(this);

            if (flingRunnable != null) {
                Logger2.log(TAG, StringDecoder.decode(""));
                appBarLayout.removeCallbacks(flingRunnable);
                flingRunnableField.set(this, null);
            }
            if (overScroller != null && !overScroller.isFinished()) {
                overScroller.abortAnimation();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (!suppressScroll) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        }
    }

    public final Field findScrollerField() throws NoSuchFieldException {
        Class superBehaviour = AppBarLayoutBehavior.class.getSuperclass();
        try {
            Class baseBehaviour;
            if (superBehaviour != null) {
                baseBehaviour = superBehaviour.getSuperclass();
            } else {
                baseBehaviour = null;
            }
            if (baseBehaviour != null) {
                return baseBehaviour.getDeclaredField(StringDecoder.decode(""));
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            // Fall back to the next superclass when the field is missing
            Class headerBehaviour = superBehaviour.getSuperclass().getSuperclass();
            if (headerBehaviour != null) {
                return headerBehaviour.getDeclaredField(StringDecoder.decode(""));
            }
        }
        return null;
    }

    public final Field findRunnableField() throws NoSuchFieldException {
        Class superBehaviour = AppBarLayoutBehavior.class.getSuperclass();
        try {
            Class baseBehaviour;
            if (superBehaviour != null) {
                baseBehaviour = superBehaviour.getSuperclass();
            } else {
                baseBehaviour = null;
            }
            if (baseBehaviour != null) {
                return baseBehaviour.getDeclaredField(StringDecoder.decode(""));
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            // Fall back to the next superclass when the field is missing
            Class headerBehaviour = superBehaviour.getSuperclass().getSuperclass();
            if (headerBehaviour != null) {
                return headerBehaviour.getDeclaredField(StringDecoder.decode(""));
            }
        }
        return null;
    }

    public static class Logger2 {
        public static void log(String tag, String se) {

        }
    }
}
