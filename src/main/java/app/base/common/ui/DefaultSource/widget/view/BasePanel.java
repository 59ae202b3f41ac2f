/*
 * Pager adapter whose page count and items come from a PageItemSource; a null source yields zero
 * pages. instantiateItem inflates a page view and binds it through a DisplayUtils holder together
 * with the two page callbacks. It records the holder by position so refreshItem can later update a
 * live page, and destroyItem drops that entry and removes the view. Set the callbacks before pages
 * are created, because each holder receives the references current at bind time.
 */
package app.base.common.ui.DefaultSource.widget.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.lanbezo.camerahorcts.R;

import java.util.HashMap;
import java.util.Map;

import app.data.model.page.entity.item.PageItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BasePanel extends PagerAdapter {

    /**
     * Holders of the pages that currently exist, keyed by page position.
     */
    public final HashMap<Integer, DisplayUtils> items = new HashMap();

    public final PageItemSource tracker;

    public Function1<? super Integer, Unit> onPageSelected;

    public Function1<? super Integer, Unit> onPageChanged;


    public BasePanel(PageItemSource eventTracker) {
        tracker = eventTracker;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {

        Map map = items;
        map.remove(i);
        // The map entry is dropped even when obj is not a View. Only the view removal is skipped
        // in that case.
        View view = (View) (!(obj instanceof View) ? null : obj);
        if (view != null) {
            viewGroup.removeView(view);
        }
    }

    @Override
    public int getCount() {
        PageItemSource tracker = this.tracker;
        return tracker != null ? tracker.getCount() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        PageItem item;
        PageItemSource tracker = this.tracker;
        // With no source, or no item at this position, no page is built and the container itself
        // is returned as the page object.
        if (tracker != null && (item = tracker.getItem(position)) != null) {
            Context context = viewGroup.getContext();
            View itemView = LayoutInflater.from(context).inflate(R.layout.pq, viewGroup, false);
            Map map = items;
            Integer iPosition = (position);
            DisplayUtils holder = new DisplayUtils(itemView);
            holder.bind(item, position, onPageChanged, onPageSelected);
            map.put(iPosition, holder);
            viewGroup.addView(itemView);
            return itemView;
        }
        return viewGroup;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // A page is identified by its own view, so a view matches only the object instantiateItem
        // returned for it.
        return Intrinsics.areEqual(view, obj);
    }

    public final void setOnPageChanged(Function1<? super Integer, Unit> resultCallback) {
        onPageChanged = resultCallback;
    }

    public final void refreshItem(int i, PageItem item, boolean z) {
        // Positions without a live page are skipped, so refreshing a page that was never created
        // or was already destroyed does nothing.
        if (!items.containsKey(i)) {
            return;
        }
        DisplayUtils holder = (DisplayUtils) items.get(i);
        if (holder != null) {
            holder.updateState(item, z);
        }
    }

    public final void setOnPageSelected(Function1<? super Integer, Unit> resultCallback) {
        onPageSelected = resultCallback;
    }
}
