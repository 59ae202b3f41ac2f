/*
 * A horizontal filter picker that loads grouped filter descriptors in the background from the
 * FilterListDownloader singleton. It builds a row of group tabs and one flat list of entries for
 * the GroupedFilterAdapter. The tabs and the list follow each other: tapping a tab smooth-scrolls
 * the list, and scrolling the list highlights and scrolls the matching tab, with autoSelectEnabled
 * keeping the two from fighting during a tab-started scroll. Choosing a filter either applies it
 * at once or starts a download whose callback applies it only if it is still the selected one.
 * When payAdvanceClickListener is set it intercepts taps first, and the held tap can later be
 * replayed.
 */
package com.l.camera.lite.business.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bolts.Task;

import com.filter.camera.lite.business.R;
import com.bramerel.edit.free.widget.CustomLayoutManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.camera.ExceptionLayout;

import lib.utils.common.io.FileDeleter;

import app.filter.base.core.util.item.FilterEntry;
import app.filter.base.core.util.listener.FilterSelectionListener;
import app.filter.base.core.util.listener.GroupedFilterTapHandler;
import app.filter.adapter.SpaceItemDecoration;
import app.filter.base.core.util.model.GroupedFilterAdapter;
import app.filter.base.core.util.download.DownloadCallback;
import app.filter.base.core.util.download.FilterListDownloader;
import app.filter.base.core.util.download.FilterDownloadInfo;
import app.task.base.core.DownloadError;
import app.ui.display.util.DisplayUtils;
import app.toast2.ToastUtils;
import app.graphics.bitmap.ScreenUtils;

public class FilterListViewLayout extends LinearLayout implements GroupedFilterTapHandler<FilterDownloadInfo>, FilterSelectionListener<FilterDownloadInfo>, View.OnClickListener,
        SeekBar.OnSeekBarChangeListener {

    /**
     * Only stored and forwarded to the adapter; nothing in this class branches on it.
     */
    public enum Mode {
        CUT_EDIT,
        EDIT,
        STORY_EDIT
    }

    public RecyclerView filterList;

    public GroupedFilterAdapter adapter = null;

    public HorizontalScrollView groupScrollView;
    public LinearLayout groupContainer;

    /**
     * Group key to descriptors, set by populateGroups and read by indexOfGroup; null until the
     * first populate.
     */
    public Map<String, List<FilterDownloadInfo>> filterGroups;
    /**
     * Entries flattened in tab order, so adapter positions index straight into it; null before
     * populateGroups, which is why setFilterSelected, indexOfFilter and updateLayoutState check
     * it.
     */
    public List<FilterEntry> filterItems = null;

    public Mode mode = Mode.EDIT;
    /**
     * Last group the scroll handlers synced the tab row to; comparing against it avoids
     * re-scrolling the tab row on every scroll frame.
     */
    public int groupIndex = 0;
    /**
     * Cleared by a tab click and set again when the list starts a drag or comes to rest, so list
     * scrolling only moves tabs when the user drives it.
     */
    public boolean autoSelectEnabled = true;
    /**
     * Remembered so updateLayoutState can restore the error state later without reloading.
     */
    public boolean loadFailed = false;

    // Pending State
    public int pendingPosition = -1;
    /**
     * Together with pendingPosition this holds a tap intercepted by payAdvanceClickListener;
     * nothing in this class clears them, so reapplyPendingFilter can replay the same tap more than
     * once.
     */
    public FilterDownloadInfo pendingItem = null;
    public ExceptionLayout loadingView;

    public FilterSelectionListener filterClickListener;
    public GroupedFilterTapHandler payAdvanceClickListener;
    /**
     * Index of the most recently chosen item; download callbacks compare against it so a finished
     * download is applied only if the user has not moved on. reset sets it to 0.
     */
    public int selectedId;

    public FilterListViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * initView already gave the adapter the default EDIT mode, so later changes must be pushed to
     * the adapter here.
     */
    public void setMode(Mode mode) {
        this.mode = mode;
        if (adapter != null) {
            adapter.setMode(mode);
        }
    }

    public void setPayAdvanceClickListener(GroupedFilterTapHandler payAdvanceClickListener) {
        this.payAdvanceClickListener = payAdvanceClickListener;
    }

    /**
     * Called from the constructor, so mode is still EDIT here; the adapter gets this layout for
     * both listener arguments, and adapter taps come back into showIndicatorView and
     * onFilterSelected.
     */
    public final void initView(Context context) {
        inflate(context, R.layout.filter_list_view, this);

        filterList = findViewById(R.id.filterList);
        groupScrollView = findViewById(R.id.tab_layout);
        groupContainer = findViewById(R.id.groups);

        CustomLayoutManager linearLayoutManager = new CustomLayoutManager(context);
        linearLayoutManager.setAutoMeasureEnabled(true);
        filterList.setLayoutManager(linearLayoutManager);

        adapter = new GroupedFilterAdapter(this, this);
        adapter.setMode(mode);
        filterList.setAdapter(adapter);
        filterList.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(getContext(), 12.0F)));
        filterList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging means the user has taken over; idle means a smooth scroll started by a
                // tab click has finished. Either way, list position may drive the tabs again.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoSelectEnabled = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    // The first visible position is negative when there are no visible items, so
                    // there is nothing to map to a group.
                    if (firstVisibleItemPosition < 0) {
                        return;
                    }
                    // Example: if the first visible entry belongs to the second non-empty group,
                    // indexOfGroup returns 1, and tab 1 is highlighted and scrolled to.
                    int groupIndex = indexOfGroup(filterItems.get(firstVisibleItemPosition));
                    if (FilterListViewLayout.this.groupIndex != groupIndex) {
                        if (FilterListViewLayout.this.autoSelectEnabled) {
                            setGroupScrollToPosition(groupIndex);
                            FilterListViewLayout.this.groupIndex = groupIndex;
                        }
                    }
                }
            }
        });
    }

    /**
     * After 100 ms, the tab's tag is matched against each entry's info.tag. The list then scrolls
     * to the first match, or to position 0 when nothing matches.
     */
    public final void scrollToFilter(final String tag) {
        postDelayed(() -> {
            int groupIndex = indexOfFilter(tag);
            int scrollOffset = computeScrollOffset(groupIndex);
            filterList.smoothScrollBy(scrollOffset, 0);
        }, 100);
    }

    /**
     * Rebuilds filterItems and the tab row from scratch. The order comes from getKeys(1, false),
     * not from the map, and map groups missing from those keys get no tab.
     */
    public final void populateGroups(Map<String, List<FilterDownloadInfo>> groups, String defaultGroup) {
        filterItems = new ArrayList<>();
        groupContainer.removeAllViews();
        filterGroups = groups;
        List<String> groupNames = FilterListDownloader.INSTANCE.getKeys(1, false);
        int index = 0;
        int color;
        FilterDownloadInfo defaultItem = null;
        // Palette that non-Original groups cycle through, one color per group.
        int[] showColors = getContext().getResources().getIntArray(R.array.cut_filter_array);

        for (String name : groupNames) {
            List<FilterDownloadInfo> filterEntryList = groups.get(name);
            // A group name with no entry in the map is skipped and gets no tab or items.
            if (filterEntryList == null) {
                continue;
            }
            // Original gets its own fixed color and does not advance the palette counter. Example
            // with a 3-color palette and groups Original, A, B, C, D: A gets color 0, B 1, C 2 and
            // D wraps to 0.
            color = showColors[index];
            if (name.equals("Original")) {
                color = getResources().getColor(R.color.cut_filter_original);
            } else {
                index++;
                if (index >= showColors.length) {
                    index = 0;
                }
            }

            int finalColor = color;
            if (name.equals("Original")) {
                for (FilterDownloadInfo info : filterEntryList) {
                    FilterEntry entry = new FilterEntry(info.index, info, finalColor);
                    filterItems.add(entry);
                }
                // The Original tab shows and is tagged with the localized string, which is why
                // updateGroupColors maps "Original" to it before matching.
                name = getContext().getString(R.string.original);
            } else {
                // Only a non-Original group can supply the default item, and the first entry of
                // that group is the one used.
                if (TextUtils.equals(name, defaultGroup)) {
                    defaultItem = filterEntryList.get(0);
                }
                for (FilterDownloadInfo info : filterEntryList) {
                    FilterEntry entry = new FilterEntry(info.index, info, finalColor);
                    filterItems.add(entry);
                }
            }
            // Ends up holding the palette counter after the last group, not a tab position.
            groupIndex = index;
            TextView groupName = new TextView(getContext());
            groupName.setText(name);
            groupName.setClickable(true);
            groupName.setOnClickListener(this);
            // The tag is the displayed name; onClick, updateGroupColors and
            // setGroupScrollToPosition all read it back.
            groupName.setTag(name);
            groupName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            groupName.setPadding(DisplayUtils.dpToPx(getContext(), 12), 0, DisplayUtils.dpToPx(getContext(), 12), 0);
            groupContainer.addView(groupName);
        }

        adapter.setItems(filterItems);

        // Without a default item, the Original tab is highlighted and the list is shown from its
        // start. Otherwise, after 500 ms, the default item goes through showIndicatorView, so it
        // is still subject to the payAdvanceClickListener gate and to downloading.
        if (defaultItem == null) {
            updateGroupColors("Original");
            filterList.scrollToPosition(0);
        } else {
            updateGroupColors(defaultGroup);
            FilterDownloadInfo finalDefaultItem = defaultItem;
            postDelayed(() -> showIndicatorView(0, finalDefaultItem), 500);
        }
    }

    /**
     * Clearing downloading and finishing the task lets a later tap pass the findTask check in
     * onFilterSelected and enqueue again. The toast appears even when no item is found for the id.
     */
    public final void onDownloadFail(int currentItemId) {
        FilterDownloadInfo info = FilterListDownloader.INSTANCE.findItem(currentItemId);
        if (info != null) {
            info.progress = 0;
            info.downloading = false;
            FilterListDownloader.INSTANCE.finishTask(currentItemId);
            if (adapter != null) {
                adapter.refreshAll();
            }
        }
        ToastUtils.show(getContext(), getContext().getString(R.string.store_download_fail));
    }

    public void refresh() {
        adapter.notifyDataChanged();
    }

    /**
     * The map is built off the UI thread; the continuation runs on the UI thread, because it
     * touches views and the adapter. Type 1 is the same value populateGroups and indexOfGroup pass
     * to getKeys.
     */
    public void loadFilters(ExceptionLayout loadingView, String defaultGroup) {
        this.loadingView = loadingView;
        filterList.setBackgroundColor(getResources().getColor(R.color.transparent));
        loadingView.setLayoutState(ExceptionLayout.State.LOADING);
        Task.callInBackground(() -> FilterListDownloader.INSTANCE.loadFilterMap(1))
                .continueWith(task -> {
                    if (!task.isFaulted()) {
                        loadFailed = false;
                        Map<String, List<FilterDownloadInfo>> filterEntryListMap = task.getResult();
                        if (filterEntryListMap.isEmpty()) {
                            loadingView.setLayoutState(ExceptionLayout.State.EMPTY);
                        } else {
                            loadingView.setLayoutState(ExceptionLayout.State.CONTENT);
                            populateGroups(filterEntryListMap, defaultGroup);
                        }
                    } else {
                        loadFailed = true;
                        loadingView.setLayoutState(ExceptionLayout.State.ERROR);
                    }
                    return null;
                }, Task.UI_THREAD_EXECUTOR);
    }

    public void setFilterClickListener(FilterSelectionListener listener) {
        this.filterClickListener = listener;
    }

    /**
     * After 200 ms, the list is scrolled to the item, and then the tab row is synced the same way
     * the scroll listener does it. An unknown id still scrolls, as for position -1, but returns
     * before the tab sync.
     */
    public void setFilterSelected(final int id) {
        filterList.postDelayed(() -> {
            if (filterList == null) {
                return;
            }
            if (filterItems == null) {
                return;
            }
            int position = adapter.positionOf(id);
            int scrollOffset = computeScrollOffset(position);
            filterList.smoothScrollBy(scrollOffset, 0);
            if (position < 0 || position >= filterItems.size()) {
                return;
            }
            int groupIndex = indexOfGroup(filterItems.get(position));
            if (FilterListViewLayout.this.groupIndex != groupIndex) {
                if (autoSelectEnabled) {
                    setGroupScrollToPosition(groupIndex);
                    FilterListViewLayout.this.groupIndex = groupIndex;
                }
            }
        }, 200);
    }

    @Override
    public void onClick(View v) {
        // Disabled so the onScrolled calls caused by the coming smooth scroll do not move the
        // highlight away from the tapped tab.
        autoSelectEnabled = false;
        String tag = v.getTag().toString();
        updateGroupColors(tag);
        scrollToFilter(tag);
    }

    /**
     * Gives the normal text color to every tab whose tag equals the given one and the unavailable
     * color to all others; an unmatched tag greys out every tab.
     */
    public final void updateGroupColors(String tag) {
        for (int i = 0; i < groupContainer.getChildCount(); i++) {
            String group = groupContainer.getChildAt(i).getTag().toString();
            // Inside the loop, but idempotent: once tag is the localized string it no longer
            // equals "Original".
            if ("Original".equals(tag)) {
                tag = getContext().getString(R.string.original);
            }
            TextView tv = (TextView) groupContainer.getChildAt(i);
            if (group.equals(tag)) {
                tv.setTextColor(getResources().getColor(R.color.common_normal_text_color));
            } else {
                tv.setTextColor(getResources().getColor(R.color.common_unavailable_text_color));
            }
        }
    }

    /**
     * Scrolls the tab row so the target tab starts at the left edge, by summing the widths of the
     * tabs before it. Example: widths 80 and 120 px give offset 200 for position 2. Tabs not yet
     * laid out add 0.
     */
    private void setGroupScrollToPosition(int position) {
        if (position >= 0 && groupContainer != null && groupContainer.getChildCount() > position) {
            String groupName = groupContainer.getChildAt(position).getTag().toString();
            updateGroupColors(groupName);
            int offset = 0;
            for (int i = 0; i < position; i++) {
                offset += groupContainer.getChildAt(i).getWidth();
            }
            groupScrollView.scrollTo(offset, 0);
        }
    }

    /**
     * Returns the ordinal of the group among the tabs' groups (the keys populateGroups builds its
     * tabs from) whose list holds an item with the same id.
     * Unknown, null or unmatched entries map to 0, the first tab.
     */
    public final int indexOfGroup(FilterEntry entry) {
        if (entry == null) {
            return 0;
        }
        int index = 0;
        for (String key : FilterListDownloader.INSTANCE.getKeys(1, false)) {
            List<FilterDownloadInfo> filterEntryList = filterGroups.get(key);
            if (filterEntryList == null) {
                continue;
            }
            for (FilterDownloadInfo info : filterEntryList) {
                // Matched by the item index, not by object identity, so an equal-index descriptor
                // in another list still counts.
                if (info.index == entry.info.index) {
                    return index;
                }
            }
            // Only groups present in the map are counted, which keeps the ordinal in line with the
            // tabs populateGroups created.
            index++;
        }
        return 0;
    }

    /**
     * Returns the list position of the first entry whose tag matches; a null list, an empty tag or
     * no match all give 0.
     */
    public int indexOfFilter(String tag) {
        if (filterItems == null || TextUtils.isEmpty(tag)) {
            return 0;
        }
        for (int i = 0; i < filterItems.size(); i++) {
            FilterEntry entry = filterItems.get(i);
            if (tag.equals(entry.info.tag)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Seekbar 滑动监听
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is passed on unscaled to the external listener.
        if (filterClickListener != null) {
            filterClickListener.onIntensityChanged(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Intensity events arriving through the listener interface are ignored here; seek bar progress
     * goes to filterClickListener instead.
     */
    @Override
    public void onIntensityChanged(int intensity) {

    }

    /** Hides the list; a download that ends after this applies no filter. */
    public void hide() {
        setVisibility(View.GONE);
    }

    /**
     * With selectedId at 0, a download still running for another item will only refresh the
     * adapter when it succeeds, instead of selecting or applying.
     */
    public void reset() {
        selectedId = 0;
        adapter.clearSelection();
    }

    /**
     * Calls onFilterSelected directly, so the replay skips payAdvanceClickListener instead of
     * being intercepted again.
     */
    public void reapplyPendingFilter() {
        if (pendingPosition != -1 && pendingItem != null) {
            onFilterSelected(pendingPosition, pendingItem);
        }
    }

    /**
     * Recomputes the loading view's state from the stored flag and list; does nothing before
     * loadFilters has supplied a view.
     */
    public void updateLayoutState() {
        if (loadingView == null) {
            return;
        }
        if (loadFailed) {
            loadingView.setLayoutState(ExceptionLayout.State.ERROR);
        } else if (filterItems == null || filterItems.size() == 0) {
            loadingView.setLayoutState(ExceptionLayout.State.EMPTY);
        } else {
            loadingView.setLayoutState(ExceptionLayout.State.CONTENT);
        }
    }

    /**
     * With no gate listener, the tap selects immediately; otherwise the tap is stored for
     * reapplyPendingFilter and handed to the gate.
     */
    @Override
    public void showIndicatorView(int position, FilterDownloadInfo item) {
        if (payAdvanceClickListener == null) {
            onFilterSelected(position, item);
        } else {
            pendingPosition = position;
            pendingItem = item;
            payAdvanceClickListener.showIndicatorView(position, item);
        }
    }

    @Override
    public void onFilterSelected(int position, FilterDownloadInfo item) {
        selectedId = item.index;
        String tag = item.tag;
        if (tag != null) {
            updateGroupColors(tag);
        }
        FilterListDownloader cutFilterManager = FilterListDownloader.INSTANCE;
        // A download starts only when the item is not the current one, has no local path and has
        // no task already. Any other case, including an item whose task is still running, takes
        // the immediate-select branch.
        if (!item.equals(cutFilterManager.getCurrent()) && item.path == null && cutFilterManager.findTask(item) == null) {
            item.downloading = true;
            cutFilterManager.enqueue(item);
            DownloadCallback downloadObserver = new DownloadCallback() {

                @Override
                public void onProgress(int progress) {
                    // The item is looked up again through the downloader rather than taken from
                    // the captured item, so progress lands on the instance the downloader holds.
                    FilterDownloadInfo info = FilterListDownloader.INSTANCE.findItem(getPosition());
                    if (info != null) {
                        info.progress = progress;
                        if (adapter != null) {
                            adapter.refreshAll();
                        }
                    }
                }

                //下载中断 恢复等待状态
                @Override
                public void onCancel(DownloadError error) {
                    onDownloadFail(getPosition());
                }

                @Override
                public void onSuccess(File filterDir, File requisite) {
                    try {
                        // Returns the item attached by setItem before the download was started.
                        FilterDownloadInfo info = getItem();
                        if (info != null) {
                            info.downloading = false;
                            // The task is released before any checks, so every outcome below,
                            // including the error paths, leaves the item free to be requested
                            // again.
                            FilterListDownloader.INSTANCE.finishTask(info.index);
                        }
                        if (filterDir.exists() && requisite.exists() && info != null) {
                            // filterDir is read as a UTF-8 text file and parsed as a JSON object;
                            // a read or parse failure falls into the catch below.
                            String text = FileDeleter.readFile(filterDir, StandardCharsets.UTF_8);
                            JSONObject object = new JSONObject(text);
                            // For protocol above 1 the path stays null, so the item still looks
                            // not downloaded and a later tap enqueues it again.
                            if (object.optInt("protocol") > 1) {
                                if (adapter != null) {
                                    adapter.refreshAll();
                                }
                            } else {
                                // With a path set, later selections of this item take the
                                // immediate branch instead of downloading.
                                info.path = requisite.getAbsolutePath();
                                if (adapter != null) {
                                    if (selectedId == info.index) {
                                        adapter.selectItem(info);
                                    } else {
                                        adapter.refreshAll();
                                    }
                                }
                                // Applied only if the item is still the selection and the layout
                                // is visible; setFilterSelected also scrolls the list and tab row
                                // to it. The listener always receives position 0.
                                if (filterClickListener != null && selectedId == info.index && getVisibility() == View.VISIBLE) {
                                    setFilterSelected(selectedId);
                                    filterClickListener.onFilterSelected(0, info);
                                }
                            }
                        } else {
                            if (adapter != null) {
                                adapter.refreshAll();
                            }
                            ToastUtils.show(getContext(), "filter error");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (adapter != null) {
                            adapter.refreshAll();
                        }
                        ToastUtils.show(getContext(), "filter error");
                    }
                }

                @Override
                public void onFailure(DownloadError ex) {
                    onDownloadFail(getPosition());
                }

                @Override
                public void onStart() {
                    trackTime(System.currentTimeMillis());
                    trackPage("cutout_edit_page");
                    // Starts the progress display from 0 for the item the downloader holds.
                    FilterDownloadInfo info = FilterListDownloader.INSTANCE.findItem(getPosition());
                    if (info != null) {
                        info.progress = 0;
                        if (adapter != null) {
                            adapter.refreshAll();
                        }
                    }
                }
            };
            // Must come before download so getItem in onSuccess returns this item.
            downloadObserver.setItem(item);
            cutFilterManager.download(getContext(), item, downloadObserver);
        } else {
            // The item is treated as usable right away: the adapter marks it, the external
            // listener gets it and the list scrolls to it.
            if (adapter != null) {
                adapter.selectItem(item);
            }
            if (filterClickListener != null) {
                filterClickListener.onFilterSelected(0, item);
            }
            setFilterSelected(selectedId);
        }
    }

    // Horizontal distance to scroll the filter list so that the item at the given position comes into view.
    public final int computeScrollOffset(int position) {
        // Example: if 72 dp is 144 px and 12 dp is 24 px, position 3 with a current offset of 100
        // px gives 3 * 144 + 24 - 100 = 356 px to scroll right.
        return (int) ((float) position * ScreenUtils.dp2px(getContext(), 72.0F))
                + ScreenUtils.dp2px(getContext(), 12.0F)
                - filterList.computeHorizontalScrollOffset();
    }
}
