/*
 * Shows a horizontal list of option items built from named groups, with a strip of clickable group
 * tabs above it, and keeps the two in step. setMaterialGroups flattens the groups into one item
 * list, creates a tab for each group that has a list, hands the items to the adapter, then scrolls
 * both the list and the tab strip to the selected group. Tapping a tab highlights it and, after a
 * delay, smooth-scrolls the list to that group's first item, while scrolling the list highlights
 * the tab of the first visible item. The shared scrollSyncEnabled flag is cleared during
 * programmatic scrolls so list movement does not override a chosen tab. Item taps flow from the
 * adapter through selectItem to the panel listener.
 */
package app.tapposition.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.filter.camera.lite.tricks.R;
import com.bramerel.edit.free.widget.CustomLayoutManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ageing.items.AgeingOptionItem;
import app.graphics.bitmap.ScreenUtils;
import app.main.lib.feature.tapposition.view.TapPositionPanelCallback;
import app.main.lib.feature.tapposition.view.BaseTapPositionPanel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class GroupedMaterialPanel extends BaseTapPositionPanel implements View.OnClickListener {
    /**
     * Group name to its items, set by setMaterialGroups. A group that is missing here, or that
     * maps to null, gets no tab and no items.
     */
    public Map<String, ? extends List<AgeingOptionItem>> groupedItems;
    /**
     * When false, list scrolling does not move the tab highlight. Tab taps and setMaterialGroups
     * clear it, and the scroll listener sets it again.
     */
    public boolean scrollSyncEnabled;
    /**
     * Name of the highlighted tab. Only updateGroupTabs writes it, and only when a tab's tag
     * matches.
     */
    public String currentGroup;
    /**
     * Group of the last tapped tab. On a non-initial setMaterialGroups it takes priority over
     * currentGroup.
     */
    public String lastClickedGroup;
    /**
     * Child index of the highlighted tab in ll_groups. It agrees with getGroupPosition because
     * both count only groups that have a list.
     */
    public int selectedGroupIndex;
    public AgeingOptionItem selectedItem;
    /**
     * Group order, used both for the tabs and for flattening the items.
     */
    public List<String> groupNames;
    /**
     * Items of all shown groups, in tab order. Adapter positions and getScrollOffset indexes refer
     * to this list.
     */
    public ArrayList<AgeingOptionItem> items;
    public AgeingOptionAdapter adapter;
    public final String functionType;
    /**
     * Resource id to view, filled lazily by findCachedView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public GroupedMaterialPanel(Context context, String function) {
        super(context, null, 0, 6, null);
        this.functionType = function;
        this.scrollSyncEnabled = true;
        this.items = new ArrayList<>();
        this.currentGroup = "";
        this.lastClickedGroup = "";
        AgeingOptionAdapter adapterChangeImageDialogFragment = new AgeingOptionAdapter();
        adapterChangeImageDialogFragment.setOnItemClickListener(new AdCloseAction());
        this.adapter = adapterChangeImageDialogFragment;
        // Inflates into this panel itself, so the ids looked up below are its own children.
        LayoutInflater.from(context).inflate(R.layout.material_tap_layout, this);
        android.widget.RelativeLayout rlBottomTools;
        android.widget.TextView tvExchangeGender;
        final androidx.recyclerview.widget.RecyclerView rvMaterialList = (androidx.recyclerview.widget.RecyclerView) findCachedView(R.id.rv_material_list);
        if (rvMaterialList != null) {
            CustomLayoutManager layoutManager = new CustomLayoutManager(context);
            layoutManager.setAutoMeasureEnabled(true);
            rvMaterialList.setLayoutManager(layoutManager);
            rvMaterialList.setAdapter(this.adapter);
            rvMaterialList.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
                public void onScrollStateChanged(androidx.recyclerview.widget.RecyclerView rv, int newState) {
                    super.onScrollStateChanged(rv, newState);
                    // States 0 and 1 are RecyclerView's idle and dragging states. Once a
                    // programmatic smooth scroll settles, or the user starts dragging, list
                    // scrolling drives the tab highlight again.
                    if (newState == 0 || newState == 1) {
                        setScrollSyncEnabled(GroupedMaterialPanel.this, true);
                    }
                }

                @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
                public void onScrolled(androidx.recyclerview.widget.RecyclerView rv, int dx, int dy) {
                    super.onScrolled(rv, dx, dy);
                    // Runs for every scroll step, including steps caused by scrollBy and
                    // smoothScrollBy.
                    onListScrolled(GroupedMaterialPanel.this, rv);
                }
            });
        }
        tvExchangeGender = (android.widget.TextView) findCachedView(R.id.tv_exchange_gender);
        if (tvExchangeGender != null) {
            tvExchangeGender.setOnClickListener(new OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    onExchangeGenderClick(GroupedMaterialPanel.this, view);
                }
            });
        }
        rlBottomTools = (android.widget.RelativeLayout) findCachedView(R.id.rl_bottom_tools);
        if (rlBottomTools != null) {
            rlBottomTools.setOnClickListener(new OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    onBottomToolsClick(GroupedMaterialPanel.this, view);
                }
            });
        }
    }

    /**
     * Highlights the tab at index and scrolls the tab strip so that tab's left edge sits at the
     * strip's left. The x offset is the sum of the widths of the tabs before it: with widths 100,
     * 120 and 90 px, index 2 scrolls to 220. Tabs not yet laid out report width 0 and add nothing.
     * An index out of range does nothing.
     */
    private final void setGroupScrollToPosition(int index) {
        android.widget.HorizontalScrollView hsvTabLayout;
        android.widget.LinearLayout llGroups = (android.widget.LinearLayout) findCachedView(R.id.ll_groups);
        if (llGroups == null) {
            return;
        }
        if (index >= 0 && llGroups.getChildCount() > index) {
            View vChildAt = llGroups.getChildAt(index);
            Object tag = vChildAt != null ? vChildAt.getTag() : null;
            String tagText = tag != null ? tag.toString() : null;
            // Highlighting goes by the child's tag text, which createGroupTab sets to the group
            // name.
            updateGroupTabs(tagText != null ? tagText : "");
            int totalWidth = 0;
            int i = 0;
            while (i < index) {
                View vChildAt2 = llGroups.getChildAt(i);
                totalWidth += vChildAt2 != null ? vChildAt2.getWidth() : 0;
                i++;
            }
            hsvTabLayout = (android.widget.HorizontalScrollView) findCachedView(R.id.hsv_tab_layout);
            if (hsvTabLayout != null) {
                hsvTabLayout.scrollTo(totalWidth, 0);
            }
        }
    }

    /**
     * Relays a tap on the bottom tools area to the base class's listener. Nothing happens when no
     * listener is set.
     */
    public static final void onBottomToolsClick(app.tapposition.view.GroupedMaterialPanel this$0, View v) {
        TapPositionPanelCallback listener;
        listener = this$0.getMListener();
        if (listener != null) {
            listener.onBottomToolsClicked();
        }
    }

    /**
     * Relays a tap on the gender switch text to the listener, if one is set.
     */
    public static final void onExchangeGenderClick(app.tapposition.view.GroupedMaterialPanel this$0, View v) {
        TapPositionPanelCallback listener;
        listener = this$0.getMListener();
        if (listener != null) {
            listener.onExchangeGenderClicked();
        }
    }

    /**
     * Jumps the list without animation so the item at itemIndex starts at the left edge. It uses
     * getScrollOffset's delta from the current position.
     */
    public static final void scrollListBy(app.tapposition.view.GroupedMaterialPanel this$0, int itemIndex) {
        int scrollOffset = this$0.getScrollOffset(itemIndex);
        androidx.recyclerview.widget.RecyclerView rvMaterialList = (androidx.recyclerview.widget.RecyclerView) this$0.findCachedView(R.id.rv_material_list);
        if (rvMaterialList != null) {
            rvMaterialList.scrollBy(scrollOffset, 0);
        }
    }

    /**
     * Smooth-scrolls the list to the index the adapter reports for tag and, when scroll sync is
     * on, moves the tab highlight to that item's group. An empty item list, or a null or empty
     * tag, does nothing.
     */
    public static final void applyMaterialSelection(app.tapposition.view.GroupedMaterialPanel this$0, String tag) {
        androidx.recyclerview.widget.RecyclerView rvMaterialList;
        int itemIndex;
        int itemPosition;
        if (this$0.items.isEmpty()) {
            return;
        }
        // itemPosition here is only an empty-tag flag: it is 1 for a null or empty tag, which
        // returns at once.
        itemPosition = tag == null || tag.length() == 0 ? 1 : 0;
        if (itemPosition != 0) {
            return;
        }
        rvMaterialList = (androidx.recyclerview.widget.RecyclerView) this$0.findCachedView(R.id.rv_material_list);
        if (rvMaterialList != null) {
            AgeingOptionAdapter adapter = this$0.adapter;
            // Even when indexOfItem returns an out-of-range index the list still scrolls by the
            // computed offset; only the tab sync below is skipped.
            itemIndex = adapter != null ? adapter.indexOfItem(tag) : 0;
            int scrollOffset = this$0.getScrollOffset(itemIndex);
            rvMaterialList.smoothScrollBy(scrollOffset, 0);
            if (itemIndex < 0 || itemIndex >= this$0.items.size()) {
                return;
            }
            int groupPosition = this$0.getGroupPosition(this$0.items.get(itemIndex));
            // Tab sync is skipped when the group is already highlighted, or while scroll sync is
            // off, for example right after a tab tap.
            if (this$0.selectedGroupIndex == groupPosition || !this$0.scrollSyncEnabled) {
                return;
            }
            this$0.setGroupScrollToPosition(groupPosition);
            this$0.selectedGroupIndex = groupPosition;
        }
    }

    /**
     * Used for tab taps. indexOfItem maps the group name to the group's first item, so tapping
     * group B when group A has 3 items before it scrolls to index 3. An unknown name maps to 0,
     * the start of the list.
     */
    public static final void smoothScrollToItemNamed(app.tapposition.view.GroupedMaterialPanel this$0, String name) {
        int scrollOffset = this$0.getScrollOffset(this$0.indexOfItem(name));
        androidx.recyclerview.widget.RecyclerView rvMaterialList = (androidx.recyclerview.widget.RecyclerView) this$0.findCachedView(R.id.rv_material_list);
        if (rvMaterialList != null) {
            rvMaterialList.smoothScrollBy(scrollOffset, 0);
        }
    }

    public static final void onListScrolled(app.tapposition.view.GroupedMaterialPanel this$0, androidx.recyclerview.widget.RecyclerView rv) {
        this$0.syncGroupWithScroll(rv);
    }

    /**
     * Highlights and reveals the tab of the item at itemIndex without touching the list or the
     * selection. An index at or past the end is ignored.
     */
    public static final void scrollToGroupOf(app.tapposition.view.GroupedMaterialPanel this$0, int itemIndex) {
        AgeingOptionItem item;
        if (this$0.items.size() <= itemIndex) {
            return;
        }
        item = this$0.items.get(itemIndex);
        this$0.updateGroupTabs(item.getGroupName());
        this$0.setGroupScrollToPosition(this$0.getGroupPosition(item));
    }

    public static final void setScrollSyncEnabled(app.tapposition.view.GroupedMaterialPanel this$0, boolean enabled) {
        this$0.scrollSyncEnabled = enabled;
    }

    /**
     * Refresh-time sync. An index at or past the end only makes the list jump to that position.
     * Otherwise the item's tab is highlighted and revealed, and the earlier selectedItem is
     * applied to the adapter again. The listener is not called.
     */
    public static final void scrollToItemIndex(app.tapposition.view.GroupedMaterialPanel this$0, int itemIndex) {
        AgeingOptionItem item;
        AgeingOptionItem itemx;
        AgeingOptionAdapter adapter;
        if (this$0.items.size() <= itemIndex) {
            androidx.recyclerview.widget.RecyclerView rvMaterialList = (androidx.recyclerview.widget.RecyclerView) this$0.findCachedView(R.id.rv_material_list);
            if (rvMaterialList != null) {
                rvMaterialList.scrollToPosition(itemIndex);
            }
            return;
        }
        item = this$0.items.get(itemIndex);
        this$0.updateGroupTabs(item.getGroupName());
        this$0.setGroupScrollToPosition(this$0.getGroupPosition(item));
        itemx = this$0.selectedItem;
        if (itemx == null) {
            return;
        }
        // A selectedItem no longer in items is not pushed back to the adapter.
        if (this$0.items.indexOf(itemx) >= 0) {
            adapter = this$0.adapter;
            if (adapter == null) {
                return;
            }
            adapter.setSelectedItem(itemx);
        }
    }

    /**
     * Adapter click path. It goes through selectItem, so tapping an item updates the selection,
     * the tab highlight and the listener.
     */
    public static final void onAdapterItemClick(app.tapposition.view.GroupedMaterialPanel this$0, int index) {
        this$0.selectItem(index);
    }

    /* getter */
    public final String getFunctionType() {
        return this.functionType;
    }

    /**
     * Handles taps on the tabs from createGroupTab, whose tag is the group name. Sync goes off
     * first so the smooth scroll that follows does not drag the highlight through the groups it
     * passes. The scroll listener turns sync back on once the list settles or is dragged.
     */
    @Override
    public void onClick(View v) {
        this.scrollSyncEnabled = false;
        String tag = v.getTag().toString();
        this.lastClickedGroup = tag;
        updateGroupTabs(tag);
        scheduleGroupScroll(tag);
    }

    @Override // app.tapposition.view.AdLoader2
    public void setExchangeGenderTitle(String title) {
        super.setExchangeGenderTitle(title);
        android.widget.TextView tvExchangeGender = (android.widget.TextView) findCachedView(R.id.tv_exchange_gender);
        if (tvExchangeGender != null) {
            tvExchangeGender.setText(title);
        }
    }

    /**
     * Defers applyMaterialSelection by 200 ms on the list's message queue. Nothing is scheduled if
     * the list view is absent.
     */
    public final void setMaterialSelected(final String tag) {
        androidx.recyclerview.widget.RecyclerView rvMaterialList = (androidx.recyclerview.widget.RecyclerView) findCachedView(R.id.rv_material_list);
        if (rvMaterialList != null) {
            rvMaterialList.postDelayed(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    applyMaterialSelection(GroupedMaterialPanel.this, tag);
                }
            }, 200L);
        }
    }

    @Override // app.tapposition.view.AdLoader2
    public void setGroupTabsVisible(boolean isArBuy) {
        View vMaterialSpace;
        android.widget.HorizontalScrollView hsvTabLayout;
        super.setGroupTabsVisible(isArBuy);
        vMaterialSpace = findCachedView(R.id.v_material_space);
        // i starts as VISIBLE (0) for the tab strip and becomes GONE (8) when isArBuy is false,
        // the inverse of the spacer above.
        int i = 0;
        if (vMaterialSpace != null) {
            vMaterialSpace.setVisibility(isArBuy ? 8 : 0);
        }
        hsvTabLayout = (android.widget.HorizontalScrollView) findCachedView(R.id.hsv_tab_layout);
        if (hsvTabLayout == null) {
            return;
        }
        if (!isArBuy) {
            i = 8;
        }
        hsvTabLayout.setVisibility(i);
    }

    /**
     * Returns the tab index of the item's group by counting only groups that have a list in
     * groupedItems. Those are the same groups setMaterialGroups makes tabs for, so the result
     * matches the child index in ll_groups. Example: with groups A, B and C, and B absent from the
     * map, C is at position 1. A null item, null groupNames or an unknown group all give 0.
     */
    public final int getGroupPosition(AgeingOptionItem item) {
        Map<String, ? extends List<AgeingOptionItem>> map;
        if (item == null) {
            return 0;
        }
        List<String> list = this.groupNames;
        if (list == null) {
            return 0;
        }
        int i = 0;
        for (String group : list) {
            map = this.groupedItems;
            if (!(map == null || map.get(group) == null)) {
                if (Intrinsics.areEqual(item.getGroupName(), group)) {
                    return i;
                }
                i++;
            }
        }
        return 0;
    }

    /**
     * Records the item, highlights its group tab, marks it in the adapter and reports it to the
     * listener. An index at or past the end is ignored.
     */
    public final void selectItem(int itemIndex) {
        TapPositionPanelCallback listener;
        if (this.items.size() <= itemIndex) {
            return;
        }
        AgeingOptionItem item = this.items.get(itemIndex);
        this.selectedItem = item;
        updateGroupTabs(item.getGroupName());
        AgeingOptionAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.setSelectedItem(item);
        }
        listener = getMListener();
        if (listener != null) {
            listener.onItemSelected(item);
        }
    }

    /**
     * Waits 100 ms after a tab tap before scrolling the list.
     */
    public final void scheduleGroupScroll(final String tag) {
        postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                smoothScrollToItemNamed(GroupedMaterialPanel.this, tag);
            }
        }, 100L);
    }

    /**
     * Initial-load selection. The tab strip scroll is posted so it runs after the current message,
     * when newly added tabs can have been laid out and have widths. The item is selected, and the
     * listener told, right away.
     */
    public final void selectItemWithScroll(int index) {
        android.widget.HorizontalScrollView hsvTabLayout = (android.widget.HorizontalScrollView) findCachedView(R.id.hsv_tab_layout);
        if (hsvTabLayout != null) {
            hsvTabLayout.post(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    scrollToGroupOf(GroupedMaterialPanel.this, index);
                }
            });
        }
        selectItem(index);
    }

    /**
     * Detaches the adapter's click callback and drops the item list. The tabs and groupedItems are
     * left in place.
     */
    @Override // app.tapposition.view.AdLoader2
    public void release() {
        super.release();
        AgeingOptionAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.setOnItemClickListener(null);
        }
        this.items.clear();
    }

    // Forwards item clicks from the adapter to this view.
    final class AdCloseAction extends Lambda implements Function2 {
        /**
         * Arity 2 matches the Kotlin Function2 the adapter invokes.
         */
        AdCloseAction() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            // The adapter passes the position as a boxed Number and the item second. Only the
            // position is used, so selection goes by this panel's items list.
            onItemSelected(((Number) obj).intValue(), (AgeingOptionItem) obj2);
            return Unit.INSTANCE;
        }

        public final void onItemSelected(int position, AgeingOptionItem item) {
            app.tapposition.view.GroupedMaterialPanel.onAdapterItemClick(GroupedMaterialPanel.this, position);
        }
    }

    // Each item is a screen width / 4.5 wide; result is relative to the current scroll position.
    public final int getScrollOffset(int itemIndex) {
        // The cast applies to the screen width before the division. Example: a 1080 px screen
        // gives 240 px per item, so index 3 is 720 px from the start. With the list already
        // scrolled 240 px the result is 480, a rightward delta. A negative result scrolls back.
        float panelWidth = (int) ScreenUtils.getScreenWidth(getContext()) / 4.5f;
        int scrollOffset = (int) (itemIndex * panelWidth);
        androidx.recyclerview.widget.RecyclerView rvMaterialList = (androidx.recyclerview.widget.RecyclerView) findCachedView(R.id.rv_material_list);
        return scrollOffset - (rvMaterialList != null ? rvMaterialList.computeHorizontalScrollOffset() : 0);
    }

    @Override // app.tapposition.view.AdLoader2
    public void setExchangeGenderVisible(boolean isShow) {
        android.widget.TextView tvExchangeGender;
        super.setExchangeGenderVisible(isShow);
        tvExchangeGender = (android.widget.TextView) findCachedView(R.id.tv_exchange_gender);
        if (tvExchangeGender != null) {
            // 0 is VISIBLE and 8 is GONE.
            tvExchangeGender.setVisibility(isShow ? 0 : 8);
        }
    }

    @Override // app.tapposition.view.AdLoader2
    public void setBottomToolsVisible(boolean isShow) {
        android.widget.RelativeLayout rlBottomTools;
        super.setBottomToolsVisible(isShow);
        rlBottomTools = (android.widget.RelativeLayout) findCachedView(R.id.rl_bottom_tools);
        if (rlBottomTools != null) {
            // 0 is VISIBLE and 8 is GONE.
            rlBottomTools.setVisibility(isShow ? 0 : 8);
        }
    }

    /**
     * Matches name against each item's group name, not its own name, and returns the first item of
     * that group, so tab tags map to the start of their group. An empty list, an empty name or no
     * match all give 0.
     */
    public final int indexOfItem(String name) {
        if (this.items.isEmpty() || TextUtils.isEmpty(name)) {
            return 0;
        }
        int size = this.items.size();
        for (int i = 0; i < size; i++) {
            if (Intrinsics.areEqual(name, this.items.get(i).getGroupName())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Restyles every tab. The tab whose tag equals tag turns black and bold (style 1) and becomes
     * currentGroup and selectedGroupIndex. All other tabs get the unavailable color and normal
     * style. If no tab matches, all are dimmed, and currentGroup and selectedGroupIndex keep their
     * old values.
     */
    public final void updateGroupTabs(String tag) {
        android.widget.LinearLayout llGroups = (android.widget.LinearLayout) findCachedView(R.id.ll_groups);
        if (llGroups == null) {
            return;
        }
        int childCount = llGroups.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = llGroups.getChildAt(i);
            if (child != null) {
                Object tagObject = child.getTag();
                if (tagObject != null) {
                    String tagText = tagObject.toString();
                    if (tagText != null) {
                        View view = llGroups.getChildAt(i);
                        android.widget.TextView tvTab = view instanceof android.widget.TextView ? (android.widget.TextView) view : null;
                        if (tvTab != null) {
                            if (Intrinsics.areEqual(tagText, tag)) {
                                this.currentGroup = tag;
                                this.selectedGroupIndex = i;
                                tvTab.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                                tvTab.setTypeface(Typeface.defaultFromStyle(1));
                            } else {
                                tvTab.setTextColor(ContextCompat.getColor(getContext(), R.color.common_unavailable_text_color));
                                tvTab.setTypeface(Typeface.defaultFromStyle(0));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Refresh-time counterpart of selectItemWithScroll, posted on the tab strip. Unlike it, this
     * reports no selection to the listener.
     */
    public final void postScrollToItem(int index) {
        android.widget.HorizontalScrollView hsvTabLayout = (android.widget.HorizontalScrollView) findCachedView(R.id.hsv_tab_layout);
        if (hsvTabLayout != null) {
            hsvTabLayout.post(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    scrollToItemIndex(GroupedMaterialPanel.this, index);
                }
            });
        }
    }

    /**
     * Rebuilds items and tabs from the map in the order of groups. A null or empty map leaves
     * everything as it was. The selected group is chosen per group while flattening: selectedGroup
     * on init, otherwise lastClickedGroup, or currentGroup when no tab was tapped or that group is
     * gone. Example: A with 3 items, B with 2 and C with 4, with B selected, gives tabs 0 to 2,
     * selectedGroupIndex 1 and selectedIndex 3.
     */
    @Override // app.tapposition.view.AdLoader2
    public void setMaterialGroups(Map<String, ? extends List<AgeingOptionItem>> cameraEffCatMap, List<String> groups, String selectedGroup, boolean isInit) {
        if (cameraEffCatMap == null || cameraEffCatMap.isEmpty()) {
            return;
        }
        this.items.clear();
        android.widget.LinearLayout llGroups = (android.widget.LinearLayout) findCachedView(R.id.ll_groups);
        if (llGroups != null) {
            // Old tabs are removed before new ones are added, so tab indexes start at 0 and match
            // getGroupPosition.
            llGroups.removeAllViews();
        }
        this.groupedItems = cameraEffCatMap;
        this.groupNames = groups;

        // Position of the first item of the selected group within the flattened item list.
        int selectedIndex = 0;
        int tabCount = 0;
        for (String group : groups) {
            Map<String, ? extends List<AgeingOptionItem>> catMap = this.groupedItems;
            // A group missing from the map is skipped entirely: it adds no items and no tab, and
            // tabCount does not advance.
            if (catMap != null && catMap.get(group) != null) {
                if (isInit) {
                    if (Intrinsics.areEqual(group, selectedGroup)) {
                        selectedGroupIndex = tabCount;
                    }
                } else if (Intrinsics.areEqual(group, this.lastClickedGroup)) {
                    // On a refresh (not init), a tab the user clicked earlier keeps its selection if
                    // that group still exists in the new group list; otherwise currentGroup's.
                    selectedGroupIndex = tabCount;
                } else if ((TextUtils.isEmpty(this.lastClickedGroup) || !groups.contains(this.lastClickedGroup))
                        && Intrinsics.areEqual(group, this.currentGroup)) {
                    selectedGroupIndex = tabCount;
                }
                // selectedGroupIndex is not reset before the loop. When no group matches, the tab
                // at its previous value sets selectedIndex, and a later match overwrites an
                // earlier one.
                if (selectedGroupIndex == tabCount) {
                    selectedIndex = this.items.size();
                }
                Map<String, ? extends List<AgeingOptionItem>> map = this.groupedItems;
                List<AgeingOptionItem> list = map != null ? map.get(group) : null;
                if (list == null) {
                    list = CollectionsKt.emptyList();
                }
                this.items.addAll(list);
                android.widget.LinearLayout layout = (android.widget.LinearLayout) findCachedView(R.id.ll_groups);
                if (layout != null) {
                    layout.addView(createGroupTab(group));
                }
                tabCount++;
            }
        }

        AgeingOptionAdapter adpt = this.adapter;
        if (adpt != null) {
            adpt.setItems(this.items);
        }
        // Sync goes off so the scrolls below do not move the highlight. The scroll listener turns
        // it back on.
        this.scrollSyncEnabled = false;

        // On init the selection reaches the listener through selectItem. On refresh only the tab
        // strip and the adapter are updated.
        if (isInit) {
            selectItemWithScroll(selectedIndex);
        } else {
            postScrollToItem(selectedIndex);
        }

        RecyclerView rvMaterialList = (androidx.recyclerview.widget.RecyclerView) findCachedView(R.id.rv_material_list);
        if (rvMaterialList != null) {
            final int scrollIndex = selectedIndex;
            // Posted so the list scroll runs after the adapter change. scrollListBy measures from
            // the current offset, so the jump lands the selected group's first item at the left.
            rvMaterialList.post(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    scrollListBy(GroupedMaterialPanel.this, scrollIndex);
                }
            });
        }
    }

    /**
     * Moves the tab highlight to the group of the first visible item while sync is on. It acts
     * only when the layout manager is a LinearLayoutManager and the first visible position is not
     * negative.
     */
    public final void syncGroupWithScroll(androidx.recyclerview.widget.RecyclerView rv) {
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
        LinearLayoutManager llm = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (llm != null) {
            int firstVisibleIndex = llm.findFirstVisibleItemPosition();
            if (firstVisibleIndex >= 0) {
                int groupPosition = getGroupPosition(this.items.get(firstVisibleIndex));
                if (this.selectedGroupIndex != groupPosition && this.scrollSyncEnabled) {
                    setGroupScrollToPosition(groupPosition);
                    this.selectedGroupIndex = groupPosition;
                }
            }
        }
    }

    /**
     * Builds one tab view per group. Its tag holds the group name for onClick, updateGroupTabs and
     * setGroupScrollToPosition. Text size is 14 in unit 2 (sp), it is fake bold and has 12 dp side
     * padding. Color and typeface are set later by updateGroupTabs.
     */
    public final TextView createGroupTab(String groupName) {
        TextView tvGroup = new TextView(getContext());
        tvGroup.setText(groupName);
        tvGroup.setClickable(true);
        tvGroup.setOnClickListener(this);
        tvGroup.setTag(groupName);
        tvGroup.setTextSize(2, 14.0f);
        tvGroup.getPaint().setFakeBoldText(true);
        tvGroup.setPadding(ScreenUtils.dp2px(getContext(), 12), 0, ScreenUtils.dp2px(getContext(), 12), 0);
        return tvGroup;
    }

    /**
     * Looks up a child by id once and keeps it in viewCache. A missing id is not cached, so each
     * later call searches again and returns null.
     */
    public View findCachedView(int s) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(Integer.valueOf(s));
        if (view == null) {
            View view2 = findViewById(s);
            if (view2 == null) {
                return null;
            }
            view = view2;
            cache.put(Integer.valueOf(s), view);
        }
        return view;
    }
}
