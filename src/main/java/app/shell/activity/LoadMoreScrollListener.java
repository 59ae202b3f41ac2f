package app.shell.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.lang.ref.WeakReference;

import app.base.common.StringDecoder;
import kotlin.jvm.functions.Function0;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    public final WeakReference<LoadMoreAdapter<?>> fragmentRef;
    public int lastVisiblePosition;
    public int[] lastPositions;

    public LoadMoreScrollListener(LoadMoreAdapter<?> adapter) {
        this.fragmentRef = new WeakReference<>(adapter);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        if (newState == RecyclerView.SCROLL_STATE_IDLE
            && visibleItemCount > 1
            && lastVisiblePosition >= totalItemCount - 2) {
            LoadMoreAdapter<?> adapter = fragmentRef.get();
            if (adapter == null) {
                return;
            }
            if (adapter.getLoadState() == LoadState.IDLE
                || adapter.getLoadState() == LoadState.FAILED
                || adapter.hasItems()
                && adapter.getLoadState() == LoadState.COMPLETE) {
                adapter.setLoadState(LoadState.LOADING);
                Function0 callback = adapter.getLoadMoreAction();
                if (callback != null) {
                    callback.invoke();
                }
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            if (lastPositions == null) {
                lastPositions = new int[((StaggeredGridLayoutManager)layoutManager).getSpanCount()];
            }
            ((StaggeredGridLayoutManager)layoutManager).findLastCompletelyVisibleItemPositions(lastPositions);
            lastVisiblePosition = findMaxPosition(lastPositions);
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisiblePosition = ((GridLayoutManager)layoutManager).findLastCompletelyVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisiblePosition = ((LinearLayoutManager)layoutManager).findLastCompletelyVisibleItemPosition();
        } else {
            throw new RuntimeException(StringDecoder.decode(""));
        }
    }

    public final int findMaxPosition(int[] lastPositions) {
        if (lastPositions == null) {
            return 0;
        }

        int maxSize = lastPositions[0];
        for (int value : lastPositions) {
            if (value > maxSize) {
                maxSize = value;
            }
        }
        return maxSize;
    }
}
