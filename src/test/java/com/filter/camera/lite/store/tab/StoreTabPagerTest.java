package com.filter.camera.lite.store.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.filter.camera.lite.store.R;
import com.filter.camera.lite.store.tab.page.BaseActivity;
import com.filter.camera.lite.store.tab.pager.StoreTabPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.camera.ExceptionLayout;
import app.core.ui.fragment.StoreTabPageTest.Page;
import app.core.base.common.store.model.report.ReportableItem;
import app.launch.core.AppLauncher;

/**
 * The material store's tabs, made by their factory and shown by their pager: a tab shows its loading
 * until the page arrives, hands the loaded page's entry on, and stops loading more at the list's end. The
 * factory's keys are hidden (all ""), so the type it is given ends under the index: every tab is the first (type 0).
 */
@RunWith(RobolectricTestRunner.class)
public class StoreTabPagerTest {

    private StoreTabFragment showTab(int type, Page page) {
        AppLauncher.Companion.agree(RuntimeEnvironment.getApplication());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StoreTabFragment tab = BaseActivity.newInstance(type, "Stickers", 0);
        tab.bindAdapter(true, page);
        ArrayList<StoreTabFragment> tabs = new ArrayList<>();
        tabs.add(tab);
        ViewPager pager = new ViewPager(host);
        pager.setId(View.generateViewId());
        host.setContentView(pager);
        StoreTabPagerAdapter adapter = new StoreTabPagerAdapter(tabs, host.getSupportFragmentManager());
        pager.setAdapter(adapter);
        shadowOf(Looper.getMainLooper()).idle();
        adapter.onPageSelected(0);
        return tab;
    }

    @Test
    public void aTabShowsItsLoadingAndHandsOnTheLoadedPage() {
        Page page = new Page();
        StoreTabFragment tab = showTab(0, page);
        ExceptionLayout state = tab.getView().findViewById(R.id.resource_exception_layout);
        assertEquals(View.VISIBLE, state.getVisibility());

        ReportableItem[] handed = new ReportableItem[1];
        tab.setItemListener(item -> handed[0] = item);
        ReportableItem entry = () -> "42";
        page.loadListener.onPageLoaded();
        page.exposureListener.onPageLoaded(1, 3, "sticker", entry);
        tab.applyPageData();
        assertEquals(View.GONE, state.getVisibility());
        assertSame(entry, handed[0]);
        assertEquals(3, page.pageCount);
        assertSame(entry, page.pageItem);
    }

    @Test
    public void theListsEndStopsLoadingMore() {
        Page page = new Page();
        StoreTabFragment tab = showTab(4, page);

        tab.refreshIfNeeded();
        page.loadListener.onLoaded();
        tab.refreshIfNeeded();
        assertEquals(1, page.loads);
    }
}
