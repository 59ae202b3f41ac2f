package app.camera.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brilaria.norvavio.bean.VipOrder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ThreadPoolExecutor;

import bolts.Task;

import ads.core.model.AdStatusResolver;
import app.account.dialog.SafetyChecks;
import app.camera.VipOrderActivity;
import app.camera.core.base.startup.state.FeatureSwitch;
import app.launch.core.PrivacyStartupGate;
import com.lanbezo.camerahorcts.Waits;

/** The update schedule the VIP order page runs once its orders are synced (UpdateScheduler.runDeferred). */
@RunWith(RobolectricTestRunner.class)
public class UpdateScheduleTest {

    @Before
    public void agree() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
    }

    @After
    public void reset() {
        AdStatusResolver.statusProvider = null;
        FeatureSwitch.enabled = true;
        Waits.analyticsLogged();
    }

    /** A finished sync forces the update: the features' state is decided by the safety check at once, and the page's orders are cleared. */
    @Test
    public void finishedSyncDecidesTheStateAndClearsTheOrders() {
        FeatureSwitch.enabled = false;
        VipOrderActivity page = Robolectric.buildActivity(VipOrderActivity.class).setup().get();
        page.getOrders().add(new VipOrder("o1", "VIP", 0, 0L, 0L, 0L, "9.9", "c", "g"));

        page.onSyncFinished(true);

        // this machine is not rooted nor an emulator that the safety check knows: the features stay on
        assertTrue(FeatureSwitch.enabled);
        assertTrue(page.getOrders().isEmpty());
    }

    /** Where ads are not allowed the device counts as unsafe: the sync turns the features off. */
    @Test
    public void adsNotAllowedTurnTheFeaturesOff() {
        AdStatusResolver.statusProvider = () -> {
            AdStatusResolver.ResolvedStatus status = new AdStatusResolver.ResolvedStatus();
            status.status = AdStatusResolver.AdStatus.DISABLED;
            return status;
        };
        VipOrderActivity page = Robolectric.buildActivity(VipOrderActivity.class).setup().get();

        page.onSyncFinished(true);

        assertFalse(FeatureSwitch.enabled);
        // the forced update's own check (runTask, on Bolts' background pool) leaves them off too
        ThreadPoolExecutor pool = (ThreadPoolExecutor) Task.BACKGROUND_EXECUTOR;
        Waits.until("the forced update's check", () -> pool.getCompletedTaskCount() == pool.getTaskCount());
        assertFalse(FeatureSwitch.enabled);
    }
}
