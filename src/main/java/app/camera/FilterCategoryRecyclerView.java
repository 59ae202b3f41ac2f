/*
 * Shows filter category labels in a horizontal list that settles with one label at the screen's
 * horizontal center. The constructor builds the adapter from the screen width and routes item
 * clicks to the listener as position changes. It also adds a scroll listener. While the list
 * scrolls, the listener re-highlights the item at the center, at most once per debounce interval.
 * When a drag starts, it resets the layout manager's scroll count. Once scrolling stops, it snaps
 * to the centered item and reports it. currentItem, edgeReached and the reused visibleRect are the
 * state these paths share. setData must get a non-empty list before any items or edge spacing
 * appear.
 */
package app.camera;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.free.filter.FilterCategoryLayoutManager;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.widget.recycler.decoration.spacing.SpacingDecoration;
import app.base.common.module.filter.category.CategoryListener;
import app.base.common.module.filter.category.adapter.FilterCategoryAdapter;
import app.base.common.module.filter.category.adapter.FilterCategoryViewHolder;
import app.camera.util.ScreenUtils;
import app.base.common.util.DensityUtils;

public final class FilterCategoryRecyclerView extends RecyclerView {
    /**
     * Minimum time in milliseconds between two highlight passes in debouncedSnap.
     */
    public final long debounceMillis;
    public final FilterCategoryLayoutManager layoutManager;
    public final int screenWidth;
    public final FilterCategoryAdapter adapter;
    public CategoryListener mListener;
    public long lastClickTime;
    public int currentItem;
    /**
     * Set once the last item has been reported as centered, so repeated snaps onto it report it
     * only once.
     */
    public boolean edgeReached;
    /**
     * Reused for every visibility check. When a view lookup returns null, the check reads the
     * previous item's rectangle.
     */
    public final Rect visibleRect;
    /**
     * Factor on horizontal fling speed, e.g. 1000 px/s becomes 800.
     */
    public float flingScale;
    public final Paint textPaint;
    public final Rect textBounds;
    
    public FilterCategoryRecyclerView(final Context context, final AttributeSet attr) {
        super(context, attr);
        visibleRect = new Rect();
        flingScale = 0.8f;
        textPaint = new Paint();
        textBounds = new Rect();
        debounceMillis = 200L;
        layoutManager = new FilterCategoryLayoutManager(context, 0, false);
        screenWidth = (int)ScreenUtils.getScreenWidth(context);
        final FilterCategoryAdapter filterAdapter = new FilterCategoryAdapter(screenWidth);

        // Kotlin one-argument function given to the adapter; invoke unboxes the clicked position
        // and forwards it to the current listener, if one is set.
        final class ItemClickCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(final Object o) {
                final int intValue = ((Number)o).intValue();
                notifyPosition(intValue);
                return Unit.INSTANCE;
            }
            
            public final void notifyPosition(final int position) {
                final CategoryListener listener = getMListener();
                if (listener != null) {
                    listener.onPositionChanged(position);
                }
            }

            ItemClickCallback() {
                super(1);
            }
        }
        filterAdapter.setItemClickListener(new ItemClickCallback());
        adapter = filterAdapter;
        this.addOnScrollListener(new OnScrollListener(){
			public void onScrolled(final RecyclerView recyclerView, final int n, final int n2) {
				debouncedSnap();
            }

			public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
				// State 1 is RecyclerView's dragging state and 0 its idle state.
				if (newState == 1){
					 final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    FilterCategoryLayoutManager filterCategoryLayoutManager;
            		if (layoutManager instanceof FilterCategoryLayoutManager) {
                        filterCategoryLayoutManager = (FilterCategoryLayoutManager)layoutManager;
                    } else {
                        filterCategoryLayoutManager = null;
					}
               
					if (filterCategoryLayoutManager != null) {
						filterCategoryLayoutManager.resetScrollCount();
                    }
                } 
			
                // Snapping happens only once motion has fully stopped, so a fling ends on a
                // centered item.
                if (newState == 0){
					snapToCenter();
				}
            }
        });
       
        this.setAdapter((Adapter)this.adapter);
        this.setLayoutManager((LayoutManager)this.layoutManager);
    }
    
    public boolean fling(final int velocityX, final int velocityY) {
        return super.fling((int)(velocityX * flingScale), velocityY);
    }
    
    public final int getCurrentItem() {
        return currentItem;
    }
    
    public final CategoryListener getMListener() {
        return mListener;
    }
    
    public boolean onTouchEvent(final MotionEvent e) {
        final CategoryListener listener = this.mListener;
        // The listener hears every touch before the normal scroll handling runs.
        if (listener != null) {
            listener.onTouch();
        }
        return super.onTouchEvent(e);
    }
    public final void setData(final List<String> data) {
        if (data.isEmpty()) {
            return;
        }
        // Edge padding from the first and last labels lets each end item reach the screen center;
        // the decoration replaces the one of an earlier call.
        final SpacingDecoration spacingDecoration = new SpacingDecoration(centerOffset(data.get(0)), this.centerOffset(data.get(data.size() - 1)), data.size() - 1);
        
        // Only the decoration at index 0 is removed, so the list is expected to hold just this
        // one.
        if (this.getItemDecorationCount() > 0) {
            this.removeItemDecorationAt(0);
        }
        this.addItemDecoration((ItemDecoration) spacingDecoration);
        // The list is handed over only after its spacing is in place.
        adapter.setData(data);
    }
    
    public final void setMListener(final CategoryListener listener) {
        this.mListener = listener;
    }
    
    public void smoothScrollToPosition(final int position) {
        // The selection is stored both here and in the adapter before scrolling, so later snaps
        // and highlights compare against this position.
        this.currentItem = position;
        this.adapter.setSelectedPosition(position);
        super.smoothScrollToPosition(position);
    }
    
    public final int measureTextWidth(final String text, final float textSize) {
        textPaint.setTextSize(textSize);
        // The shared paint and rectangle give the width of the glyphs' tight bounding box at the
        // given size.
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        return this.textBounds.width();
    }
    
    // Scrolls to the first visible item reaching the screen's horizontal center and reports it.
    public final void snapToCenter() {
        // The first visible item whose right edge reaches the middle of the screen is chosen. For
        // example, on a 1080 px screen an item at left 500 with width 60 ends at 560, which is at
        // least 540.
        for (int i = layoutManager.findFirstVisibleItemPosition(), lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition(); i <= lastVisibleItemPosition; ++i) {
            final View viewByPosition = layoutManager.findViewByPosition(i);
            if (viewByPosition != null) {
                viewByPosition.getGlobalVisibleRect(visibleRect);
            }
         
            if (visibleRect.width() + visibleRect.left >= ScreenUtils.getScreenWidth(getContext()) / 2) {
                this.smoothScrollToPosition(i);
                // currentItem now equals i, so this tests whether the chosen item is the last one.
                if (currentItem == layoutManager.getItemCount() - 1) {
                    if (!edgeReached) {
                        edgeReached = true;
                        final CategoryListener listener = FilterCategoryRecyclerView.this.mListener;
                        if (listener != null) {
                            listener.onItemCentered(i);
                        }
                    }
                    return;
                }
                // Centering any other item clears the flag, so the last item can be reported again
                // later.
                edgeReached = false;
                final CategoryListener listener2 = mListener;
                if (listener2 == null) {
                    return;
                }
                listener2.onItemCentered(i);
                return;
            }
            else if (i == lastVisibleItemPosition) {
                break;
            }
        }
    }
    
    // Side padding that centers a label of the given text on screen.
    public final int centerOffset(final String s) {
        final int screenWidth = (int)ScreenUtils.getScreenWidth(this.getContext());
        final int measureTextWidth = this.measureTextWidth(s, DensityUtils.sp2px(this.getContext(), 13.0f));
        final int n = (int)DensityUtils.dp2px(this.getContext(), 30.0f);
        // Example: screen 1080 px, label 100 px and 30 dp = 90 px at density 3 give (1080 - 100 -
        // 90) / 2 = 445 px.
        return (screenWidth - measureTextWidth - n) / 2;
    }
    
    // Highlights the centered item while scrolling, at most once per debounce interval.
    public final void debouncedSnap() {
        // The timestamp changes only on a pass that runs. For example, runs at 1000 ms block a
        // call at 1150 ms and allow one at 1200 ms.
        if (System.currentTimeMillis() - this.lastClickTime < debounceMillis) {
             return;
        } 
        this.lastClickTime = System.currentTimeMillis();
        for (int i = layoutManager.findFirstVisibleItemPosition(), lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition(); i <= lastVisibleItemPosition; ++i) {
            final View viewByPosition = layoutManager.findViewByPosition(i);
            if (viewByPosition != null) {
                viewByPosition.getGlobalVisibleRect(visibleRect);
            }
            if (visibleRect.width() + visibleRect.left >= ScreenUtils.getScreenWidth(getContext()) / 2) {
                // Unlike snapToCenter, this changes only label alpha and currentItem; it does not
                // touch the adapter selection or call the listener.
                this.highlightItem(i);
                return;
            }
            else if (i == lastVisibleItemPosition) {
                return;
            }
        }
    }
    
    public final void highlightItem(final int position) {
        // Items not laid out have no view holder and are skipped, so only on-screen labels change
        // alpha.
        final ViewHolder viewHolderForAdapterPosition = findViewHolderForAdapterPosition(this.currentItem);
        final FilterCategoryViewHolder holder = (viewHolderForAdapterPosition instanceof FilterCategoryViewHolder) ? ((FilterCategoryViewHolder)viewHolderForAdapterPosition) : null;
        final TextView textView = (holder != null) ? holder.getTextView() : null;
        if (textView != null) {
            textView.setAlpha(0.4f);
        }
        currentItem = position;
        final ViewHolder viewHolderForAdapterPosition2 = findViewHolderForAdapterPosition(position);
        final FilterCategoryViewHolder holder2 = (viewHolderForAdapterPosition2 instanceof FilterCategoryViewHolder) ? ((FilterCategoryViewHolder)viewHolderForAdapterPosition2) : null;
        final TextView textView2 = (holder2 != null) ? holder2.getTextView() : null;
        if (textView2 != null) {
            textView2.setAlpha(1.0f);
        }
    }

}
