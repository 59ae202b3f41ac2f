package app.order.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brilaria.norvavio.bean.VipOrder;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.base.core.ui.frame.BaseView;
import app.device.CoreSdk;
import app.resource.callback.OrderListener;
import appserver.LocalAppServer;
import com.lanbezo.camerahorcts.Waits;

/**
 * The purchase records load the VIP orders from the app's server page by page (10 a page): the first
 * page replaces the list, the next is appended, the last says no more follow; a failed request is
 * reported as not loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderSyncTest {
    @Rule
    public final LocalAppServer local = new LocalAppServer();

    static class Page implements BaseView, OrderListener {
        final List<String> calls = new ArrayList<>();
        List<VipOrder> last;

        @Override
        public void onSuccess(boolean ok) {
            calls.add("failed append=" + ok);
        }

        @Override
        public void onOrdersLoaded(boolean append, boolean hasMore, List<VipOrder> orders) {
            calls.add("loaded append=" + append + " more=" + hasMore);
            last = orders;
        }
    }

    /**
     * Runs the host's coroutines to their end: each fetches on the IO threads, then resumes on the main
     * looper, and leaves its scope's children when done.
     */
    private static void await(OrderSyncHost host, Page page, int calls) {
        Job jobs = JobKt.getJob(host.scope.getCoroutineContext());
        Waits.untilIdle("the end of the host's order load", () -> !jobs.getChildren().iterator().hasNext());
        assertEquals(calls, page.calls.size());
    }

    @Test
    public void ordersComePageByPageAndAFailureIsReported() throws Exception {
        for (int i = 1; i <= 12; i++) {
            local.server.putOrder(new VipOrder("o" + i, "VIP", 1, 1000L * i, 2000L * i, 1000L * i, "9.9", "1", "g").toJson());
        }
        Page page = new Page();
        OrderSyncHost host = new OrderSyncHost();
        host.attachView(page);

        host.loadOrders();
        await(host, page, 1);
        assertEquals("loaded append=false more=true", page.calls.get(0));
        assertEquals(10, page.last.size());
        assertEquals("o1", page.last.get(0).getOrderId());

        host.retryLoad();
        await(host, page, 2);
        assertEquals("loaded append=true more=false", page.calls.get(1));
        assertEquals("o11", page.last.get(0).getOrderId());

        System.setProperty(CoreSdk.META_HOSTS, "http://127.0.0.1:1");
        host.loadOrders();
        await(host, page, 3);
        assertEquals("failed append=false", page.calls.get(2));
        assertTrue(host.pageNo == 1);
        assertFalse(page.last.isEmpty());
    }
}
