package app.base.common.core.widget.sheet;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import velteZo.TopSheetView;
import app.base.common.feature.editor.adapter.BaseAdapter;

/**
 * RecyclerView 滚动监听器，用于保持所有列表项旋转角度同步
 */
public final class RotationScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // 获取第一个可见项和最后一个可见项的索引
        LinearLayoutManager lm = (layoutManager instanceof LinearLayoutManager)
                ? (LinearLayoutManager) layoutManager : null;
        if (lm == null) {
            return;
        }

        int firstVisibleItem = lm.findFirstVisibleItemPosition();
        int lastVisibleItem = lm.findLastVisibleItemPosition();

        BaseAdapter adapterr = TopSheetView.accessAdapter(sheet);
        if (adapterr == null) {
            return;
        }
        float rotation = adapterr.getScale();
        for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
            View childView = lm.findViewByPosition(i);
            if (childView != null && childView.getRotation() != rotation) {
                childView.setRotation(rotation);
            }
        }
    }

    public final TopSheetView sheet;  // 所属的 TopSheetView 实例

    public RotationScrollListener(TopSheetView sheet) {
        this.sheet = sheet;
    }
}
