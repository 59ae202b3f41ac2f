/*
 * Shows a horizontal strip of sheet elements in a RecyclerView and lets a dragged view reserve,
 * move and fill a placeholder slot in it. setup must run first: it copies the board's elements
 * into the elements list, sizes the container and installs the layout manager. show then hands
 * that list to the adapter on its first call with elements. Each later edit changes elements
 * first, then re-sends the list with setItems and a matching notify call, so adapter positions
 * follow list indices. Hit tests map item views into board coordinates through
 * sheetData.getViewBounds and compare horizontal centres.
 */
package velteZo;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import app.base.common.StringDecoder;
import app.base.common.core.widget.sheet.LongClickHandler;
import app.base.common.core.widget.sheet.SheetElement;
import app.base.common.core.widget.sheet.ClickHandler;
import app.base.common.core.widget.sheet.RotationScrollListener;
import app.base.common.feature.editor.adapter.BaseAdapter;
import app.base.common.core.widget.sheet.TopSheetBoard;
import app.base.common.core.widget.sheet.TopSheetLayoutManager;
import app.base.common.core.widget.sheet.StartSnapHelper;
import app.camera.IconItemView;
import app.base.common.util.DensityUtils;

/**
 * TopSheetView - 頂部元素列 View
 * 以 RecyclerView 顯示元素，並支援預留位置（Placeholder）的插入、移動與移除
 */
public final class TopSheetView extends ConstraintLayout {

    // ========== Click Handlers ==========
    public OnLongClickListener elementLongClickListener;

    /**
     * Board passed to setup. Its height serves both as the item size and as the item width in
     * isItemVisible, and its getViewBounds produces the rectangles used by every hit test. It is
     * null until setup runs, and most geometry methods then return empty or null results.
     */
    public TopSheetBoard sheetData;
    /**
     * Time in milliseconds of the last accepted dragElement call. Calls that arrive less than 150
     * ms after it are dropped.
     */
    public long lastClickTime = 0;
    public OnClickListener elementClickListener;
    /**
     * Set by the first show call that finds elements. Later show calls only change visibility;
     * they never re-submit the list or recompute spacing.
     */
    public boolean hasShown = false;

    // RecyclerView View 快取
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Container bounds with origin 0,0. setup fills them as board width by board height plus 8 dp,
     * and they serve both as the layout height and as the area tested by containsRect and
     * containsPoint.
     */
    public final RectF topSheetRect = new RectF();

    // ========== Data Management ==========
    public final ArrayList<SheetElement> elements = new ArrayList<>();

    // ========== Spacing Constants ==========
    public final int smallSpacing = (int) DensityUtils.dpToPx(getContext(), 6f);
    /**
     * Spacing is chosen by item count: 6 dp when there are more than five items, 10 dp otherwise.
     * findOverlappingView uses the same rule to size its leftward hit-area widening.
     */
    public final int largeSpacing = (int) DensityUtils.dpToPx(getContext(), 10f);

    // ========== RecyclerView ==========
    public BaseAdapter adapter;

    /**
     * Inflates the layout into this view and creates an adapter whose click and long-click
     * handlers each receive this view. It then attaches the adapter, a start snap helper and a
     * rotation scroll listener to the RecyclerView. Both lookups go through findCachedView, so the
     * second returns the cached instance. No items are set here; setup and show must follow.
     */
    public TopSheetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.vu, this);

        // 初始化 RecyclerView Adapter
        BaseAdapter newAdapter = new BaseAdapter();
        newAdapter.setItemClickListener(new ClickHandler(this));
        newAdapter.setItemLongClickListener(new LongClickHandler(this));

        // 設置 Adapter
        RecyclerView recyclerView = (RecyclerView) this.findCachedView(R.id.rv_top_sheet);
        if (recyclerView != null) {
            recyclerView.setAdapter(newAdapter);
        }
        // Every mutating method checks adapter for null before it sends items or notifies.
        adapter = newAdapter;

        // 設置 SnapHelper
        RecyclerView rv = (RecyclerView) this.findCachedView(R.id.rv_top_sheet);
        if (rv != null) {
            StartSnapHelper snapHelper = new StartSnapHelper();
            snapHelper.attachToRecyclerView(rv);

            // 添加滾動監聽器
            rv.addOnScrollListener(new RotationScrollListener(this));
        }
    }

    // ========== Static Accessors ==========
    public static final OnClickListener accessElementClickListener(TopSheetView view) {
        // These static accessors return the field or the method result unchanged and add no logic
        // of their own.
        return view.elementClickListener;
    }

    public static final boolean accessIsItemVisible(TopSheetView view, int position) {
        return view.isItemVisible(position);
    }

    public static final OnLongClickListener accessElementLongClickListener(TopSheetView view) {
        return view.elementLongClickListener;
    }

    public static final BaseAdapter accessAdapter(TopSheetView view) {
        return view.adapter;
    }

    // ========== Initialization ==========
    public final void setup(TopSheetBoard sheet) {
        // A null board fails here, before any field changes. The message text comes from
        // StringDecoder.decode.
        if (sheet == null) throw new NullPointerException(StringDecoder.decode("BAZcOAgPHnEwAREPS3UAFBlNdQMOHhk7GA0GGQ=="));
        this.sheetData = sheet;
        // Clearing first makes setup a full reset: a second call replaces the board's elements
        // rather than appending to them.
        this.elements.clear();

        Collection<SheetElement> photos = sheet.getElements();
        if (!photos.isEmpty()) {
            this.elements.addAll(photos);
        }

        // 配置容器
        this.topSheetRect.set(
                0f, 0f,
                sheet.getWidth(),
                sheet.getHeight() + DensityUtils.dpToPx(getContext(), 8f)
        );
        // Precondition: the view already has layout parameters, as it does when inflated from XML.
        // Example: a board 120 px high with 8 dp equal to 24 px gives a height of 144 px.
        this.getLayoutParams().height = (int) topSheetRect.height();

        // 配置 RecyclerView Adapter
        if (adapter != null) {
            // Every item gets one size taken from the board height.
            adapter.setItemSize(sheetData != null ? sheetData.getHeight() : 0);
            // Large spacing is only a starting value; the first show call replaces it once the
            // element count is known.
            adapter.setSpacing(largeSpacing);
        }

        // 配置 RecyclerView LayoutManager
        RecyclerView recyclerView = (RecyclerView) this.findCachedView(R.id.rv_top_sheet);
        if (recyclerView != null) {
            // The layout manager is built from the board, so each setup call installs a new one.
            recyclerView.setLayoutManager(new TopSheetLayoutManager(getContext(), sheet));
        }
    }

    // ========== View Management ==========

    /**
     * 計算 RecyclerView 中的項目總數（預留位置也算作項目）
     */
    public final int getElementCount(RecyclerView recyclerView) {
        // Counts adapter items through the layout manager, so a placeholder element is included.
        // Only when there is no layout manager does it fall back to attached children, which
        // covers just the views currently laid out.
        if (recyclerView == null) return 0;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            return layoutManager.getItemCount();
        }
        // 備選方案
        return recyclerView.getChildCount();
    }

    // ========== Element Management ==========

    /**
     * 獲取預留位置（臨時數據物件）的命中區域
     */
    public final Rect getTempDataRect() {
        // Finds the first placeholder in the list, maps it to its laid-out view and returns that
        // view's board bounds. It returns null when the RecyclerView is missing, when no
        // placeholder exists, or when the placeholder has no attached view. Without a board it
        // returns an empty rect.
        RecyclerView recyclerView = (RecyclerView) this.findCachedView(R.id.rv_top_sheet);
        if (recyclerView == null) return null;

        // 查找 isPlaceholder=true 的數據物件
        int placeholderIndex = -1;
        for (int i = 0; i < elements.size(); i++) {
            if (elements.get(i).isPlaceholder()) {
                placeholderIndex = i;
                break;
            }
        }

        if (placeholderIndex == -1) return null;

        // 獲取對應的'個體' View
        View placeholderView = findViewAtPosition(recyclerView, placeholderIndex);
        if (placeholderView == null) return null;

        // 計算並回傳該'個體'的座標
        Rect rect = new Rect();
        if (sheetData != null) {
            sheetData.getViewBounds(placeholderView, rect);
        }
        return rect;
    }

    public final RectF getTopSheetRectF() { return topSheetRect; }

    // ========== Event Management ==========
    public final void setElementClickListener(OnClickListener clickListener) {
        this.elementClickListener = clickListener;
    }

    public final void setElementLongClickListener(OnLongClickListener longClickListener) {
        this.elementLongClickListener = longClickListener;
    }

    /**
     * 計算元素的矩形區域
     */
    public final Rect getElementRect(SheetElement element) {
        if (element == null) return null;

        // indexOf compares with equals, so the element must still be in the list. One that was
        // replaced or removed gives null.
        int index = elements.indexOf(element);
        if (index == -1) return null;

        RecyclerView recyclerView = (RecyclerView) this.findCachedView(R.id.rv_top_sheet);
        if (recyclerView == null) return null;

        View itemView = findViewAtPosition(recyclerView, index);
        if (itemView == null) return null;

        // 獲取 View 的座標
        Rect rect = new Rect();
        if (sheetData != null) {
            sheetData.getViewBounds(itemView, rect);
        }

        // 寬高不相等時，改用 View 本身的左右邊界
        if (rect.width() != rect.height() && rect.width() != 0 && itemView.getLeft() != 0) {
            // If the board bounds are not square, have non-zero width, and the view is not at its
            // parent's left edge, the horizontal extent is taken from the view's own left and
            // right. Top and bottom still come from the board bounds. Example: bounds 0,0-100,80
            // with view left 200 and right 300 give 200,0-300,80.
            rect.left = itemView.getLeft();
            rect.right = itemView.getRight();
        }

        return rect;
    }

    // ========== Animation ==========
    public final void show() {
        // Items are submitted only on the first call that has elements. Calling show before setup,
        // or with no elements, just makes the view visible, and a later call can still submit.
        // Example: six elements select 6 dp spacing; five select 10 dp.
        if (!hasShown && !elements.isEmpty()) {
            // 首次顯示，提交所有元素
            if (adapter != null) {
                // 根據顯示的項目數量選擇間距：多於 5 個用小間距，少於等於 5 個用大間距
                int spacing = elements.size() > 5 ? smallSpacing : largeSpacing;
                adapter.setSpacing(spacing);
                adapter.setItems(elements);
            }
            hasShown = true;
        }
        this.setVisibility(VISIBLE);
    }

    public final void hide() {
        // GONE removes the view from layout. hasShown stays true, so showing the view again does
        // not re-submit items.
        this.setVisibility(GONE);
    }

    /**
     * Judges visibility by width only, and an item with no attached view counts as not visible.
     * getLocalVisibleRect clips the item to its on-screen part, and the item counts as visible
     * when that part is at least 80% of the board height wide.
     */
    public final boolean isItemVisible(int position) {
        RecyclerView recyclerView = (RecyclerView) this.findCachedView(R.id.rv_top_sheet);
        if (recyclerView == null) return false;

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) return false;

        // 精確查找指定位置的 View
        View itemView = layoutManager.findViewByPosition(position);
        if (itemView == null) return false;

        if (sheetData == null) return false;

        // 計算可見比例（寬度）
        int itemWidth = sheetData.getHeight();
        // Example: with a board height of 100 px, a visible width of 79 px returns false and 80 px
        // returns true.
        Rect itemRect = new Rect();
        itemView.getLocalVisibleRect(itemRect);

        // 如果可見寬度 >= 項目寬度的 80%，則視為可見
        return itemRect.width() >= itemWidth * 0.8;
    }

    // ========== UI Updates ==========
    public final void updateElement(SheetElement element) {
        // 依 id 查找元素位置
        int index = -1;
        // Matches by id rather than equals, so a fresh copy of an element still finds its slot.
        // The change is sent with payload 1, so the adapter receives it as a partial update rather
        // than a plain change.
        for (int i = 0; i < elements.size(); i++) {
            if (elements.get(i).getId() == element.getId()) {
                index = i;
                break;
            }
        }

        if (adapter != null) {
            adapter.notifyItemChanged(index, 1);
        }
    }

    /**
     * The adapter stores y as its scale. x and y are also passed to every attached IconItemView
     * through animateMoveWithDefaults, with 0L and 4 as the remaining arguments. Children of other
     * types, and views not attached, are left alone.
     */
    public final void updateScroll(float x, float y) {
        // 更新 RecyclerView Adapter 的滾動偏移
        RecyclerView recyclerView = (RecyclerView) this.findCachedView(R.id.rv_top_sheet);
        if (recyclerView != null) {
            if (adapter != null) {
                adapter.setScale(y);
            }

            // 使用循環遍歷所有可见Child并應用offset
            if (recyclerView.getChildCount() != 0) {
                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childView = recyclerView.getChildAt(i);
                    if (childView != null && childView instanceof IconItemView) {
                        IconItemView.animateMoveWithDefaults((IconItemView) childView, x, y, 0L, 4, null);
                    }
                }
            }
        }
    }

    // ========== Element Operations ==========
    public final boolean containsRect(RectF playerRect) {
        // RectF.contains needs the whole rectangle inside the sheet bounds, so a drag rectangle
        // that only partly overlaps returns false. It is also false while the bounds are empty,
        // such as before setup.
        if (playerRect == null) return false;
        return this.topSheetRect.contains(playerRect);
    }

    public final boolean containsPoint(float x, float y) {
        // Left and top edges are inclusive, right and bottom exclusive. Before setup the bounds
        // are empty, so every point is outside.
        return this.topSheetRect.contains(x, y);
    }

    /**
     * Handles a view dragged over the strip. Its board bounds are shrunk to their central part,
     * then either the existing placeholder moves toward the item under that centre, or a new
     * placeholder element is inserted. Only one placeholder is created; later calls move it.
     */
    public final void insertPlaceholder(View view) {
        if (view == null) return;

        RecyclerView recyclerView = (RecyclerView) this.findCachedView(R.id.rv_top_sheet);

        // getViewRect insets the bounds by a quarter of their width, so only the middle of the
        // dragged view drives the hit tests below.
        Rect playerRect = getViewRect(view);

        // 搜尋 placeholder 的位置
        int placeholderIndex = -1;
        for (int i = 0; i < elements.size(); i++) {
            if (elements.get(i).isPlaceholder()) {
                placeholderIndex = i;
                break;
            }
        }

        if (placeholderIndex != -1) {
            // [分支 1] 已有 Placeholder

            // 1. 取得 placeholder 座標
            View placeholderView = findViewAtPosition(recyclerView, placeholderIndex);
            // A placeholder without an attached view has no bounds, so the call does nothing until
            // that view is laid out.
            if (placeholderView == null) return;

            // If the shrunken drag rect already lies horizontally inside the placeholder's bounds,
            // nothing moves. This keeps repeated calls while hovering from reshuffling the list.
            Rect placeholderRect = new Rect();
            if (sheetData != null) {
                sheetData.getViewBounds(placeholderView, placeholderRect);
            }

            // 2. 已在 placeholder 範圍內則不處理
            if (playerRect.left >= placeholderRect.left &&
                    playerRect.right <= placeholderRect.right) return;

            // 3. 嘗試找重疊位置的 View 作為終點
            View targetView = findOverlappingViewDefault(this, playerRect, false, 2, null);

            // Mask 2 makes the helper pass true, so every item after the first has its hit area
            // widened leftward by twice the spacing. When nothing overlaps, the target is the last
            // index: a placeholder at 1 in five elements moves to 4.
            int targetIndex;
            if (targetView == null) {
                // 3a. 沒有重疊的項目時，終點為最後一個位置
                targetIndex = CollectionsKt.getLastIndex(elements);
            } else {
                // 3b. 取得重疊項目的位置
                targetIndex = recyclerView != null ? recyclerView.getChildAdapterPosition(targetView) : -1;
                // An overlapping view with no adapter position gives -1, and the call stops
                // without moving anything.
                if (targetIndex == -1) return;
            }

            // 4. 位置相同則不移動
            if (placeholderIndex == targetIndex) return;

            // 5. 執行移動
            moveElement(placeholderIndex, targetIndex);

        } else {
            // [分支 2] 尚無 Placeholder，插入新的
            int targetIndex;
            View targetView = findOverlappingViewDefault(this, playerRect, false, 2, null);

            // Branch 2 appends the new placeholder when no item is under the drag. Otherwise it
            // inserts at the overlapping item's layout position, which pushes that item and all
            // later ones one slot right.
            if (targetView == null) {
                // 2a. 沒有重疊的項目時，加到底部
                elements.add(new SheetElement(true));
                targetIndex = elements.size() - 1;
            } else {
                // 2b. 插入到重疊項目的位置
                targetIndex = recyclerView != null ? recyclerView.getChildLayoutPosition(targetView) : -1;
                // -1 means the view has no layout position, so nothing is inserted.
                if (targetIndex == -1) return;

                elements.add(targetIndex, new SheetElement(true));
            }

            // 3. 更新 adapter
            if (adapter != null) {
                // The list is re-sent before notifying. The range change rebinds every item from
                // the insertion point on, because each of them shifted. Example: inserting at 1
                // when the list is now five long rebinds positions 1 to 4.
                adapter.setItems(elements);
                adapter.notifyItemInserted(targetIndex);
                adapter.notifyItemRangeChanged(targetIndex, elements.size() - targetIndex);
            }
        }

    }


    /**
     * Searches the data list rather than the views, so a placeholder with no attached view is
     * still found. Only the first placeholder is removed, and the method does nothing when none
     * exists.
     */
    public final void removePlaceholder() {
        // 使用資料集搜索，即使 View 未實體化也能找到 Placeholder
        int placeholderIndex = -1;
        for (int i = 0; i < elements.size(); i++) {
            if (elements.get(i).isPlaceholder()) {
                placeholderIndex = i;
                break;
            }
        }

        if (placeholderIndex == -1) return;

        // 直接從 elements 移除
        elements.remove(placeholderIndex);

        // 更新 adapter
        if (adapter != null) {
            adapter.setItems(elements);
            adapter.notifyItemRemoved(placeholderIndex);
            // Example: removing position 2 from six elements leaves five, so the range from 2 with
            // count 3 is rebound.
            adapter.notifyItemRangeChanged(placeholderIndex, elements.size() - placeholderIndex);
        }
    }

    /**
     * A null element, or one indexOf cannot find by equals, leaves the list and the adapter
     * unchanged.
     */
    public final void removeElement(SheetElement element) {
        if (element == null) return;

        // 從 collection 移除
        int index = elements.indexOf(element);
        if (index == -1) return;

        elements.remove(index);

        // 更新 adapter
        if (adapter != null) {
            adapter.setItems(elements);
            adapter.notifyItemRemoved(index);
            adapter.notifyItemRangeChanged(index, elements.size() - index);
        }
    }

    /**
     * Puts the given element into the first placeholder's slot and returns true. With no
     * placeholder it returns false and changes nothing, not even the element's flag.
     */
    public final boolean replaceElement(SheetElement element) {
        if (element == null) return false;

        // 找到 placeholder 的位置
        int index = -1;
        for (int i = 0; i < elements.size(); i++) {
            if (elements.get(i).isPlaceholder()) {
                index = i;
                break;
            }
        }

        if (index == -1) return false;

        // 替換 placeholder
        element.setPlaceholder(false);
        element.setIndex(index);
        elements.set(index, element);

        if (adapter != null) {
            adapter.setItems(elements);
            adapter.notifyItemChanged(index);
        }

        // 重新設定所有元素的 index
        for (int i = 0; i < elements.size(); i++) {
            // Renumbering runs after the adapter call and rewrites every element's index to match
            // its list position.
            elements.get(i).setIndex(i);
        }
        return true;
    }

    /**
     * 拖曳元素時，將其移動到重疊項目的位置（150ms 內的重複呼叫會被忽略）
     */
    public final void dragElement(View sourceView, SheetElement originalElement) {
        // The timestamp is stored before the remaining checks, so a call that exits early still
        // starts a new 150 ms window. Example: after a call at 1000 ms, one at 1100 ms is ignored
        // and one at 1160 ms is accepted.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 150) {
            return;
        }
        lastClickTime = currentTime;

        // 1. 取得 source view 的邊界
        if (sourceView == null) return;
        Rect originalRect = getViewRect(sourceView);
        // An empty rect, such as when there is no board, ends this drag step.
        if (originalRect.isEmpty()) return;

        // 2. 取得來源 index（優先使用 placeholder，否則使用原始元素）
        int placeholderIndex = -1;
        for (int j = 0; j < elements.size(); j++) {
            if (elements.get(j).isPlaceholder()) {
                placeholderIndex = j;
                break;
            }
        }
        // An existing placeholder moves in preference to the dragged element. The element is
        // looked up by equals only when no placeholder exists.
        int sourceIndex = (placeholderIndex != -1)
                ? placeholderIndex
                : CollectionsKt.indexOf(elements, originalElement);
        if (sourceIndex == -1) return;

        // 3. 找終點 item
        View targetView = findOverlappingView(originalRect, false);
        // requireBidirectionalCheck is false here, so hit areas are the plain item bounds, unlike
        // the widened areas insertPlaceholder uses.
        if (targetView == null) return;

        // 4. 取得終點 index
        RecyclerView recyclerView = (RecyclerView) this.findCachedView(R.id.rv_top_sheet);
        if (recyclerView == null) return;

        // The move happens only when the target has a layout position that differs from the
        // source.
        int targetIndex = recyclerView.getChildLayoutPosition(targetView);
        if (targetIndex == -1 || sourceIndex == targetIndex) return;

        // 5. 執行移動
        this.moveElement(sourceIndex, targetIndex);
    }

    /**
     * 移動元素並通知 adapter
     */
    public final void moveElement(int sourceIndex, int targetIndex) {
        // Moves by adjacent swaps, so the items in between each shift by one. Example: [A,B,C,D]
        // moved from 1 to 3 swaps (1,2) then (2,3), giving [A,C,D,B]. Both indices must be within
        // the list. Equal indices leave the list unchanged but still notify.
        if (sourceIndex < targetIndex) {
            // 往後移
            for (int j = sourceIndex; j < targetIndex; j++) {
                Collections.swap(this.elements, j, j + 1);
            }
        } else {
            // 往前移
            for (int j = sourceIndex; j > targetIndex; j--) {
                Collections.swap(this.elements, j, j - 1);
            }
        }

        // 更新 adapter，並執行移動動畫
        if (adapter != null) {
            // notifyItemMoved with just the two end positions matches the result of the swap
            // chain, so the adapter can animate it as a single move.
            adapter.setItems(this.elements);
            adapter.notifyItemMoved(sourceIndex, targetIndex);

            // 在下一幀滾動到最終位置
            this.post(() -> {
                // Runs in a posted task, after the move has been dispatched. With exactly five
                // items it always scrolls to position 0. Otherwise it scrolls only when the target
                // is the first or last index, for example 0 or 5 among six items.
                RecyclerView rv = (RecyclerView) this.findCachedView(R.id.rv_top_sheet);

                // 當項目數目 == 5 時，永遠貼齊最左邊
                boolean shouldScrollToLeft = false;
                if (rv != null && rv.getLayoutManager() != null) {
                    shouldScrollToLeft = rv.getLayoutManager().getItemCount() == 5;
                }

                if (shouldScrollToLeft) {
                    // 當項目數目 == 5 時，滾動至第一個項目
                    if (rv != null) rv.scrollToPosition(0);
                } else {
                    // 其他情況：僅在目標位置為頭/尾時滾動
                    if (targetIndex == 0 || targetIndex == CollectionsKt.getLastIndex(elements)) {
                        if (rv != null) rv.scrollToPosition(targetIndex);
                    }
                }
            });
        }

        // 確保 index 順序正確
        for (int j = 0; j < elements.size(); j++) {
            // Rewrites every element's index to its list position, whether or not an adapter
            // exists.
            elements.get(j).setIndex(j);
        }
    }

    /**
     * 取得 View 的邊界，並向內縮 1/4 寬度
     */
    public final Rect getViewRect(View sourceView) {
        // Both axes are inset by a quarter of the width. Example: 0,0-100,80 becomes 25,25-75,55.
        // Without a board the rect stays empty.
        Rect originalRect = new Rect();
        if (sheetData != null) {
            sheetData.getViewBounds(sourceView, originalRect);
        }

        int inset = originalRect.width() / 4;
        originalRect.inset(inset, inset);
        return originalRect;
    }

    /**
     * 將矩形的左邊界左移 spacing
     */
    public final void shiftLeft(Rect originalRect, int spacing) {
        // Only the left edge moves, which widens the rect into the gap before the item.
        originalRect.left -= spacing;
    }

    /**
     * 尋找水平方向與 originalRect 中心重疊的項目 View
     *
     * @param requireBidirectionalCheck 為 true 時，非第一個項目的命中區域向左擴展兩倍間距
     */
    public final View findOverlappingView(Rect originalRect, boolean requireBidirectionalCheck) {
        // Walks adapter positions from 0 and returns the first attached item whose hit area
        // contains the centre x of originalRect. The y tested is the hit area's own centre, so
        // only horizontal position decides. Positions without an attached view are skipped.
        RecyclerView recyclerView = (RecyclerView) this.findCachedView(R.id.rv_top_sheet);
        if (recyclerView == null) return null;

        Rect rect = new Rect();

        // 根據項目數量決定 spacing 值：>5個用小spacing，<=5個用大spacing
        int spacing = getElementCount(recyclerView) > 5 ? smallSpacing : largeSpacing;

        // 尋找重疊的 item
        int elementCount = getElementCount(recyclerView);
        for (int i = 0; i < elementCount; i++) {
            View item = findViewAtPosition(recyclerView, i);
            if (item != null) {
                if (sheetData != null) {
                    sheetData.getViewBounds(item, rect);
                }

                // 非第一個項目時向左擴展命中區域
                if (requireBidirectionalCheck && i != 0) {
                    // Example: with six items and 6 dp equal to 18 px, an item spanning 300-400
                    // becomes 264-400. It then catches centres that fall in the gap to its left.
                    shiftLeft(rect, spacing * 2);
                }

                // 檢查命中區域
                if (rect.contains(originalRect.centerX(), rect.centerY())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * findOverlappingView 的預設參數版本：mask 含第 2 位時 requireBidirectionalCheck 為 true
     */
    public static View findOverlappingViewDefault(TopSheetView view, Rect rect, boolean requireBidirectionalCheck, int mask, Object unused) {
        // Bit 2 of the mask forces true; otherwise the given flag passes through unchanged, and
        // the last parameter is ignored. Example: mask 2 gives true, while mask 0 keeps the
        // argument.
        return view.findOverlappingView(rect, (mask & 2) != 0 ? true : requireBidirectionalCheck);
    }

    /**
     * 根據 RecyclerView 的位置獲取視圖
     * @param recyclerView RecyclerView 實例
     * @param position 相對於 RecyclerView 的位置
     * @return 該位置的視圖，如果不存在則返回 null
     */
    public final View findViewAtPosition(RecyclerView recyclerView, int position) {
        if (recyclerView == null) return null;

        // 方式 1：使用 LayoutManager 直接查詢
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // The layout manager returns the attached view for an adapter position, or null when
            // that position is not laid out. The child-index fallback below applies only when
            // there is no layout manager.
            return layoutManager.findViewByPosition(position);
        }

        // 最後備選方案
        return recyclerView.getChildAt(position);
    }

    /**
     * 尋找特定 ID 的 View，並進行快取
     */
    public View findCachedView(int id) {
        // Only views that are found get cached, so an id that is missing is searched for again on
        // each call.
        Map<Integer, View> cache = viewCache;
        View view = cache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return view;
    }
}
