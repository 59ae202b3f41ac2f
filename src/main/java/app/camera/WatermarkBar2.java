/*
 * A horizontal watermark picker that pairs a row of group tabs in a HorizontalScrollView with a
 * horizontal RecyclerView holding the items of every group as one flat list, and keeps the two in
 * step. loadGroups fetches the group map on the IO dispatcher and hands it to updateGroups on the
 * main scope, which rebuilds the tabs and the flat list. Tab taps run onClick, then selectTab,
 * then scrollToTab; list scrolls run onScrolled, then updateSelection. allowScrollSync is cleared
 * by programmatic selection and set again only when the list goes idle or is dragged. The nested
 * Panel hosts the bar, starts the load and cancels the bar's scope on destroy.
 */
package app.camera;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.base.common.StringDecoder;
import app.camera.base.common.ui.sticker.watermark.ColorArrays;
import app.camera.base.common.ui.sticker.watermark.DefaultSource;
import app.camera.StickerState;
import app.camera.base.common.ui.sticker.watermark.WatermarkItem;
import app.camera.base.ui.BaseActivity;

import android.widget.ImageView;
import app.base.common.BasePanel;
import app.ui.tree.ItemNode;
import app.sticker.edit.camera.guide.bubble.GuideManager;
import app.sticker.edit.camera.ui.host.FaceShape;
import app.sticker.edit.camera.widget.guide.GuideItem;
import app.util.dimen.Dp;

/**
 * The bar is its own click listener for the tab TextViews that updateGroups creates; each tab's
 * tag is its group key.
 */
public final class WatermarkBar2 extends LinearLayout implements View.OnClickListener {
    /**
     * Called with the tapped item from onWatermarkSelected, after the tab update and before the
     * adapter selection is decided.
     */
    public Function1<? super WatermarkItem, Unit> onWatermarkClick;
    /**
     * Created lazily by loadGroups; Panel.onDestroyed cancels it and sets it back to null, so the
     * next load builds a fresh MainScope.
     */
    public CoroutineScope scope;
    /**
     * The flat list is the groups concatenated in the map's key order, so an adapter position
     * equals an index here.
     */
    public List<WatermarkItem> items;
    public StickerState adapter;
    public RecyclerView recyclerView;
    public LinearLayout tabLayout;
    public HorizontalScrollView scrollView;
    public Map<String, ? extends List<WatermarkItem>> mGroups;
    /**
     * Holds the tag of the tab last coloured as selected; only highlightSelected writes it.
     */
    public String selectedText;
    /**
     * While false, onScrolled ignores scrolls, so a smooth scroll started by selectTab does not
     * drag the tab highlight through every group it passes.
     */
    public boolean allowScrollSync = true;
    /**
     * 14dp in pixels, used both as the list's outer item offsets and as the first item's start
     * offset in scrollToTab.
     */
    public final float startPadding = BaseActivity.dp(getContext(), 14.0f);

    /**
     * Views are built during construction, so recyclerView, adapter, tabLayout and scrollView are
     * set before any other call.
     */
    public WatermarkBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initViews();
    }

    public final Function1<WatermarkItem, Unit> getOnWatermarkClick() {
        return (Function1<WatermarkItem, Unit>) this.onWatermarkClick;
    }

    public final void setOnWatermarkClick(Function1<? super WatermarkItem, Unit> data) {
        this.onWatermarkClick = data;
    }

    /**
     * Inflates the layout into this view, zeroes the side margins of the tab strip and the list,
     * hides the divider, then wires the list's layout manager, edge offsets, scroll sync and
     * adapter. The margins are cleared only when the params are of the expected FrameLayout or
     * LinearLayout type.
     */
    public final void initViews() {
        inflate(getContext(), R.layout.ov, this);
        LinearLayout layout = (LinearLayout) findViewById(R.id.tn);
        this.tabLayout = layout;
        ViewGroup.LayoutParams tmp = layout != null ? layout.getLayoutParams() : null;
        FrameLayout.LayoutParams lp2 = tmp instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) tmp : null;
        if (lp2 != null) {
            lp2.leftMargin = 0;
            lp2.rightMargin = 0;
        }
        // The inflated layout must contain this view; findViewById would return null and this call
        // would throw.
        findViewById(com.bytedance.sdk.openadsdk.R.id.line).setVisibility(View.GONE);
        this.scrollView = (HorizontalScrollView) findViewById(R.id.asq);
        RecyclerView rv = (RecyclerView) findViewById(R.id.anm);
        ViewGroup.LayoutParams tmp2 = rv.getLayoutParams();
        LinearLayout.LayoutParams lp3 = tmp2 instanceof LinearLayout.LayoutParams ? (LinearLayout.LayoutParams) tmp2 : null;
        if (lp3 != null) {
            lp3.leftMargin = 0;
            lp3.rightMargin = 0;
        }
        // Orientation 0 is horizontal and false keeps normal order, as scrollToTab's pixel
        // arithmetic assumes.
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext(), 0, false));
        // The guard keeps a repeated initViews call from stacking a second set of edge offsets.
        if (rv.getItemDecorationCount() == 0) {
            rv.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int position = parent.getChildAdapterPosition(view);
                    // Only the first and last adapter positions get extra space. With a single
                    // item, position 0 takes the first branch, so only the left offset is applied.
                    if (position == 0) {
                        outRect.left = (int) startPadding;
                    } else if (parent.getAdapter() != null) {
                        RecyclerView.Adapter parentAdapter = parent.getAdapter();
                        if (parentAdapter != null && position + 1 == parentAdapter.getItemCount()) {
                            outRect.right = (int) startPadding;
                        }
                    }
                }
            });
        }
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                super.onScrollStateChanged(view, newState);
                // States 0 and 1 are idle and dragging. Settling (2) is left out, so a
                // programmatic smooth scroll keeps sync off until it stops.
                if (newState == 0 || newState == 1) {
                    allowScrollSync = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                if (!allowScrollSync) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
                LinearLayoutManager lm = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                if (lm == null) {
                    return;
                }
                // Returns -1 on an empty list; getOrNull then yields null and the selection is
                // left alone.
                int firstVisible = lm.findFirstVisibleItemPosition();
                List<WatermarkItem> list = items;
                if (list != null) {
                    WatermarkItem item = CollectionsKt.getOrNull(list, firstVisible);
                    if (item != null) {
                        String key = item.getKey();
                        if (key != null) {
                            updateSelection(key);
                        }
                    }
                }
            }
        });
        StickerState stickerState = new StickerState();
        // The click is resolved to the item at that adapter position and passed on; Unit is
        // returned because the handler is a Kotlin function type.
        stickerState.setOnItemClick((view, position) -> {
            WatermarkItem data = (WatermarkItem) stickerState.getData(position);
            if (data != null) {
                onWatermarkSelected(data);
            }
            return Unit.INSTANCE;
        });
        this.adapter = stickerState;
        rv.setAdapter(stickerState);
        this.recyclerView = rv;
    }

    public final void loadGroups(String selectedText) {
        // The scope is created when missing and reused by later calls; each call launches a new load, and
        // nothing here cancels an earlier one, so the last to finish sets the groups.
        CoroutineScope coroutineScope = this.scope;
        if (coroutineScope == null) {
            coroutineScope = CoroutineScopeKt.MainScope();
            this.scope = coroutineScope;
        }

        // Reads the watermark groups off the main thread.
        final class FetchGroupsTask extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Map<String, ? extends List<WatermarkItem>>>, Object> {
            /**
             * Only state 0 exists: the body runs once without suspending, so any resume with
             * another label throws.
             */
            int label;

            FetchGroupsTask(Continuation<?> completion) {
                super(2, (Continuation<Object>) completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (label != 0) {
                    throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
                }
                ResultKt.throwOnFailure(result);
                // This runs inside withContext on the IO dispatcher, keeping the group read off
                // the main thread.
                return DefaultSource.INSTANCE.getGroups();
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                // Each invocation gets a fresh task; the value argument is not used.
                return (Continuation<Unit>) (Continuation) new FetchGroupsTask(completion);
            }

            @Override
            public final Object invoke(CoroutineScope coroutineScope,
                    Continuation<? super Map<String, ? extends List<WatermarkItem>>> completion) {
                return ((FetchGroupsTask) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }

        // Two-state coroutine body. State 0 switches to the IO dispatcher to fetch; state 1
        // resumes with the fetched map and applies it.
        final class LoadGroupsTask extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            int label;

            LoadGroupsTask(Continuation<?> completion) {
                super(2, (Continuation<Object>) completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    CoroutineDispatcher background = Dispatchers.getIO();
                    FetchGroupsTask fetchTask = new FetchGroupsTask(null);
                    // The label is advanced before suspending, so the resume enters the state 1
                    // branch instead of fetching again.
                    label = 1;
                    result = BuildersKt.withContext(background, fetchTask, this);
                    // If withContext finished without suspending, result already holds the map and
                    // execution falls through to apply it.
                    if (result == suspended) {
                        return suspended;
                    }
                }
                Map<String, ? extends List<WatermarkItem>> groups = (Map<String, ? extends List<WatermarkItem>>) result;
                // Runs on the MainScope dispatcher, so the views are touched on the main thread.
                // selectedText here is loadGroups' parameter, not the field.
                WatermarkBar2.this.updateGroups(groups, selectedText);
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new LoadGroupsTask(completion);
            }

            @Override
            public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
                return ((LoadGroupsTask) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }

        // Each call launches an independent coroutine in the shared scope.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadGroupsTask(null));
    }

    /**
     * A tab tap selects the last item of that tab's group; for a group with keys [a, b, c], c is
     * selected. A missing or empty group passes null, which makes selectTab jump the list to
     * position 0.
     */
    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        String str = null;
        String catKey = tag instanceof String ? (String) tag : null;
        if (catKey == null) {
            return;
        }
        Map<String, ? extends List<WatermarkItem>> groups = this.mGroups;
        if (groups != null) {
            List<WatermarkItem> currentList = groups.get(catKey);
            if (currentList != null) {
                WatermarkItem last = CollectionsKt.lastOrNull(currentList);
                if (last != null) {
                    str = last.getKey();
                }
            }
        }
        this.selectTab(str);
    }

    /**
     * Targets at or before the first visible item use smoothScrollToPosition. Later targets are
     * reached by a pixel distance summed from item widths, so the target lands near the list's
     * start edge instead of merely coming into view.
     */
    public final void scrollToTab(int index) {
        RecyclerView rv = this.recyclerView;
        RecyclerView.LayoutManager layoutManager = rv != null ? rv.getLayoutManager() : null;
        LinearLayoutManager lm = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        int firstVisible = lm != null ? lm.findFirstVisibleItemPosition() : 0;
        if (index <= firstVisible) {
            RecyclerView rv2 = this.recyclerView;
            if (rv2 != null) {
                rv2.smoothScrollToPosition(index);
            }
        } else {
            // Distance is estimated from the fixed item widths of each watermark type.
            float narrowWidth = BaseActivity.dp(getContext(), 72.0f);
            // Narrow items are 72dp wide, all others 148dp.
            float wideWidth = BaseActivity.dp(getContext(), 148.0f);
            float offset = 0.0f;
            Number firstCompletelyVisible;
            if (lm != null) {
                firstCompletelyVisible = lm.findFirstCompletelyVisibleItemPosition();
            } else {
                // Without a LinearLayoutManager this is a Float, which fails the Integer test
                // below. The partly-hidden branch runs with offset 0 and startIndex 1.
                firstCompletelyVisible = 0.0f;
            }
            int startIndex;
            // Example: firstVisible 2 fully shown (not 0) and index 5 gives startIndex 2 and sums
            // items 2, 3 and 4; types A, B, A give 72 + 148 + 72 = 292dp.
            if (!(firstCompletelyVisible instanceof Integer) || firstVisible != firstCompletelyVisible.intValue()) {
                // The first visible item is partly hidden: start from its right edge.
                if (lm != null) {
                    View firstView = lm.findViewByPosition(firstVisible);
                    if (firstView != null) {
                        offset = firstView.getRight();
                    }
                }
                startIndex = firstVisible + 1;
            } else {
                if (firstVisible == 0) {
                    // Item 0 carries the startPadding decoration, so that gap is part of the
                    // distance.
                    offset = startPadding;
                }
                startIndex = firstVisible;
            }
            // until excludes its end, so the target item's own width is not added.
            IntIterator iterator = RangesKt.until(startIndex, index).iterator();
            while (iterator.hasNext()) {
                int position = iterator.nextInt();
                List<WatermarkItem> list = this.items;
                if (list != null) {
                    WatermarkItem item = CollectionsKt.getOrNull(list, position);
                    if (item == null) {
                        // Positions beyond the list are skipped and add nothing.
                        continue;
                    }
                    offset += item.getType() == ColorArrays.TYPE_A ? narrowWidth : wideWidth;
                }
            }
            RecyclerView rv3 = this.recyclerView;
            if (rv3 != null) {
                // The float total is truncated to whole pixels.
                rv3.smoothScrollBy((int) offset, 0);
            }
        }
    }

    /**
     * Replaces the groups, rebuilds the flat list and the tabs in key order, submits the list,
     * then restores the selection. A key mapping to a null list returns from the whole method at
     * once, leaving later tabs unbuilt and no list submitted.
     */
    public final void updateGroups(Map<String, ? extends List<WatermarkItem>> data, String selectedText2) {
        this.mGroups = data;
        this.items = new ArrayList<>();
        LinearLayout layout = this.tabLayout;
        if (layout != null) {
            layout.removeAllViews();
        }
        // Tabs get 14dp start and 10dp end padding, converted to whole pixels.
        int paddingStart = (int) BaseActivity.dp(getContext(), 14.0f);
        int paddingEnd = (int) BaseActivity.dp(getContext(), 10.0f);
        Map<String, ? extends List<WatermarkItem>> groups = this.mGroups;
        if (groups != null) {
            Iterable<String> keys = groups.keySet();
            if (keys != null) {
                for (String key : keys) {
                    List<WatermarkItem> list = data.get(key);
                    if (list == null) {
                        return;
                    }
                    List<WatermarkItem> list2 = this.items;
                    if (list2 != null) {
                        list2.addAll(list);
                    }
                    TextView tv = new TextView(getContext());
                    tv.setText(key);
                    tv.setClickable(true);
                    tv.setOnClickListener(this);
                    tv.setTag(key);
                    // Unit 2 is scaled pixels, so the 12 follows the user's font size.
                    tv.setTextSize(2, 12.0f);
                    tv.setPadding(paddingStart, 0, paddingEnd, 0);
                    LinearLayout linearLayout = this.tabLayout;
                    if (linearLayout != null) {
                        linearLayout.addView(tv);
                    }
                }
            }
        }
        // A null or blank selection clears the adapter's key before the new list is submitted.
        if (selectedText2 == null || StringsKt.isBlank(selectedText2)) {
            StickerState stickerState2 = this.adapter;
            if (stickerState2 != null) {
                stickerState2.setSelectedKey(null);
            }
        }
        StickerState stickerState3 = this.adapter;
        if (stickerState3 != null) {
            List<WatermarkItem> list = this.items;
            stickerState3.submitList(list == null ? CollectionsKt.emptyList() : list);
        }
        StickerState stickerState4 = this.adapter;
        if (stickerState4 != null) {
            stickerState4.setSelectedKey(selectedText2);
        }
        String str = this.selectedText;
        // Recolours the tab whose key matches the title highlighted before the rebuild, if that
        // key still exists.
        highlightSelected(str == null ? "" : str);
        // Posted 100 ms later so the new tabs have been measured; updateSelection sums tab widths,
        // which read 0 before layout.
        postDelayed(() -> {
            StickerState current = this.adapter;
            selectTab(current != null ? current.getSelectedKey() : null);
        }, 100L);
    }

    /**
     * Turns scroll sync off first so the scroll started here cannot change the tab selection. A
     * blank title jumps to position 0 without animation.
     */
    public final void selectTab(String title) {
        this.allowScrollSync = false;
        updateSelection(title);
        if (title == null || StringsKt.isBlank(title)) {
            RecyclerView rv = this.recyclerView;
            if (rv != null) {
                rv.scrollToPosition(0);
            }
            return;
        }
        int position = 0;
        List<WatermarkItem> list = this.items;
        if (list != null) {
            position = -1;
            // The search runs backward, so the last item with the key wins. After previous(),
            // nextIndex() is that item's index; keys [a, b, a] searched for a give 2. With no
            // match the scroll goes to 0.
            ListIterator<WatermarkItem> iterator = list.listIterator(list.size());
            while (iterator.hasPrevious()) {
                if (Intrinsics.areEqual(iterator.previous().getKey(), title)) {
                    position = iterator.nextIndex();
                    break;
                }
            }
        }
        scrollToTab(position != -1 ? position : 0);
    }

    /**
     * A blank id resolves to the last item overall; any other id to the first item with that key.
     * Nothing changes when no item matches or when selectedText already equals the item's name.
     */
    public final void updateSelection(String id) {
        LinearLayout layout = this.tabLayout;
        if (layout == null) {
            return;
        }
        int childCount = layout.getChildCount();
        WatermarkItem watermarkItem;
        if (id == null || StringsKt.isBlank(id)) {
            List<WatermarkItem> list = this.items;
            watermarkItem = list != null ? CollectionsKt.lastOrNull(list) : null;
        } else {
            watermarkItem = null;
            List<WatermarkItem> list = this.items;
            if (list != null) {
                for (WatermarkItem item : list) {
                    if (Intrinsics.areEqual(item.getKey(), id)) {
                        watermarkItem = item;
                        break;
                    }
                }
            }
        }
        if (watermarkItem == null) {
            return;
        }
        if (Intrinsics.areEqual(this.selectedText, watermarkItem.getName())) {
            return;
        }
        // The tab position is the ordinal of the item's type, and an ordinal outside the current
        // tab count changes nothing.
        int index = watermarkItem.getType().ordinal();
        if (index >= 0 && index < childCount) {
            Object tag = null;
            LinearLayout layout1 = this.tabLayout;
            if (layout1 != null) {
                View target = layout1.getChildAt(index);
                if (target != null) {
                    tag = target.getTag();
                }
            }
            // String.valueOf turns a missing tag into "null", which matches no tab.
            highlightSelected(String.valueOf(tag));
            int targetX = 0;
            // The scroll offset is the sum of the widths of the tabs before the target; widths 60,
            // 80 and 70 with index 2 give scrollTo(140).
            for (int i = 0; i < index; i++) {
                LinearLayout layout2 = this.tabLayout;
                View child;
                int w;
                if (layout2 != null && (child = layout2.getChildAt(i)) != null) {
                    w = child.getWidth();
                } else {
                    w = 0;
                }
                targetX += w;
            }
            HorizontalScrollView horizontalScrollView = this.scrollView;
            if (horizontalScrollView != null) {
                horizontalScrollView.scrollTo(targetX, 0);
            }
        }
    }

    /**
     * Every child must be a TextView with a tag, as updateGroups builds them. The matching tab
     * gets colour hh and becomes selectedText; all others get hs. With no match, selectedText
     * keeps its old value.
     */
    public final void highlightSelected(String title) {
        LinearLayout layout = this.tabLayout;
        if (layout == null) {
            return;
        }
        int count = layout.getChildCount();
        for (int i = 0; i < count; i++) {
            String text = layout.getChildAt(i).getTag().toString();
            View child = layout.getChildAt(i);
            TextView tv = (TextView) child;
            if (Intrinsics.areEqual(text, title)) {
                this.selectedText = text;
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.hh));
            } else {
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.hs));
            }
        }
    }

    /**
     * Tapping the key that is already selected does nothing. Otherwise the tab is updated and the
     * callback fires, and only then is it decided whether the adapter marks the item as selected.
     */
    public final void onWatermarkSelected(WatermarkItem currentList) {
        String watermarkId = currentList.getKey();
        StickerState stickerState = this.adapter;
        if (Intrinsics.areEqual(watermarkId, stickerState != null ? stickerState.getSelectedKey() : null)) {
            return;
        }
        updateSelection(watermarkId);
        Function1<? super WatermarkItem, Unit> onWatermarkClick2 = this.onWatermarkClick;
        if (onWatermarkClick2 != null) {
            onWatermarkClick2.invoke(currentList);
        }
        // An item with this particular key is reported to the callback but never marked selected.
        if (Intrinsics.areEqual(currentList.getKey(), StringDecoder.decode("AA5d"))) {
            return;
        }
        if (DefaultSource.INSTANCE.isTrue(currentList)) {
            return;
        }
        // TYPE_B and TYPE_C items are marked selected only when DefaultSource returns a non-blank
        // name for their key; items of any other type are always marked.
        boolean locked = currentList.getType() == ColorArrays.TYPE_B || currentList.getType() == ColorArrays.TYPE_C;
        if (!locked || !StringsKt.isBlank(DefaultSource.INSTANCE.getName(watermarkId))) {
            StickerState stickerState1 = this.adapter;
            if (stickerState1 != null) {
                stickerState1.setSelectedKey(watermarkId);
            }
        }
    }

    /**
     * (From WatermarkBar2.2.java.) Watermark panel with an add icon, a close button and a group strip filtered by the host's
     * current label. Its group strip (b_l) is a WatermarkBar2 view.
     */
    public static class Panel extends BasePanel<FaceShape> implements View.OnClickListener {
        /**
         * Found in onViewCreated and used without a null check by bindWatermark.
         */
        public WatermarkBar2 watermarkBar;
        public TextView titleText;
        public ImageView iconView;
        /**
         * True after each view creation and consumed by the first setIndicatorVisible(true), so
         * the guide bubble shows at most once per creation.
         */
        public boolean isShownFlag = false;
        public boolean isVisibleFlag = false;

        @Override
        public int getLayoutId() {
            return R.layout.ty;
        }

        @Override
        public void onViewCreated() {
            // Wires the add icon and close button to this panel and sets the title from pendingKey
            // when present. It tells the host the panel is shown, then starts the watermark load.
            View closeBtn = rootView.findViewById(R.id.j0);
            iconView = rootView.findViewById(R.id.ao2);
            iconView.setImageResource(R.drawable.a8a);
            iconView.setOnClickListener(this);
            closeBtn.setOnClickListener(this);

            titleText = rootView.findViewById(R.id.b1z);
            if (pendingKey != null) {
                titleText.setText(pendingKey.label);
            }

            watermarkBar = rootView.findViewById(R.id.b_l);

            if (panelHost != null)
                panelHost.onShow();
            isShownFlag = true;
            isVisibleFlag = false;
            // watermarkBar must already be found here, since bindWatermark dereferences it
            // directly.
            bindWatermark();
        }

        public void onCreated() {
        }

        @Override
        public int getPanelHeight(View panelView) {
            // Integer arithmetic drops fractions: a 333 px view gives 9990 / 100 = 99.
            return panelView.getHeight() * 30 / 100;
        }

        @Override
        public void onDestroyed() {
            // Cancelling the scope stops an unfinished load, so updateGroups cannot run after
            // destruction. Clearing it lets a later load create a new scope.
            if (watermarkBar != null && watermarkBar.scope != null) {
                CoroutineScopeKt.cancel(watermarkBar.scope, null);
                watermarkBar.scope = null;
            }
        }

        @Override
        public void onItemChanged(ItemNode item) {
            super.onItemChanged(item);
            // Keeps the title in step with the current pendingKey label.
            if (pendingKey != null && titleText != null) {
                titleText.setText(pendingKey.label);
            }
        }

        @Override
        public void onClick(View v) {
            // Dispatch is by view id: the add icon calls onAddClick and the close button calls
            // close, each only when a host is set.
            int id = v.getId();
            if (id == R.id.ao2) {
                if (panelHost != null)
                    panelHost.onAddClick();
            } else if (id == R.id.j0) {
                if (panelHost != null)
                    panelHost.close();
            }
        }

        /**
         * Reloads the groups with the host's current label as the selection; does nothing before
         * the bar is found.
         */
        public void refreshWatermark() {
            if (watermarkBar != null) {
                String filter = (panelHost != null && panelHost.getInfo() != null)
                        ? panelHost.getInfo().getData().label : null;
                watermarkBar.loadGroups(filter);
            }
        }

        /**
         * Starts the load with the host's label as the selection and routes item taps to the
         * host's onStickerClick. The lambda returns null in place of Unit.
         */
        public final void bindWatermark() {
            String filter = (panelHost != null && panelHost.getInfo() != null)
                    ? panelHost.getInfo().getData().label : null;
            watermarkBar.loadGroups(filter);
            watermarkBar.setOnWatermarkClick(sticker -> {
                if (panelHost != null) {
                    panelHost.onStickerClick(sticker);
                }
                return null;
            });
        }

        public boolean isVisibleFlag() {
            return isVisibleFlag;
        }

        /**
         * The bubble currently on screen; cleared by the delayed dismiss in setIndicatorVisible.
         */
        public GuideItem indicator;

        /**
         * Does nothing unless the icon is visible. Any guide already shown through GuideManager is
         * dismissed first, then a bubble anchored to the icon is built and shown.
         */
        public final void showIndicatorView(View iconView) {
            if (iconView.getVisibility() != View.VISIBLE) {
                return;
            }
            GuideManager.dismiss();

            GuideItem.Builder builder = new GuideItem.Builder(iconView.getContext());
            builder.anchor(iconView);
            builder.setWidth(48);
            builder.setColor(ContextCompat.getColor(iconView.getContext(), R.color.ce));
            builder.setLayout(R.layout.sg);
            builder.setText(R.string.aa8);
            builder.setMaxWidth(Dp.of(13));
            builder.setPadding(Dp.of(6));
            builder.setCancelable(true);
            builder.setAlpha(1f);
            builder.setTextSize(R.dimen.dy);
            builder.setOutside(true);
            builder.setDismissOnTouch(true);
            builder.setFocusable(true);
            indicator = builder.build();
            indicator.show();
        }

        /**
         * Each call switches the icon's drawable. On the first true after creation it also shows
         * the guide bubble after 1 s and dismisses it at 4 s, about 3 s on screen.
         */
        public void setIndicatorVisible(boolean visible) {
            isVisibleFlag = visible;
            if (isVisibleFlag) {
                iconView.setImageResource(R.drawable.aod);
                if (isShownFlag) {
                    isShownFlag = false;
                    iconView.postDelayed(() -> showIndicatorView(iconView), 1000);
                    // Clearing the field after dismissing lets this runnable end safely if the
                    // bubble was never built, because the icon was not visible.
                    iconView.postDelayed(() -> {
                        if (indicator != null) {
                            indicator.dismiss();
                            indicator = null;
                        }
                    }, 4000);
                }
            } else {
                iconView.setImageResource(R.drawable.a8a);
            }
        }
    }
}
