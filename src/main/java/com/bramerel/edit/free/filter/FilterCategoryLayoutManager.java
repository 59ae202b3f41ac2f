package com.bramerel.edit.free.filter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class FilterCategoryLayoutManager extends LinearLayoutManager {

    public final CenterSmoothScroller smoothScroller;
    public int maxScrollCount;
    public int scrollCount;
    public int lastPosition;

    public FilterCategoryLayoutManager(
        @NonNull final Context context,
        final int orientation,
        final boolean reverseLayout
    ) {
        super(context, orientation, reverseLayout);
        smoothScroller = new CenterSmoothScroller(context);
        maxScrollCount = 4;
        lastPosition = -1;
    }

    @Override
    public void smoothScrollToPosition(
        @NonNull final RecyclerView recyclerView,
        @NonNull final RecyclerView.State state,
        final int position
    ) {
        // 如果已达到最大滑动次数且滑到的位置和最后一次滑动的位置相同，则直接忽略，不滑动
        if (position == lastPosition && scrollCount == maxScrollCount) return;
        // 如果和最后一次滑动的位置不同，则计数从 0 重新开始，否则计数自增 1
        if (position != lastPosition) {
            lastPosition = position;
            scrollCount = 0;
        } else {
            scrollCount++;
        }
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public final void resetScrollCount() {
        scrollCount = 0;
    }

    public static final class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(@NonNull final Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(
            final int viewStart,
            final int viewEnd,
            final int boxStart,
            final int boxEnd,
            final int snapPreference
        ) {
            final int centerBox = boxStart + (boxEnd - boxStart) / 2;
            final int centerView = viewStart + (viewEnd - viewStart) / 2;
            return centerBox - centerView;
        }
    }

}
