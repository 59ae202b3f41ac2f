package app.filter.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.analytics.events2.SyncManager;
import app.cache.model4.EquityBundle;
import app.cache.model4.EquityEntry;
import app.camera.util.ClickThrottle;
import app.filter.config.FilterIds;
import app.filter.model.FilterPickerItem;

/**
 * The filter picker: FilterProvider's list of filters shown through its adapter's rows; a click
 * picks a filter, or hands a paid one that FilterIds lists to the action handler.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterPickerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> picked = new ArrayList<>();
    private final List<String> handled = new ArrayList<>();

    @After
    public void forgetTheSharedList() {
        FilterProvider.cachedFilters = null;
        ClickThrottle.lastClickTime = 0L;
        SyncManager.instance.clearState();
    }

    private FilterViewHolder row(FilterListAdapter adapter, int position) {
        FilterViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    private static int badge(FilterViewHolder holder) {
        return shadowOf(holder.needBuyView.getDrawable()).getCreatedFromResId();
    }

    private void click(FilterViewHolder holder) {
        ClickThrottle.lastClickTime = 0L;
        holder.itemView.performClick();
    }

    @Test
    public void thePickerListsTheFiltersAndAClickPicksOne() {
        List<FilterPickerItem> filters = FilterProvider.getFilters(context);
        assertEquals(17, filters.size());
        assertEquals(1000, filters.get(0).id);
        assertEquals(1013, filters.get(1).id);
        assertSame(filters, FilterProvider.getFilters(context));

        FilterListAdapter adapter = new FilterListAdapter(filters,
                (position, filter) -> picked.add(position + ":" + filter.id),
                (position, filter) -> handled.add(position + ":" + filter.id));
        assertEquals(17, adapter.getItemCount());
        FilterViewHolder original = row(adapter, 0);
        assertEquals(View.GONE, original.nameView.getVisibility());
        FilterViewHolder rich = row(adapter, 1);
        assertEquals(View.VISIBLE, rich.nameView.getVisibility());
        assertEquals(context.getString(com.filter.camera.lite.business.R.string.filter_label_rich),
                rich.nameView.getText().toString());

        click(rich);
        assertEquals("[1:1013]", picked.toString());
        assertEquals(1, adapter.selectItem(1013));
        assertTrue(filters.get(1).selected);
        assertFalse(filters.get(0).selected);
    }

    @Test
    public void aPaidFilterShowsItsBadgeAndGoesToTheHandlerOnlyWhenListed() {
        List<FilterPickerItem> filters = FilterProvider.getFilters(context);
        int paid = -1;
        for (int i = 0; i < filters.size(); i++) {
            if (filters.get(i).needBuy) {
                paid = i;
                break;
            }
        }
        FilterPickerItem filter = filters.get(paid);
        FilterListAdapter adapter = new FilterListAdapter(filters,
                (position, f) -> picked.add(String.valueOf(f.id)),
                (position, f) -> handled.add(String.valueOf(f.id)));
        FilterViewHolder holder = row(adapter, paid);
        // A user who is not VIP sees the try badge, a VIP (the app's equity state) the VIP badge.
        assertEquals(View.VISIBLE, holder.needBuyView.getVisibility());
        assertEquals(com.filter.camera.lite.business.R.drawable.icon_try, badge(holder));
        EquityBundle equities = new EquityBundle();
        equities.setTimeBasedEquity(new EquityEntry("vip", "VIP", Long.MAX_VALUE, "vip"));
        SyncManager.instance.update(equities);
        holder.bind(paid, filter);
        assertEquals(com.filter.camera.lite.business.R.drawable.icon_vip, badge(holder));

        click(holder);
        assertEquals("[" + filter.id + "]", handled.toString());
        assertTrue(picked.isEmpty());
        FilterIds.INSTANCE.ids.remove(String.valueOf(filter.id));
        try {
            click(holder);
            assertEquals("[" + filter.id + "]", picked.toString());
            assertEquals(1, handled.size());
        } finally {
            FilterIds.INSTANCE.ids.add(String.valueOf(filter.id));
        }
    }

    @Test
    public void anIdWithoutAFilterGivesNoEntryAndSelectsTheFirstRow() {
        assertNull(FilterProvider.createFilter(context, 1004));
        FilterListAdapter adapter = new FilterListAdapter(FilterProvider.getFilters(context), null, null);
        adapter.selectItem(1013);
        assertEquals(0, adapter.selectItem(4242));
        // the filter chosen before is no longer marked
        assertFalse(FilterProvider.getFilters(context).get(1).selected);
        adapter.clearSelection();
        for (FilterPickerItem filter : FilterProvider.getFilters(context)) {
            assertFalse(filter.selected);
        }
    }
}
