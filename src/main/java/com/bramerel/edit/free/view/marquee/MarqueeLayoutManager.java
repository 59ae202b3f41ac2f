/*
 * Acts as a horizontal LinearLayoutManager whose smooth scrolls run at a rate set by the speed
 * field. smoothScrollToPosition builds a LinearSmoothScroller that takes its direction from this
 * manager and its time per pixel from speed divided by screen density.
 */
package com.bramerel.edit.free.view.marquee;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class MarqueeLayoutManager extends LinearLayoutManager {
    public final Context appContext;
    public float speed;

    public MarqueeLayoutManager(Context context) {
        super(context);
        appContext = context;
        speed = 25.0f;
        setOrientation(LinearLayoutManager.HORIZONTAL);
    }

    public static final float speedOf(MarqueeLayoutManager manager) {
        return manager.speed;
    }

    public final Context getContext() {
        return appContext;
    }

    public final void setSpeedOffset(float speed) {
        // Adds 0.3 per unit of density, so on a density-3 screen setSpeedOffset(25) stores 25.9.
        this.speed = speed + (appContext.getResources().getDisplayMetrics().density * 0.3f);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int i) {
                return MarqueeLayoutManager.this.computeScrollVectorForPosition(i);
            }

            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // LinearSmoothScroller reads this value as milliseconds per pixel, so a larger
                // speed scrolls more slowly: 25.9 on density 3 gives about 8.6 ms per pixel.
                return speed / displayMetrics.density;
            }
        };
        linearSmoothScroller.setTargetPosition(i);
        startSmoothScroll(linearSmoothScroller);
    }
}
