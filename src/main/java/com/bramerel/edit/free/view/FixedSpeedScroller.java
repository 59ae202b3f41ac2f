/*
 * Runs every scroll with a duration fixed by setDuration: both startScroll overloads discard any
 * requested duration and pass mDuration instead, so each scroll takes the same time.
 */
package com.bramerel.edit.free.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class FixedSpeedScroller extends Scroller {
    /**
     * Stays 0 until setDuration is called, and 0 is then passed as the duration of every scroll.
     */
    public int mDuration;

    // Default-arguments bridge: bit 2 drops the interpolator, bit 4 turns flywheel on.
    public FixedSpeedScroller(Context context, Interpolator interpolator, boolean flywheel, int mask,
            DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : interpolator, (mask & 4) != 0 ? true : flywheel);
    }

    public FixedSpeedScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    public final void setDuration(int i) {
        mDuration = i;
    }
}
