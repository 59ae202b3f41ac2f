package app.core.base.common.store.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The paged list of a material store tab: each kind of material loads its pages with refresh() and
 * tells the tab how the loading went.
 */
public abstract class PagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** How a page load went. */
    public interface Listener {
        void onRetry();

        void onEnd();

        void onLoading();

        void onLoaded();

        void onPageLoaded();

        void onNetworkError();

        void onFailed();

        void onEmpty();
    }

    public Listener loadListener;
    public boolean fullSpan;
    public GridLayoutManager layoutManager;

    public final void setLoadListener(Listener loadListener) {
        this.loadListener = loadListener;
    }

    /** Whether some rows take the whole width of the grid. */
    public final void setFullSpan(boolean fullSpan) {
        this.fullSpan = fullSpan;
    }

    public final void setLayoutManager(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /** The entry at the position. */
    public abstract Object getItem(int position);

    /** Loads the next page (the first, when nothing is loaded yet). */
    public abstract void refresh();
}
