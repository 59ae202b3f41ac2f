package app.wallpaper.category.fragment;

import android.view.ViewGroup;

import com.bramerel.edit.free.wallpaper.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.report.item.PrevLinkItem;
import app.shell.activity.BaseListAdapter;
import app.shell.activity.LoadMoreAdapter;
import app.shell.activity.LoadState;

/**
 * The wallpapers of one category: a grid of TemplateHolder cells (three narrow ones a row when large,
 * else two) with the loading footer, which asks for more at the end and again after a failure.
 */
public final class WallpaperItemAdapter extends LoadMoreAdapter<PrevLinkItem> {
    public interface OnItemClick {
        void onItemClick(int position, String id);
    }

    public final boolean large;
    public String categoryName;
    public OnItemClick onItemClick;

    public WallpaperItemAdapter(boolean large) {
        this.large = large;
    }

    public final void setOnLoadMore(Function0<Unit> action) {
        setLoadMoreAction(action);
    }

    public final void setOnRefresh(Function0<Unit> action) {
        setRetryAction(action);
    }

    public final void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public final void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public final boolean canLoadMore() {
        return !isLoadingMore() && getLoadState() != LoadState.LOADING && getLoadState() != LoadState.NO_MORE;
    }

    public final void addItems(java.util.List<PrevLinkItem> items) {
        appendItems(items);
    }

    @Override
    public BaseListAdapter.BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new TemplateHolder(getInflater(parent.getContext()).inflate(R.layout.item_wallpaper_template, parent, false), large);
    }

    @Override
    public void bindItem(BaseListAdapter.BaseViewHolder holder, int position) {
        PrevLinkItem item = getData(position);
        if (item != null && holder instanceof TemplateHolder) {
            ((TemplateHolder) holder).bind(item, (clicked, id) -> {
                if (onItemClick != null) {
                    onItemClick.onItemClick(clicked, id);
                }
                return Unit.INSTANCE;
            });
        }
    }
}
