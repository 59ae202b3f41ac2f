package com.l.camera.lite.business.view;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.filter.camera.lite.business.R;

import app.cache.update.CloudStorage;
import app.filter.base.core.util.download.FilterListDownloader;

/**
 * The grouped filter list: the downloader's first group, the original, is the list's "Original"
 * tab, highlighted while no group is asked for, its row in the original's own colour.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterListViewLayoutTest {

    @Test
    public void theOriginalGroupIsTheOriginalTab() {
        Context context = RuntimeEnvironment.getApplication();
        FilterListViewLayout list = new FilterListViewLayout(context, null);
        list.populateGroups(FilterListDownloader.INSTANCE.loadFilterMap(1), null);

        TextView tab = (TextView) list.groupContainer.getChildAt(0);
        assertEquals(context.getString(R.string.original), tab.getText().toString());
        assertEquals(context.getColor(R.color.common_normal_text_color), tab.getCurrentTextColor());
        assertEquals(context.getColor(R.color.cut_filter_original), list.filterItems.get(0).color);
    }

    @Test
    public void aListScrolledPastAnEmptyGroupHighlightsTheShownGroupsTab() {
        StringBuilder c = new StringBuilder("{\"title\": \"c\"}");
        for (int i = 1; i < 30; i++) {
            c.append(", {\"title\": \"c\"}");
        }
        CloudStorage.saveFile(FilterListDownloader.LIST_FILE, ("{\"1\": {\"A\": [{\"title\": \"a\"}], \"B\": [], \"C\": [" + c
                + "], \"D\": [{\"title\": \"d\"}]}}").getBytes(StandardCharsets.UTF_8));
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        FilterListViewLayout list = new FilterListViewLayout(context, null);
        context.setContentView(list);
        list.populateGroups(FilterListDownloader.INSTANCE.loadFilterMap(1), null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // the user drags the list till C's first filter (after the original's and A's) leads it
        list.filterList.scrollBy(list.filterList.getChildAt(2).getLeft() + 1, 0);

        TextView tab = (TextView) list.groupContainer.getChildAt(2);
        assertEquals("C", tab.getText().toString());
        assertEquals(context.getColor(R.color.common_normal_text_color), tab.getCurrentTextColor());
    }

    @Test
    public void aChosenFilterFarDownTheListIsScrolledToItsStart() {
        StringBuilder a = new StringBuilder("{\"title\": \"a\"}");
        for (int i = 1; i < 60; i++) {
            a.append(", {\"title\": \"a\"}");
        }
        CloudStorage.saveFile(FilterListDownloader.LIST_FILE, ("{\"1\": {\"A\": [" + a + "]}}").getBytes(StandardCharsets.UTF_8));
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        FilterListViewLayout list = new FilterListViewLayout(context, null);
        context.setContentView(list);
        list.populateGroups(FilterListDownloader.INSTANCE.loadFilterMap(1), null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        list.setFilterSelected(list.filterItems.get(30).info.index);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // the chosen filter leads the list, not scrolled past its left edge
        assertEquals(30, list.filterList.getChildAdapterPosition(list.filterList.getChildAt(0)));
    }
}
