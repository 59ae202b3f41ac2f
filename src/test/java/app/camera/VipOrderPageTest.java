package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.brilaria.norvavio.bean.VipOrder;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import app.base.common.StringDecoder;
import app.config.remote3.ServerHostConfig;
import app.launch.core.PrivacyStartupGate;
import app.order.sync.OrderCheckoutLauncher;
import com.lanbezo.camerahorcts.Waits;

@RunWith(RobolectricTestRunner.class)
public class VipOrderPageTest {

    @Before
    public void agree() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
    }

    /** The page opens the order page's address in its web view, served by its order presenter. */
    @Test
    public void pageOpensTheOrderPageWithItsPresenter() {
        VipOrderActivity page = Robolectric.buildActivity(VipOrderActivity.class).setup().get();
        assertFalse(page.isFinishing());
        assertEquals(ServerHostConfig.getLoginUrl(), shadowOf(page.webView).getLastLoadedUrl());
        assertTrue(page.orderCallback instanceof OrderCheckoutLauncher);
        assertSame(page, ((OrderCheckoutLauncher) page.orderCallback).getOwner());
    }

    /** The page's white status bar carries dark text, and the page stays clear of the navigation bar. */
    @Test
    public void pageHasDarkStatusTextAndStaysAboveTheNavigationBar() {
        VipOrderActivity page = Robolectric.buildActivity(VipOrderActivity.class).setup().get();
        int flags = page.getWindow().getDecorView().getSystemUiVisibility();
        assertTrue((flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        assertEquals(0, flags & View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    /** A listed order the page submits goes to the order server, which answers unpaid: the page keeps its orders. */
    @Test
    public void submittedOrderStaysUnpaid() throws Exception {
        VipOrderActivity page = Robolectric.buildActivity(VipOrderActivity.class).setup().get();
        VipOrder order = new VipOrder("o1", "VIP", 0, 0L, 0L, 0L, "9.9", "c", "g");
        page.onOrdersLoaded(false, false, Collections.singletonList(order));
        String key = StringDecoder.decode("");
        JSONObject params = new JSONObject().put(key, new JSONObject().put(key, "o1"));

        VipOrderActivity.submitOrder(params, page);
        Job presenter = JobKt.getJob(((OrderCheckoutLauncher) page.orderCallback).scope.getCoroutineContext());
        // the order's coroutine fetches on the IO threads, resumes on the main looper and leaves the scope when done
        Waits.untilIdle("the end of the order's submission", () -> !presenter.getChildren().iterator().hasNext());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(presenter.getChildren().iterator().hasNext());
        assertEquals(Collections.singletonList(order), page.getOrders());
        ((OrderCheckoutLauncher) page.orderCallback).release();
    }

    /** Orders loaded again by a refresh replace the list, each order listed once; a further page adds to it. */
    @Test
    public void aRefreshListsEachOrderOnce() throws Exception {
        VipOrderActivity page = Robolectric.buildActivity(VipOrderActivity.class).setup().get();
        VipOrder first = new VipOrder("o1", "VIP", 0, 0L, 0L, 0L, "9.9", "c", "g");
        VipOrder second = new VipOrder("o2", "VIP", 0, 0L, 0L, 0L, "9.9", "c", "g");
        page.onOrdersLoaded(false, true, Collections.singletonList(first));
        page.onOrdersLoaded(false, true, Collections.singletonList(first));
        page.onOrdersLoaded(true, false, Collections.singletonList(second));
        assertEquals(Arrays.asList(first, second), page.getOrders());
    }

    /** An order the page does not list is not submitted. */
    @Test
    public void unlistedOrderIsNotSubmitted() throws Exception {
        VipOrderActivity page = Robolectric.buildActivity(VipOrderActivity.class).setup().get();
        page.onOrdersLoaded(false, false, Collections.singletonList(new VipOrder("o1", "VIP", 0, 0L, 0L, 0L, "9.9", "c", "g")));
        String key = StringDecoder.decode("");
        JSONObject params = new JSONObject().put(key, new JSONObject().put(key, "o2"));

        VipOrderActivity.submitOrder(params, page);
        Job presenter = JobKt.getJob(((OrderCheckoutLauncher) page.orderCallback).scope.getCoroutineContext());
        assertFalse(presenter.getChildren().iterator().hasNext());
        ((OrderCheckoutLauncher) page.orderCallback).release();
    }
}
