package app.core.base.common.store.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.core.common.event.listener.StorePageLoadListener;
import app.base.core.common.event.listener.ItemListener;
import app.core.base.common.store.model.report.ReportableItem;

/**
 * The paged list of a material store tab: each kind of material loads its pages with refresh() and
 * tells the tab how the loading went.
 */
public abstract class StorePagedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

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

    /** The store tab: who hears of a loaded page, the key listener, the source and the page shown. */
    public StorePageLoadListener exposureListener;
    public ItemListener keyListener;
    public String source;
    public int pageIndex;
    public int pageCount;
    public String pageKey;
    public ReportableItem pageItem;

    public final void setExposureListener(StorePageLoadListener exposureListener) {
        this.exposureListener = exposureListener;
    }

    public final void setKeyListener(ItemListener keyListener) {
        this.keyListener = keyListener;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public final void setPage(int pageIndex, int pageCount, String pageKey, ReportableItem pageItem) {
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
        this.pageKey = pageKey;
        this.pageItem = pageItem;
    }
}
