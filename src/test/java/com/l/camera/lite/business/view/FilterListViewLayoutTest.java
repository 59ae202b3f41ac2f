package com.l.camera.lite.business.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.filter.camera.lite.business.R;

import app.filter.base.core.util.download.Downloader;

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
        list.populateGroups(Downloader.INSTANCE.loadFilterMap(1), null);

        TextView tab = (TextView) list.groupContainer.getChildAt(0);
        assertEquals(context.getString(R.string.original), tab.getText().toString());
        assertEquals(context.getColor(R.color.common_normal_text_color), tab.getCurrentTextColor());
        assertEquals(context.getColor(R.color.cut_filter_original), list.filterItems.get(0).color);
    }
}
