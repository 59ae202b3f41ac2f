/*
 * A ViewPager that lets the user drag the whole pager upward, with horizontal paging switched off
 * during the drag. On release it either moves the pager a full screen height up or snaps it back,
 * and it reports each outcome to a Controller. On touch-down it records the raw point and sorts it
 * into swipeMode, using two rectangles from a RectProvider. Move events decide whether the gesture
 * is horizontal (normal paging) or vertical (translation). Up and cancel settle the gesture. The
 * swipeEnabled flag is shared by onInterceptTouchEvent and onTouchEvent, so once a vertical drag
 * starts the pager neither intercepts nor pages until release.
 */
package com.bramerel.edit.free.wallpaper.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import java.util.LinkedHashMap;

import app.editor.wallpaper.ui.playback.controls.RectProvider;
import app.editor.wallpaper.ui.playback.controls.Controller;
import app.graphics.bitmap.ScreenUtils;

public final class NoSwipeViewPager extends ViewPager {

    /**
     * Receives drag and release callbacks; it may be null, and every call on it checks for null
     * first.
     */
    public Controller delegate;

    public float downY;

    /**
     * Set on each touch-down to 1, 2 or 0, and passed to the Controller as the gesture's origin.
     */
    public int swipeMode;

    public RectProvider dataSource;

    public float downX;

    /**
     * Read once in the constructor; a translation of minus this value moves the pager up by a full
     * screen.
     */
    public float screenHeight;

    /**
     * Cleared once a vertical drag passes its threshold, and set back to true on up or cancel.
     */
    public boolean swipeEnabled;

    public NoSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        new LinkedHashMap<>();
        screenHeight = ScreenUtils.getScreenHeight(context);
        swipeEnabled = true;
    }

    public final RectProvider getDataSource() {
        return this.dataSource;
    }

    public final Controller getDelegate() {
        return this.delegate;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While a vertical drag is active this returns false, so the pager does not take events
        // from its children.
        return this.swipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = false;
        try {
            if (ev == null) {
                return super.onTouchEvent(ev);
            }
            float rawX = ev.getRawX();
            float rawY = ev.getRawY();
            int action = ev.getAction();
            // Action 0 is ACTION_DOWN.
            if (action == 0) {
                // 1: touch started inside getOutBounds(), 2: inside getInBounds(), 0: elsewhere
                int mode = 2;
                Rect rect;
                // A missing provider or rectangle makes each bound 0, so bottom or right > raw
                // fails for any on-screen point and no rectangle matches; edges count as outside
                // because the comparisons are strict.
                if ((this.dataSource != null && (rect = this.dataSource.getOutBounds()) != null ? rect.top : 0) < rawY
                        && (this.dataSource != null && (rect = this.dataSource.getOutBounds()) != null ? rect.left : 0) < rawX
                        && (this.dataSource != null && (rect = this.dataSource.getOutBounds()) != null ? rect.bottom : 0) > rawY
                        && (this.dataSource != null && (rect = this.dataSource.getOutBounds()) != null ? rect.right : 0) > rawX) {
                    mode = 1;
                } else if (!((this.dataSource != null && (rect = this.dataSource.getInBounds()) != null ? rect.top : 0) < rawY
                        && (this.dataSource != null && (rect = this.dataSource.getInBounds()) != null ? rect.left : 0) < rawX
                        && (this.dataSource != null && (rect = this.dataSource.getInBounds()) != null ? rect.bottom : 0) > rawY
                        && (this.dataSource != null && (rect = this.dataSource.getInBounds()) != null ? rect.right : 0) > rawX)) {
                    mode = 0;
                }
                this.swipeMode = mode;
                this.downX = rawX;
                this.downY = rawY;
            } else if (action == 1 || action == 3) {
                // No vertical drag happened here, so a gesture that began inside a rectangle still
                // sends the pager off screen: mode 2 calls stop, mode 1 calls start.
                if (this.swipeEnabled && this.swipeMode != 0) {
                    setTranslationY(-this.screenHeight);
                    if (this.swipeMode == 2) {
                        Controller controller = this.delegate;
                        if (controller != null) {
                            controller.stop();
                        }
                    } else {
                        Controller controller = this.delegate;
                        if (controller != null) {
                            controller.start();
                        }
                    }
                } else if (Math.abs(getTranslationY()) > ScreenUtils.dp2px(getContext(), 32.0f)) {
                    setTranslationY(-this.screenHeight);
                    Controller controller = this.delegate;
                    if (controller != null) {
                        controller.setVolume(this.swipeMode);
                    }
                } else {
                    setTranslationY(0.0f);
                    Controller controller = this.delegate;
                    if (controller != null) {
                        controller.restore(this.swipeMode);
                    }
                }
                // Re-enables paging and interception for the next gesture.
                this.swipeEnabled = true;
            } else if (action == 2) {
                // Both distances are measured from the touch-down point, so a mostly horizontal
                // gesture pages normally.
                if (Math.abs(this.downX - rawX) > Math.abs(this.downY - rawY)) {
                    return this.swipeEnabled && super.onTouchEvent(ev);
                }
                // A vertical movement under 20 raw pixels is still treated as paging.
                if (Math.abs(this.downY - rawY) < 20.0f) {
                    return this.swipeEnabled && super.onTouchEvent(ev);
                }
                this.swipeEnabled = false;
                // A downward drag is clamped to 0, so the pager only moves up. For example, down
                // at y=800 and now at y=650 gives a translation of -150, and onDragStart runs on
                // every such move.
                int i = (int) (rawY - this.downY);
                if (i >= 0) {
                    i = 0;
                } else {
                    Controller controller = this.delegate;
                    if (controller != null) {
                        controller.onDragStart(this.swipeMode);
                    }
                }
                setTranslationY((float) i);
            }
            // Each event reaches ViewPager only while paging is enabled, so during a vertical drag
            // this returns false.
            if (this.swipeEnabled && super.onTouchEvent(ev)) {
                handled = true;
            }
        } catch (Exception unused) {
            // errors during touch handling are ignored
        }
        return handled;
    }

    public final void setDataSource(RectProvider dataSource) {
        this.dataSource = dataSource;
    }

    public final void setDelegate(Controller delegate) {
        this.delegate = delegate;
    }
}
