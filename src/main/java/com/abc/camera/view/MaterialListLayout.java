/*
 * Shows a horizontal list of PhotoEntry items split into named groups, with a row of text tabs
 * above it that is kept in sync with the list. setGroups flattens the group map, in groupKeys
 * order and skipping keys whose list is null, into items and builds one tab per group. It then
 * posts deferred highlight and scroll steps. A tab click scrolls the list to that group's first
 * item, and scrolling the list moves the highlighted tab through onScrolled. currentGroupIndex and
 * getGroupIndex both count only groups with non-null lists, so they match tab positions.
 * autoScrollEnabled stops the tabs from following the list during scrolls this class starts
 * itself.
 */
package com.abc.camera.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.free.widget.CustomLayoutManager;
import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.preview.ui.MaterialListAdapter;
import app.widget.common.common.common.panel.BasePanel;
import app.base.common.StringDecoder;
import app.cache.model3.PhotoEntry;
import app.util.dimen.Dp;

public class MaterialListLayout extends LinearLayout implements View.OnClickListener {

    public RecyclerView recyclerView;

    public HorizontalScrollView tabScrollView;
    public LinearLayout tabContainer;

    public View loadingView;
    public OnMaterialItemClickListener itemClickListener;

    public MaterialListAdapter adapter;
    /**
     * Position of the highlighted tab among tabContainer children.
     */
    public int currentGroupIndex = 0;
    /**
     * False while a scroll started here is running. Set true again by the scroll listener when the
     * list starts dragging or goes idle.
     */
    public boolean autoScrollEnabled = true;

    public String currentGroup = "";

    public PhotoEntry selectedItem = null;

    /**
     * Kept across setGroups calls so the last tapped group can be restored when new data arrives.
     */
    public String lastClickedGroup = "";

    public Map<String, List<PhotoEntry>> groups;
    public List<PhotoEntry> items;
    public List<String> groupKeys;

    static {
        StringDecoder.decode("LAtNMB8IC1UZBBIedTQUDh9N");
    }

    public MaterialListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    @Override
    public void onClick(View v) {
        // Turned off so onScrolled, fired during the smooth scroll below, does not move the
        // highlight away from the tapped tab. The tag is the group key set in setGroups.
        autoScrollEnabled = false;
        String tag = v.getTag().toString();
        this.lastClickedGroup = tag;
        highlightGroup(tag);
        scrollToGroup(tag);
    }

    /**
     * Scrolls the tab row so the tab at position sits at its left edge. Offset is the sum of the
     * widths of the earlier tabs, e.g. widths 80, 100 and 120 with position 2 give scrollTo(180,
     * 0).
     */
    private void setGroupScrollToPosition(int position) {
        if (position < 0) return;
        if (tabContainer == null) return;
        if (tabContainer.getChildCount() <= position) return;
        View child = tabContainer.getChildAt(position);
        String tag = child.getTag().toString();
        highlightGroup(tag);

        int offset = 0;
        for (int i = 0; i < position; i++) {
            offset += tabContainer.getChildAt(i).getWidth();
        }
        tabScrollView.scrollTo(offset, 0);
    }

    public void setMaterialItemClickListener(OnMaterialItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setMaterialSelected(String tag) {
        // Runs after a 200 ms delay. The list scroll happens before the range check, so only the
        // tab update is skipped for an out-of-range position.
        recyclerView.postDelayed(() -> {
            if (recyclerView == null) return;
            if (items == null) return;

            int position = adapter.getGroupPosition(tag);
            int scrollX = computeScrollOffset(position);
            recyclerView.smoothScrollBy(scrollX, 0);

            if (position < 0 || position >= items.size()) return;

            int newIndex = getGroupIndex(items.get(position));
            if (currentGroupIndex == newIndex) return;

            if (autoScrollEnabled) {
                setGroupScrollToPosition(newIndex);
                currentGroupIndex = newIndex;
            }
        }, 200);
    }

    public int findItemIndex(String tag) {
        // Returns the flat index of the first item in the group named tag. It returns 0 when items
        // is null, tag is empty or nothing matches, so an unknown group scrolls to the start.
        if (items == null || TextUtils.isEmpty(tag)) return 0;
        for (int i = 0; i < items.size(); i++) {
            if (tag.equals(items.get(i).getGroupName())) {
                return i;
            }
        }
        return 0;
    }

    public final void scrollToGroup(String targetGroup) {
        this.postDelayed(() -> {
            int scrollX = computeScrollOffset(findItemIndex(targetGroup));
            recyclerView.smoothScrollBy(scrollX, 0);
        }, 100);
    }

    /**
     * Converts an item position into the pixel distance to scroll from the current offset.
     * Example: screen 1080 gives itemDRWidth 240, position 5 gives 1200, and a current offset of
     * 480 returns 720. A negative result scrolls left.
     */
    public final int computeScrollOffset(int position) {
        int screenWidth = (int) BasePanel.getScreenWidth(getContext());
        // each item takes a 4.5th of the screen width
        int itemDRWidth = (int) (screenWidth / 4.5F);
        int targetPosition = (int) ((float) position * itemDRWidth) - recyclerView.computeHorizontalScrollOffset();
        return targetPosition;
    }

    public void setGroups(
            Map<String, List<PhotoEntry>> groups,
            String currentGroup, boolean loadLatestSets, boolean showLoading,
            List<String> groupKeys) {

        // Null or empty input leaves all previous items, tabs and state untouched.
        if (groups == null || groups.size() == 0) return;
        items = new ArrayList<>();
        tabContainer.removeAllViews();
        this.groups = groups;
        this.groupKeys = groupKeys;

        // Restores the last tapped group by counting the non-null groups before it. For keys A
        // (null list), B, C with C last clicked, the index becomes 1.
        if (!loadLatestSets && !TextUtils.isEmpty(this.lastClickedGroup)
                && groupKeys.contains(this.lastClickedGroup)) {
            currentGroupIndex = 0;
            for (String key : groupKeys) {
                if (key.equals(this.lastClickedGroup)) break;
                if (groups.get(key) != null) currentGroupIndex++;
            }
        }

        int index = 0;
        int startPos = 0;
        for (String key : groupKeys) {
            List<PhotoEntry> data = groups.get(key);
            if (data == null) continue;

            if (loadLatestSets) {
                if (key.equals(currentGroup)) {
                    currentGroupIndex = index;
                }
            } else {
                // Falls back to currentGroup only when no valid last-clicked group exists. With
                // loadLatestSets the requested group always wins.
                if (TextUtils.isEmpty(this.lastClickedGroup)
                        || !groupKeys.contains(this.lastClickedGroup)) {
                    if (key.equals(currentGroup)) {
                        currentGroupIndex = index;
                    }
                }
            }

            // startPos becomes the number of items already added, which is the flat index of the
            // chosen group's first item. For B (3 items) then C (2) with index 1, startPos is 3.
            if (currentGroupIndex == index) {
                startPos = items.size();
            }
            items.addAll(groups.get(key));
            TextView text = new TextView(getContext());
            text.setText(key);
            text.setClickable(true);
            text.setOnClickListener(this);
            text.setTag(key);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.getPaint().setFakeBoldText(true);
            text.setPadding(Dp.dpToPx(12), 0, Dp.dpToPx(12), 0);
            tabContainer.addView(text);
            index++;
        }
        adapter.setItems(items);
        // Keeps onScrolled from moving the highlight while the start position is being applied
        // below.
        autoScrollEnabled = false;
        if (loadLatestSets) {
            final int finalStartPos = startPos;
            // Posted so the tabs are laid out and have widths before setGroupScrollToPosition sums
            // them.
            tabScrollView.post(() -> {
                if (items.size() > finalStartPos) {
                    PhotoEntry item = items.get(finalStartPos);
                    if (item == null) return;
                    highlightGroup(item.getGroupName());
                    setGroupScrollToPosition(getGroupIndex(item));
                }
            });
            // Runs at once, unlike the posted block, and notifies itemClickListener with the
            // group's first item.
            selectItem(finalStartPos);
        } else {
            final int finalStartPos = startPos;
            tabScrollView.post(() -> {
                // Positions the list directly when startPos is past the last item.
                if (items.size() <= finalStartPos) {
                    recyclerView.scrollToPosition(finalStartPos);
                    return;
                }
                PhotoEntry item = items.get(finalStartPos);
                if (item == null) return;
                highlightGroup(item.getGroupName());
                setGroupScrollToPosition(getGroupIndex(item));
                if (selectedItem != null) {
                    // The stored selection is passed back to the adapter only when it is present
                    // past the first item.
                    if (items.indexOf(selectedItem) <= 0) return;
                    if (adapter != null) {
                        adapter.setSelectedItem(selectedItem);
                    }
                }
            });
        }
        final int scrollStartPos = startPos;
        // Aligns the list to the chosen group's first item without animation once the RecyclerView
        // has run its pending work.
        recyclerView.post(() -> {
            int scrollBy = computeScrollOffset(scrollStartPos);
            if (recyclerView != null) recyclerView.scrollBy(scrollBy, 0);
        });
        // Hides the tab row behind the loading view. Nothing in this class reverses it.
        if (showLoading) {
            loadingView.setVisibility(VISIBLE);
            tabScrollView.setVisibility(GONE);
        }
    }


    /**
     * Colours the matching tab and makes it bold, resets all others, and records the match in
     * currentGroup and currentGroupIndex. With no match, every tab is reset and that state is
     * kept.
     */
    public final void highlightGroup(String selectedTab) {
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            String tag = tabContainer.getChildAt(i).getTag().toString();
            TextView textView = (TextView) tabContainer.getChildAt(i);
            if (tag.equals(selectedTab)) {
                currentGroup = selectedTab;
                currentGroupIndex = i;
                textView.setTextColor(getResources().getColor(R.color.hh));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                textView.setTextColor(getResources().getColor(R.color.hs));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * Index of the item's group among groups with non-null lists. A null item or unknown group
     * also gives 0, the same as the first group.
     */
    public final int getGroupIndex(PhotoEntry item) {
        if (item == null) return 0;
        String groupName = item.getGroupName();
        int index = 0;
        for (String key : groupKeys) {
            List<PhotoEntry> data = groups.get(key);
            if (data == null) continue;
            if (groupName.equals(key)) return index;
            index++;
        }
        return 0;
    }

    /**
     * Marks the item at flat position pos as selected in the adapter and highlights its group.
     * Out-of-range positions are ignored. The listener receives 0 as position whatever pos was.
     */
    public final void selectItem(int pos) {
        if (items.size() <= pos) return;
        PhotoEntry item = items.get(pos);
        this.selectedItem = item;
        if (item == null) return;
        highlightGroup(item.getGroupName());
        if (adapter != null) {
            adapter.setSelectedItem(item);
        }
        if (itemClickListener != null) {
            itemClickListener.onItemClick(0, item);
        }
    }

    public final void initViews(Context context) {
        inflate(context, R.layout.xg, this);
        recyclerView = findViewById(R.id.anb);
        tabScrollView = findViewById(R.id.asq);
        tabContainer = findViewById(R.id.tn);
        loadingView = findViewById(R.id.b75);

        RecyclerView.LayoutManager layoutManager = new CustomLayoutManager(context);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        // Taps in the adapter go through selectItem, so they update the highlight and the
        // listener.
        adapter = new MaterialListAdapter((pos, item) -> selectItem(pos));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING ||
                        newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoScrollEnabled = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (!(layoutManager instanceof LinearLayoutManager)) {
                    return;
                }
                // The group of the leftmost visible item drives the tab highlight. -1 means
                // nothing is visible.
                int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                if (firstVisibleItemPosition < 0) return;
                int newIndex = getGroupIndex(items.get(firstVisibleItemPosition));
                if (currentGroupIndex == newIndex) return;
                // During scrolls started here the index is left unchanged, so the highlight
                // catches up on the first scroll event after autoScrollEnabled turns true again.
                if (autoScrollEnabled) {
                    setGroupScrollToPosition(newIndex);
                    currentGroupIndex = newIndex;
                }
            }
        });

    }

    /**
     * Receives the entry chosen through selectItem. Calls from this class pass 0 as position.
     */
    public interface OnMaterialItemClickListener {
        void onItemClick(int position, PhotoEntry item);
    }
}
