package com.filter.camera.lite.store.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.filter.camera.lite.store.tab.page.StoreTabFragmentFactory;
import com.filter.camera.lite.store.tab.pager.StoreTabPagerAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.core.ui.fragment.StoreTabPageTest.Page;
import app.core.base.common.store.model.report.ReportableItem;
import app.core.ui.fragment.ProgressNotifier;
import app.launch.core.PrivacyStartupGate;

/**
 * The material store's tabs, made by their factory and shown by their pager: a tab hands the loaded page's
 * entry on, and a loaded list is not loaded again. The factory's keys are hidden (all ""), so every tab is the
 * first (type 0).
 */
@RunWith(RobolectricTestRunner.class)
public class StoreTabPagerTest {

    // the tabs add their page listener to the notifier, a process-wide singleton
    @After
    public void dropTheTabsListeners() {
        ProgressNotifier.companion.getInstance().clearListeners();
    }

    private StoreTabFragment showTab(Page page) {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StoreTabFragment tab = StoreTabFragmentFactory.newInstance(0, "Stickers", 0);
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
    public void aTabHandsOnTheLoadedPagesEntry() {
        Page page = new Page();
        StoreTabFragment tab = showTab(page);
        // the tab lays its materials out four to a row
        RecyclerView list = tab.getView().findViewById(com.filter.camera.lite.store.R.id.recyclerView);
        assertEquals(4, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        ReportableItem[] handed = new ReportableItem[1];
        tab.setItemListener(item -> handed[0] = item);
        ReportableItem entry = () -> "42";
        page.exposureListener.onPageLoaded(1, 3, "sticker", entry);
        assertSame(entry, handed[0]);
    }

    @Test
    public void aLoadedListIsNotLoadedAgain() {
        Page page = new Page();
        StoreTabFragment tab = showTab(page);

        tab.refreshIfNeeded();
        page.loadListener.onLoaded();
        tab.refreshIfNeeded();
        assertEquals(1, page.loads);
    }
}
