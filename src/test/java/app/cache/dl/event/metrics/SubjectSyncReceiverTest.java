package app.cache.dl.event.metrics;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.barrage.cache.BarrageRepository;
import app.cache.model4.GoodsSkuItem;
import appserver.AppServer;
import appserver.LocalAppServer;
import com.lanbezo.camerahorcts.Waits;

/**
 * The sync receiver the manifest declares: a user without VIP gets the VIP goods asked for again from the app's
 * local.server; its answer failing (the stand-in has no goods: 404), the goods had before stay.
 */
@RunWith(RobolectricTestRunner.class)
public class SubjectSyncReceiverTest {
    @Rule
    public final LocalAppServer local = new LocalAppServer();

    private boolean goodsAsked() {
        for (AppServer.Received r : local.server.getReceived()) {
            if ("GET".equals(r.method) && r.path.endsWith("/vip/goods")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void syncBroadcastRefreshesTheGoodsForAUserWithoutVip() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActivityInfo declared = null;
        for (ActivityInfo info : context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS).receivers) {
            if (info.name.endsWith("SubjectListAdapter")) {
                declared = info;
            }
        }
        assertTrue(declared != null);
        List<GoodsSkuItem> had = Collections.singletonList(new GoodsSkuItem("1", "vip_month", "VIP", 1, 1, 1, "",
                "", "", 0, 1, Collections.emptyList(), Collections.emptyList(), null));
        List<GoodsSkuItem> before = BarrageRepository.INSTANCE.items;
        BarrageRepository.INSTANCE.items = had;
        try {
            refreshedWithoutVip(context, declared);
            assertSame(had, BarrageRepository.INSTANCE.items);
        } finally {
            BarrageRepository.INSTANCE.items = before;
        }
    }

    private void refreshedWithoutVip(Context context, ActivityInfo declared) throws Exception {
        BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(declared.name).newInstance();
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        receiver.onReceive(context, new Intent());
        // the receiver's work starts on the main looper, goes on on the IO threads and leaves the receiver's
        // scope when done; by then it has started the goods' refresh on a thread of its own: that is joined
        Job work = JobKt.getJob(((SubjectListAdapter) receiver).getScope().getCoroutineContext());
        Waits.untilIdle("the end of the receiver's work", () -> !work.getChildren().iterator().hasNext());
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread) && thread.getName().equals("goods-refresh")) {
                Waits.joined("the end of the goods' refresh thread", thread);
            }
        }
        assertTrue(goodsAsked());
    }
}
