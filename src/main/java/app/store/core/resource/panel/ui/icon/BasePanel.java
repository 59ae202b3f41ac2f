/*
 * Shows resource items as a grid of square tiles, four per row, and tracks their paging, selection
 * and download progress. Pages arrive through updateItems or updateGroups, which drop entries
 * whose key or group id has already been seen and then redraw the list. startLoading asks
 * panelListener for the next page, and the update*State methods report the list's state to
 * listener. A tap on a tile that is not ready records it in cacheMap. setProgress, completeKey and
 * removeCacheKey then update or clear that entry, and onBindViewHolder reads cacheMap, selectedKey
 * and appState to draw each tile.
 */
package app.store.core.resource.panel.ui.icon;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.filter.camera.lite.store.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.common.error.ErrorInfo;
import app.feature.main.core.base.state.AppState;
import app.feature.main.core.base.unlock.Tracker;
import app.base.common.GlideImageLoader;
import app.base.common.StringDecoder;
import app.cache.disk.CacheKey;
import app.store.core.resource.panel.PanelActions;
import app.store.core.resource.panel.data.model.item.ItemData;
import app.store.core.resource.panel.data.model.item.ItemGroup;
import app.store.core.resource.vip.manager.VipManager;
import app.graphics.bitmap.ScreenUtils;

/**
 * 面板适配器类，用于管理和显示特定类型的资源项。
 * 支持面板中的分页结果展示，并处理项的选择、下载状态更新等功能。
 */
public final class BasePanel extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final int pageId;

    public final String categoryId;

    public final boolean editable;

    public final ArrayList<Object> items = new ArrayList<>();

    public Companion listener;

    public PanelActions.Companion panelListener;

    /**
     * Counts pages received so far, and is sent as the page index on the next request.
     */
    public int pageCount;

    public int backgroundColor;

    public String selectedKey = StringDecoder.decode("TFs=");

    /**
     * Index of the tile last selected, or -1 when none is selected.
     */
    public int selectedPosition = -1;

    /**
     * Maps each item key whose download was started from this panel to its progress entry.
     */
    public HashMap<String, CacheKey> cacheMap = new HashMap<>();

    /**
     * Keys of items, or ids of groups, already added since the last reset, so that repeated
     * entries across pages are skipped.
     */
    public final HashSet<String> seenKeys = new HashSet<>();

    /**
     * Set while a page request is outstanding, so that startLoading does not send a second
     * request.
     */
    public boolean loading;

    public boolean showBadge;

    public ArrayList<ItemGroup> pendingGroups = new ArrayList<>();

    public AppState appState;

    /**
     * When set, the next bind of row 1 performs a click on that row once.
     */
    public boolean pendingScroll;

    public BasePanel(int pageId, String category, boolean editable) {
        this.pageId = pageId;
        this.categoryId = category;
        this.editable = editable;
    }

    /**
     * When pageCount is 0 the list is cleared first. A non-append call then counts the page, while
     * an append call on an empty panel leaves pageCount at 0 and loading unchanged. Later pages
     * only count and add. Duplicate keys are dropped, so the first occurrence wins, including
     * against earlier pages.
     */
    public final void updateItems(List<? extends ItemData> list, boolean append) {
        if (pageCount == 0) {
            items.clear();
            seenKeys.clear();
            if (!append) {
                if (listener != null) listener.showRefreshing();
                pageCount++;
                loading = false;
            }
        } else {
            pageCount++;
            loading = false;
        }

        for (var item : list) {
            if (seenKeys.contains(item.getKey())) continue;
            seenKeys.add(item.getKey());
            items.add(item);
        }

        notifyDataSetChanged();
    }

    /**
     * Works like updateItems, but it skips whole groups by id and adds every item of a new group
     * without checking item keys. Only first-page groups are kept in pendingGroups.
     */
    public final void updateGroups(List<ItemGroup> list, boolean append) {
        if (pageCount == 0) {
            items.clear();
            seenKeys.clear();
            if (!append) {
                if (listener != null) listener.showRefreshing();
                pageCount++;
                loading = false;
            }
            pendingGroups.addAll(list);
        } else {
            pageCount++;
            loading = false;
        }

        for (var g : list) {
            if (seenKeys.contains(String.valueOf(g.getId()))) continue;
            seenKeys.add(String.valueOf(g.getId()));
            items.addAll(g.getItems());
        }

        notifyDataSetChanged();
    }

    /**
     * A null or negative position is ignored. selectedPosition is recorded before the branch, so a
     * tile that still needs downloading also becomes the selected one. onBindViewHolder passes
     * pageId as idx.
     */
    public final void selectItem(Integer position, Integer idx, String category, ItemData item) {
        if ((position != null ? position : -1) < 0) return;
        if (item == null) return;

        selectedPosition = position;

        if (item.isReady()) {
            if (panelListener != null) {
                panelListener.onItemSelected(idx, category, item);
            }
        } else {
            putCacheKey(position, item);
        }
    }

    /**
     * Each key is registered only once, so a second tap during a download does not call
     * onItemAdded again. The new entry starts with progress 0, and its row is redrawn so that the
     * progress bar appears.
     */
    public final void putCacheKey(int position, ItemData item) {
        if (cacheMap.containsKey(item.getKey())) return;

        cacheMap.put(item.getKey(), new CacheKey(position, item, 0));

        if (panelListener != null) {
            panelListener.onItemAdded(pageId, categoryId, item);
        }

        notifyItemChanged(position);
    }

    /**
     * Copies the finished path onto the stored item, marks it done, drops the entry and redraws
     * the row whose index getType reports. Unknown keys are ignored.
     */
    public final void completeKey(String key, String path) {
        if (!cacheMap.containsKey(key)) return;

        var ck = cacheMap.get(key);
        if (ck != null) {
            ck.getValue().setPath(path);
            ck.getValue().setDone(true);
            cacheMap.remove(key);
            notifyItemChanged(ck.getType());
        }
    }

    /**
     * Drops the entry for a failed download and redraws its row, so that the tile falls back to
     * the download flag. The error itself is not used here.
     */
    public final void removeCacheKey(String key, ErrorInfo pay) {
        if (!cacheMap.containsKey(key)) return;

        var ck = cacheMap.get(key);
        if (ck != null) {
            notifyItemChanged(ck.getType());
            cacheMap.remove(key);
        }
    }

    /**
     * When a pending analytics item has this key, the loop leaves selectedPosition at the last
     * matching index. That last match receives the pending path and ready state, and the pending
     * item is cleared so this happens only once. Every row is then redrawn, because any of them
     * may have shown the old selection.
     */
    public final void setSelectedKey(String key) {
        selectedKey = key;

        var analyticsItem = Analytics.INSTANCE.getPendingItem();
        if (analyticsItem != null && Intrinsics.areEqual(key, analyticsItem.getKey())) {
            // 记录最后一个匹配项的位置，并收集所有匹配项
            var filtered = new ArrayList<Object>();
            int index = 0;
            for (var it : items) {
                if (it instanceof ItemData && Intrinsics.areEqual(((ItemData) it).getKey(), key)) {
                    selectedPosition = index;
                    filtered.add(it);
                }
                index++;
            }

            if (!filtered.isEmpty() && CollectionsKt.last(filtered) instanceof ItemData) {
                var item = (ItemData) CollectionsKt.last(filtered);
                item.setPath(analyticsItem.getPath());
                item.setDone(analyticsItem.isReady());
                Analytics.INSTANCE.setPendingItem(null);
            }
        }

        notifyItemRangeChanged(0, getItemCount());
    }

    public final void setAppState(AppState state) {
        appState = state;
    }

    /**
     * Progress is stored on the entry and read back as the SeekBar value when the row is bound.
     */
    public final void setProgress(String key, int progress) {
        if (!cacheMap.containsKey(key)) return;

        var ck = cacheMap.get(key);
        if (ck != null) {
            ck.setSize(progress);
            notifyItemChanged(ck.getType());
        }
    }

    /**
     * Ends a request. Any items with pageCount 0 give showContent, other items give showLoadMore,
     * and an empty list gives showNoData.
     */
    public final void updateState() {
        loading = false;
        if (getItemCount() > 0) {
            if (pageCount == 0) {
                if (listener != null) listener.showContent();
            } else {
                if (listener != null) listener.showLoadMore();
            }
        } else {
            if (listener != null) listener.showNoData();
        }
    }

    /**
     * Used when no further pages exist: a non-empty list shows showNoMore, and an empty one shows
     * showError.
     */
    public final void updateFinishedState() {
        loading = false;
        if (getItemCount() > 0) {
            if (listener != null) listener.showNoMore();
        } else {
            if (listener != null) listener.showError();
        }
    }

    public final void updateErrorState() {
        loading = false;
        if (getItemCount() > 0) {
            if (listener != null) listener.showContent();
        } else {
            if (listener != null) listener.showEmptyView();
        }
    }

    /**
     * The full-screen loading state appears only for the first page. For example, after two
     * counted pages the request asks for page index 2.
     */
    public final void startLoading() {
        if (loading) return;

        if (pageCount == 0 && listener != null) {
            listener.showLoading();
        }

        loading = true;
        if (panelListener != null) {
            panelListener.onPageChanged(pageId, pageCount);
        }
    }

    /**
     * The old row is redrawn before the index is cleared, because afterwards there would be no row
     * left to redraw.
     */
    public final void resetSelection(String key) {
        if (selectedPosition == -1) return;
        selectedKey = key;
        notifyItemChanged(selectedPosition);
        selectedPosition = -1;
    }

    public final Object getItemAt(int position) {
        // Out-of-range positions return an empty string, which onBindViewHolder rejects through
        // its ItemData check.
        return isOutOfRange(position) ? "" : items.get(position);
    }

    public final boolean isOutOfRange(int position) {
        return position < 0 || position >= items.size();
    }

    public final void onEmptyAction(String s) {
    }

    /**
     * Color.parseColor throws on text it cannot parse, so a fixed fallback is used. Only holders
     * created after this call receive the color.
     */
    public final void setBackgroundColor(String color) {
        try {
            backgroundColor = Color.parseColor(color);
        } catch (Exception e) {
            backgroundColor = Color.parseColor(StringDecoder.decode("Qix/EC4kKXwW"));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows that are not icon holders or items are left unbound.
        if (!(holder instanceof AppContextHolder2)) return;

        var o = getItemAt(position);
        if (!(o instanceof ItemData)) return;

        var itemView = holder.itemView;
        // The listener captures the position from this bind, so a click reports the row as it was
        // when last bound.
        itemView.setOnClickListener(v -> {
            if (panelListener != null) {
                panelListener.onItemClicked(((ItemData) o).getKey(), categoryId);
            }

            var item = (ItemData) o;
            // 已解锁的付费项优先交给 AppState 处理
            if (item.getTier() > 0 && Tracker.INSTANCE.isUnlocked(item.getKey())) {
                if (appState != null) {
                    appState.handleClick(position, pageId, categoryId, item);
                } else {
                    // 未设置 AppState 时直接选中
                    selectItem(position, pageId, categoryId, item);
                }
            } else {
                selectItem(position, pageId, categoryId, item);
            }
        });

        var dataItem = (ItemData) o;
        int progress = 0;
        // A key present in cacheMap means a download is in progress, and its stored size is used
        // as the bar progress.
        boolean isDownload = cacheMap.containsKey(dataItem.getKey());

        if (isDownload) {
            var ck = cacheMap.get(dataItem.getKey());
            progress = ck.getSize();
        }

        ((AppContextHolder2) holder).bind(appState != null, dataItem, isDownload, progress, selectedKey, editable, showBadge);

        // The click is posted so that it runs after this bind returns. The flag is cleared at
        // once, so later binds of row 1 do not click again.
        if (pendingScroll && position == 1) {
            itemView.post(() -> itemView.performClick());
            pendingScroll = false;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        var view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_resource_item_icon_layout_v2, parent, false);
        return new AppContextHolder2(view, backgroundColor);
    }

    public final void setListener(Companion listener) {
        this.listener = listener;
    }

    public final void setPanelListener(PanelActions.Companion listener) {
        this.panelListener = listener;
    }

    /**
     * Callbacks the host uses to switch between loading, content, empty, error and end-of-list
     * views.
     */
    public interface Companion {
        void showLoading();

        void showRefreshing();

        void showContent();

        void showEmptyView();

        void showError();

        void showNoData();

        void showNoMore();

        void showLoadMore();
    }

    public static final class AppContextHolder2 extends RecyclerView.ViewHolder {

        public final ImageView selectImage;

        public final ImageView icon;

        public final ImageView downloadFlag;

        public final View obscurationView;

        public final SeekBar progressBar;

        public final ImageView needBuyTip;

        public final View lockView;

        /**
         * The container is made square using getItemSize, and the icon background uses the panel
         * color that was current when this holder was created.
         */
        public AppContextHolder2(View itemView, int backgroundColor) {
            super(itemView);
            icon = itemView.findViewById(R.id.img_item_icon);
            downloadFlag = itemView.findViewById(R.id.img_download_flag);
            progressBar = itemView.findViewById(R.id.support_skbar_progress);
            selectImage = itemView.findViewById(R.id.img_select);
            obscurationView = itemView.findViewById(R.id.obscuration_view);
            needBuyTip = itemView.findViewById(R.id.iv_need_buy_tip);
            lockView = itemView.findViewById(R.id.ll_unlock);
            RelativeLayout rlContainer = itemView.findViewById(R.id.rl_container);

            rlContainer.getLayoutParams().width = getItemSize();
            rlContainer.getLayoutParams().height = getItemSize();
            icon.setBackgroundColor(backgroundColor);
        }

        public final void bind(boolean isRelease, ItemData item, boolean isDownload, int progress, String selectedKey, boolean editable, boolean showBadge) {
            // A ready item shows the selection mark only when the panel is editable and its key
            // equals selectedKey. A download in progress shows the bar, and anything else shows
            // the download flag.
            if (item.isReady()) {
                if (editable && Intrinsics.areEqual(selectedKey, item.getKey())) {
                    showSelected();
                } else {
                    showNone();
                }
            } else if (isDownload) {
                showProgress(progress);
            } else {
                showDownload();
            }

            // With showBadge on, the preview is fitted over a repeating dark background, so
            // transparent parts stay visible. Otherwise it is cropped to fill the tile.
            if (showBadge) {
                icon.setBackgroundResource(R.drawable.common_dark_repeat);
                Glide.with(icon.getContext()).load(GlideImageLoader.toUrl(item.getPreviewUrl())).fitCenter().into(icon);
            } else {
                Glide.with(icon.getContext()).load(GlideImageLoader.toUrl(item.getPreviewUrl())).centerCrop().into(icon);
            }

            // Paid items get a badge whose icon depends on whether VipManager reports VIP.
            if (item.getTier() > 0) {
                needBuyTip.setVisibility(View.VISIBLE);
                needBuyTip.setImageResource(VipManager.INSTANCE.isVip() ? R.drawable.icon_vip : R.drawable.icon_try);
            } else {
                needBuyTip.setVisibility(View.GONE);
            }

            if (isRelease && item.getTier() > 0 && Tracker.INSTANCE.isUnlocked(item.getKey())) {
                lockView.setVisibility(View.GONE);
            } else {
                lockView.setVisibility(View.GONE);
            }
        }

        public final void showNone() {
            downloadFlag.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            selectImage.setSelected(false);
            obscurationView.setVisibility(View.GONE);
        }

        public final void showSelected() {
            downloadFlag.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            selectImage.setSelected(true);
            obscurationView.setVisibility(View.GONE);
        }

        public final void showProgress(int progress) {
            downloadFlag.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(progress);
            selectImage.setSelected(false);
            obscurationView.setVisibility(View.VISIBLE);
        }

        public final void showDownload() {
            downloadFlag.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            selectImage.setSelected(false);
            obscurationView.setVisibility(View.GONE);
        }

        public final int getItemSize() {
            // Four tiles fill the screen width minus 20dp. For example, a 1080 px screen at
            // density 3 loses 60 px, which gives (1080 − 60) / 4 = 255 px per side.
            return (int) ((ScreenUtils.getScreenWidth(itemView.getContext()) - ScreenUtils.dp2px(itemView.getContext(), 20.0F)) / 4);
        }
    }
}
