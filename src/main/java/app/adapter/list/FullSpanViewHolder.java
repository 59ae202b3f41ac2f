package app.adapter.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.shell.activity.BaseListAdapter;

public final class FullSpanViewHolder extends BaseListAdapter.BaseViewHolder {
    public FullSpanViewHolder(View view) {
        super(view);
        ViewGroup.LayoutParams layoutParams = this.itemView.getLayoutParams();
        StaggeredGridLayoutManager.LayoutParams staggeredParams = null;
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            staggeredParams = (StaggeredGridLayoutManager.LayoutParams)layoutParams;
        }
        if (staggeredParams == null) {
            return;
        }
        staggeredParams.setFullSpan(true);
    }
}
