/*
 * Extends BaseListAdapter with one footer row after the data rows, which shows the loading state
 * through LoadingFooterHolder. The footer always sits at position getItemCount()-1 and uses view
 * type Integer.MAX_VALUE. Grid and staggered layouts are set up so the footer fills a whole row.
 * setLoadState refreshes only the footer, and the retry action stored here is what the footer
 * calls on an error tap.
 */
package app.shell.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.filter.camera.base.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.base.common.StringDecoder;

/**
 * 上拉刷新
 */
public abstract class LoadMoreAdapter<T> extends BaseListAdapter<T> {

    public LoadState loadState = LoadState.IDLE;

    public boolean loadingMore;

    public Function0<Unit> retryAction;

    public Function0<Unit> loadMoreAction;

    @Override
    public int getItemCount() {
        // Adds one row for the footer, so an empty list still has one row.
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is the last position, for example position 3 with three items. Every data row
        // gets type 1, so the base class's getItemType hook is not consulted.
        return (position == getItemCount() - 1) ? Integer.MAX_VALUE : 1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A scroll listener is added on each attach and given this adapter.
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
        // A grid gives the footer a whole row through its span lookup; it ignores full-span params.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With a span count of 3, the footer spans 3 and each data row spans 1.
                    return getItemViewType(position) == Integer.MAX_VALUE ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    public final Function0<Unit> getLoadMoreAction() {
        return loadMoreAction;
    }

    public final void setLoadMoreAction(Function0<Unit> loadMoreAction) {
        this.loadMoreAction = loadMoreAction;
    }

    public final Function0<Unit> getRetryAction() {
        return retryAction;
    }

    public final void setRetryAction(Function0<Unit> retryAction) {
        this.retryAction = retryAction;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == Integer.MAX_VALUE){
            View layoutView = getInflater(parent.getContext()).inflate(R.layout.loading_footer, parent,false);
            RecyclerView recyclerView = getRecyclerView();
            if (recyclerView != null){
                // Staggered layouts need the full-span params (a grid's row comes from the span
                // lookup set at attach); a linear layout uses the inflated params as they are.
                boolean checkLayoutManager = (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) || (recyclerView.getLayoutManager() instanceof GridLayoutManager);
                if (checkLayoutManager){
                    // 如果是瀑布流或网格布局，设置为true让它独立占一行
                    StaggeredGridLayoutManager.LayoutParams lp = new StaggeredGridLayoutManager.LayoutParams(-1,-2);
                    lp.setFullSpan(true);
                    layoutView.setLayoutParams(lp);
                }
            }
            return new LoadingFooterHolder(layoutView, this);
        }
        // Data rows go through the base class to the subclass's createItemViewHolder.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The footer gets no click listeners and no bindItem call; it only shows the current
        // state.
        if (holder instanceof LoadingFooterHolder){
            ((LoadingFooterHolder) holder).bindState(this.loadState);
        }else {
            super.onBindViewHolder(holder, position);
        }
    }

    public final boolean isLoadingMore() {
        return this.loadingMore;
    }

    public final void setLoadingMore(boolean loading) {
        this.loadingMore = loading;
    }

    public final boolean hasItems() {
        // Checks the data list, not getItemCount, which is never below one.
        return !getItemList().isEmpty();
    }

    public final void appendItems(List<? extends T> items) {
        getItemList().addAll(items);
        // Appending refreshes every row rather than notifying an inserted range.
        notifyDataSetChanged();
    }

    public final LoadState getLoadState() {
        return this.loadState;
    }

    /**
     * Default-argument helper. If the 2 bit of type is set, animation is forced off. A non-null
     * last argument throws UnsupportedOperationException.
     */
    public static void replaceItems$default(LoadMoreAdapter adapter, List items, boolean animation, int type, Object o){
        if (o != null){
            throw new UnsupportedOperationException(StringDecoder.decode("Mh9JMB9BCVg5ARJKTjwZCUpdMAsAH1UhTQAYXiAABARNJk0PBU11HhQaSTofFQ9ddQQPSk09BBJKTTQfBg9NeU0HH1c2GQgFV29NEg9NEQwVCw=="));
        }else{
            if ((type & 2) != 0){
                animation = false;
            }
            adapter.replaceItems(items, animation);
        }
    }

    public void replaceItems(List<? extends T> items, boolean animation) {
        // Read before the clear, so it equals the old data count: with 5 old items it is 5, and
        // rows 0 to 4 are reported removed.
        int footerIndex = getItemCount() - 1;
        getItemList().clear();
        getItemList().addAll(items);
        if (animation){
            // The old rows are removed and the new ones inserted, so the counts may differ.
            notifyItemRangeRemoved(0, footerIndex);
            notifyItemRangeInserted(0, items.size());
        }else{
            notifyDataSetChanged();
        }
    }

    public final void setLoadState(LoadState state) {
        // Setting the same state again does nothing; a change rebinds only the footer row.
        if (this.loadState != state) {
            this.loadState = state;
            notifyItemChanged(getItemCount() - 1);
        }
    }
}
