package com.l.camera.lite.business.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.camera.util.ClickThrottle;
import app.filter.adapter.FilterProvider;
import app.filter.adapter.FilterViewHolder;
import app.filter.base.core.util.download.FilterDownloadManager;
import app.filter.model.FilterPickerItem;

/**
 * The filter strip: it shows FilterProvider's filters through the picker's adapter; a tap on the
 * original applies it at once, a tap on another filter fetches its files first, and a paid tap
 * waits for the pay step.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterStripTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> applied = new ArrayList<>();

    @After
    public void forgetTheSharedState() {
        FilterProvider.cachedFilters = null;
        FilterDownloadManager.INSTANCE.clearAll();
        ClickThrottle.lastClickTime = 0L;
    }

    private CFilterListViewLayout strip() {
        CFilterListViewLayout strip = new CFilterListViewLayout(context, null);
        strip.setFilterClickListener((position, filter) -> applied.add(position + ":" + filter.id));
        return strip;
    }

    private void tap(CFilterListViewLayout strip, int position) {
        FilterViewHolder row = strip.adapter.onCreateViewHolder(new FrameLayout(context), 0);
        strip.adapter.onBindViewHolder(row, position);
        ClickThrottle.lastClickTime = 0L;
        row.itemView.performClick();
    }

    @Test
    public void theStripShowsThePickersFiltersAndTheOriginalAppliesAtOnce() {
        CFilterListViewLayout strip = strip();
        assertSame(strip.adapter, strip.recyclerView.getAdapter());
        assertSame(FilterProvider.getFilters(context), strip.filters);
        assertEquals(17, strip.adapter.getItemCount());

        tap(strip, 0);
        assertEquals("[0:1000]", applied.toString());
        assertEquals(0, strip.selectedIndex);
        // a second tap on the selected filter does nothing
        strip.onFilterSelected(0, strip.filters.get(0));
        assertEquals(1, applied.size());
    }

    @Test
    public void anotherFilterIsFetchedFirstAndAFailedFetchSaysSo() {
        CFilterListViewLayout strip = strip();
        tap(strip, 1);
        // the address of the filter files is not in the tree: the fetch fails, the row is reset
        assertTrue(applied.isEmpty());
        assertFalse(strip.filters.get(1).downloading);
        assertEquals(0, strip.filters.get(1).progress);
        assertEquals(null, FilterDownloadManager.INSTANCE.findFilter(1013));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(context.getString(com.filter.camera.lite.business.R.string.store_download_fail),
                ShadowToast.getTextOfLatestToast());
        // a second tap on the failed filter fetches it again
        tap(strip, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void aFetchThatFinishesWithoutSuccessAppliesNothing() {
        CFilterListViewLayout strip = strip();
        FilterPickerItem filter = strip.filters.get(1);
        FilterDownloadManager.INSTANCE.markSelected(filter);
        strip.filterListener.setSelectedItem(filter);
        // the fetch of the filter's files ends unsuccessfully, e.g. the network dropped
        strip.filterListener.onDownloadFinished(null, false);
        assertTrue(applied.isEmpty());
        assertFalse(filter.downloading);
    }

    @Test
    public void aFailedFilterDoesNotStayChosenWhenTheOriginalIsTapped() {
        CFilterListViewLayout strip = strip();
        tap(strip, 1);
        tap(strip, 0);
        FilterViewHolder failed = strip.adapter.onCreateViewHolder(new FrameLayout(context), 0);
        strip.adapter.onBindViewHolder(failed, 1);
        assertFalse(failed.selectView.isSelected());
    }

    @Test
    public void aPaidTapWaitsForThePayStepAndIsReplayedAfter() {
        CFilterListViewLayout strip = strip();
        List<String> paying = new ArrayList<>();
        strip.setPayAdvanceClickListener((position, filter) -> paying.add(position + ":" + filter.id));
        // position 2 is 1006, a paid filter that FilterIds lists
        tap(strip, 2);
        assertEquals("[2:1006]", paying.toString());
        assertEquals(2, strip.pendingPosition);
        assertEquals(-1, strip.selectedIndex);

        // the replayed tap fetches the filter (whose fetch fails here)
        strip.retryPending();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
