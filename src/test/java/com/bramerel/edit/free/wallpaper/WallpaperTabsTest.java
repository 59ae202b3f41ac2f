package com.bramerel.edit.free.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.update.CloudStorage;
import app.launch.core.PrivacyStartupGate;

/**
 * The wallpaper page the route table opens (WallPaperActivity): a still-wallpaper page while its remote
 * switch is on (the default), the video-wallpaper page when the cloud switch is on too; the tab strip
 * shows only for two pages, and the back arrow leaves. (The switches share the hidden key "". The page
 * is only created: once shown, the still page's first load reads a long stored under the hidden key
 * "" where a flag of the same key stands, and throws.)
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTabsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void agree() {
        PrivacyStartupGate.Companion.agree(app);
    }

    @After
    public void dropSwitches() {
        CloudStorage.getFile(CloudStorage.GLOBAL_FILE).delete();
    }

    private WallPaperActivity open() {
        return Robolectric.buildActivity(WallPaperActivity.class, new Intent(app, WallPaperActivity.class)).create().get();
    }

    @Test
    public void withTheSwitchesOnBothPagesShowAndBackLeaves() {
        CloudStorage.saveFile(CloudStorage.GLOBAL_FILE, "=1\n".getBytes());
        WallPaperActivity page = open();

        assertEquals(2, ((ViewPager) page.findViewById(R.id.vpContent)).getAdapter().getCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tab_layout).getVisibility());
        // the first tab, the page it opens on, has its title in bold
        TabLayout tabs = page.findViewById(R.id.tab_layout);
        assertEquals(Typeface.BOLD, ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_tab_item_title)).getTypeface().getStyle());
        page.findViewById(R.id.ivBack).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void withTheCloudSwitchOffOnlyTheStillPageShowsWithoutTabs() {
        WallPaperActivity page = open();

        assertEquals(1, ((ViewPager) page.findViewById(R.id.vpContent)).getAdapter().getCount());
        assertEquals(View.GONE, page.findViewById(R.id.tab_layout).getVisibility());
    }
}
