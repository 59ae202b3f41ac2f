package app.cache.dl.event.metrics;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import appserver.LocalAppServer;

/** The sync receiver the manifest declares: a user without VIP gets the VIP goods asked for again from the app's local.server. */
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
        BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(declared.name).newInstance();
        receiver.onReceive(context, new Intent());
        for (int i = 0; i < 300 && !goodsAsked(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(goodsAsked());
    }
}
