package com.bramerel.edit.free.vip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilaria.norvavio.bean.VipOrder;
import com.filter.camera.lite.R;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.device.CoreSdk;
import app.launch.core.PrivacyStartupGate;
import app.shell.activity.LoadState;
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
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        VipNotesLauncher.launch(mine);
        Intent started = shadowOf(mine).getNextStartedActivity();
        return Robolectric.buildActivity(VipNotesActivity.class, started).setup().get();
    }

    /** Orders o1..oN on the server, one page being ten. */
    private void putOrders(int count) throws Exception {
        for (int i = 1; i <= count; i++) {
            local.server.putOrder(new VipOrder("o" + i, "VIP", 1, i, i, i, "9.9", "1", "g").toJson());
        }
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
        // the server has no more: the list's footer says so instead of asking for a next page
        assertEquals(LoadState.NO_MORE, page.adapter.getLoadState());
        assertEquals(View.GONE, page.findViewById(R.id.llRefresh).getVisibility());
    }

    /** At the list's end the page asks for the next page of orders and adds it below the first. */
    @Test
    public void theListsEndLoadsTheNextPage() throws Exception {
        putOrders(12);
        VipNotesActivity page = open();
        Waits.untilIdle("the first page", () -> page.adapter.getItemList().size() == 10);

        // what the list's scroll listener runs at its end
        page.adapter.getLoadMoreAction().invoke();
        Waits.untilIdle("the next page", () -> page.adapter.getItemList().size() == 12);
        assertEquals("o11", page.adapter.getData(10).getOrderId());
    }

    /** Scrolls the list to its end, where it comes to rest, as a user reaching the list's end. */
    private static void scrollToTheEnd(RecyclerView list) {
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        } while (list.getScrollState() != RecyclerView.SCROLL_STATE_IDLE);
    }

    /** A next page that fails to come is asked for again as the user pulls at the list's end once more, and then comes. */
    @Test
    public void aFailedNextPageIsAskedForAgainAtTheListsEnd() throws Exception {
        putOrders(12);
        VipNotesActivity page = open();
        Waits.untilIdle("the first page", () -> page.adapter.getItemList().size() == 10);
        RecyclerView list = page.findViewById(R.id.recyclerView);

        // the server can't be reached while the next page is asked for
        System.setProperty(CoreSdk.META_HOSTS, "http://127.0.0.1:1");
        scrollToTheEnd(list);
        Waits.untilIdle("the failed next page", () -> page.adapter.getLoadState() != LoadState.LOADING);
        assertEquals(10, page.adapter.getItemList().size());

        // a pull at the end, let go there
        System.setProperty(CoreSdk.META_HOSTS, local.server.url());
        int asked = local.server.getReceived().size();
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_MOVE, 50, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 2050, MotionEvent.ACTION_UP, 50, 100, 0));
        assertEquals(LoadState.LOADING, page.adapter.getLoadState());
        Waits.untilIdle("the next page asked again", () -> local.server.getReceived().size() > asked
                && page.adapter.getLoadState() != LoadState.LOADING);
        // the page that failed is the one asked again: its orders follow the first page's
        assertEquals(12, page.adapter.getItemList().size());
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

    /** A server answering its error code (no orders in the answer) gets the refresh panel, not the empty notice; its tap asks again. */
    @Test
    public void anErrorAnswerShowsTheRefreshPanelWhoseTapAsksAgain() throws Exception {
        HttpServer busy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        busy.createContext("/", exchange -> {
            byte[] body = "{\"code\": 1001, \"msg\": \"busy\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        busy.start();
        try {
            System.setProperty(CoreSdk.META_HOSTS, "http://127.0.0.1:" + busy.getAddress().getPort());
            VipNotesActivity page = open();
            View refresh = page.findViewById(R.id.llRefresh);
            Waits.untilIdle("the refresh panel", () -> refresh.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, page.findViewById(R.id.llNoData).getVisibility());

            // the server answers again: the panel's tap lists the orders
            putOrders(2);
            System.setProperty(CoreSdk.META_HOSTS, local.server.url());
            page.findViewById(R.id.tvRefresh).performClick();
            Waits.untilIdle("the orders", () -> page.adapter.getItemList().size() == 2);
            assertEquals(View.GONE, refresh.getVisibility());
        } finally {
            busy.stop(0);
        }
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
