package com.bramerel.edit.free.vip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brilaria.norvavio.bean.VipOrder;
import com.filter.camera.lite.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.device.CoreSdk;
import app.launch.core.AppLauncher;
import app.vip.config.VipNotesLauncher;
import appserver.LocalAppServer;
import com.lanbezo.camerahorcts.Waits;

/**
 * The VIP orders page, as the mine page's purchase records row opens it (VipNotesLauncher): it lists the
 * orders the app's server holds; when the server can't be reached it shows its refresh panel instead.
 */
@RunWith(RobolectricTestRunner.class)
public class VipOrdersPageTest {
    @Rule
    public final LocalAppServer local = new LocalAppServer();

    private static VipNotesActivity open() {
        AppLauncher.Companion.agree(RuntimeEnvironment.getApplication());
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        VipNotesLauncher.launch(mine);
        Intent started = shadowOf(mine).getNextStartedActivity();
        return Robolectric.buildActivity(VipNotesActivity.class, started).setup().get();
    }

    @Test
    public void thePageListsTheServersOrders() throws Exception {
        local.server.putOrder(new VipOrder("o1", "VIP", 1, 1000L, 2000L, 1000L, "9.9", "1", "g").toJson());
        local.server.putOrder(new VipOrder("o2", "VIP", 1, 3000L, 4000L, 3000L, "9.9", "1", "g").toJson());
        VipNotesActivity page = open();

        Waits.untilIdle("the orders on the page", () -> !page.adapter.getItemList().isEmpty());
        assertEquals(2, page.adapter.getItemList().size());
        assertEquals(View.VISIBLE, page.findViewById(R.id.recyclerView).getVisibility());
        assertEquals("o2", page.adapter.getData(1).getOrderId());
        assertEquals(View.GONE, page.findViewById(R.id.llRefresh).getVisibility());
    }

    /** At the list's end the page asks for the next page of orders and adds it below the first. */
    @Test
    public void theListsEndLoadsTheNextPage() throws Exception {
        for (int i = 1; i <= 12; i++) {
            local.server.putOrder(new VipOrder("o" + i, "VIP", 1, i, i, i, "9.9", "1", "g").toJson());
        }
        VipNotesActivity page = open();
        Waits.untilIdle("the first page", () -> page.adapter.getItemList().size() == 10);

        // what the list's scroll listener runs at its end
        page.adapter.getLoadMoreAction().invoke();
        Waits.untilIdle("the next page", () -> page.adapter.getItemList().size() == 12);
        assertEquals("o11", page.adapter.getData(10).getOrderId());
    }

    /** A user without orders gets the page's empty notice, not the list or the refresh panel. */
    @Test
    public void noOrdersShowTheEmptyNotice() {
        VipNotesActivity page = open();

        View empty = page.findViewById(R.id.llNoData);
        Waits.untilIdle("the empty notice", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.recyclerView).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.llRefresh).getVisibility());
    }

    @Test
    public void anUnreachableServerShowsTheRefreshPanel() {
        System.setProperty(CoreSdk.META_HOSTS, "http://127.0.0.1:1");
        VipNotesActivity page = open();

        View refresh = page.findViewById(R.id.llRefresh);
        Waits.untilIdle("the refresh panel", () -> refresh.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.llNoData).getVisibility());
    }
}
