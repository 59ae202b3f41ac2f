package app.base.common.core.widget.sheet;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class StartSnapHelper extends LinearSnapHelper {
    public OrientationHelper horizontalHelper;

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager LayoutManager, View targetView) {
        return new int[]{
                LayoutManager.canScrollHorizontally() ? distanceToStart(targetView, getHorizontalHelper(LayoutManager)) : 0,
                0
        };
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return findVisibleSnapView(layoutManager, getHorizontalHelper(layoutManager));
    }


    public final OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }

        OrientationHelper orientationHelper = horizontalHelper;
        Intrinsics.checkNotNull(orientationHelper);
        return orientationHelper;
    }

    public final int distanceToStart(View targetView, OrientationHelper helper) {
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    public final View findVisibleSnapView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return super.findSnapView(layoutManager);
        } else {
            int firstVisibleItemPos = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            if (firstVisibleItemPos == -1) {
                return null;
            } else {
                View firstVisibleItemView = layoutManager.findViewByPosition(firstVisibleItemPos);
                if (helper.getDecoratedEnd(firstVisibleItemView) > 0 && helper.getDecoratedEnd(firstVisibleItemView) >= helper.getDecoratedMeasurement(firstVisibleItemView) / 2) {
                    View snapView = firstVisibleItemView;
                    return snapView;
                } else {
                    firstVisibleItemView = layoutManager.findViewByPosition(firstVisibleItemPos + 1);
                    return firstVisibleItemView;
                }
            }
        }
    }
}
