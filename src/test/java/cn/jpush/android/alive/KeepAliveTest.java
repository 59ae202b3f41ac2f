package cn.jpush.android.alive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jiguang.api.JCoreManager;
import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.local.JPushConstants;
import cn.jpush.android.service.JCommonService;
import com.lanbezo.camerahorcts.Waits;

@RunWith(RobolectricTestRunner.class)
public class KeepAliveTest {

    @Before
    @After
    public void clear() {
        HeartbeatController.instance = null;
        AliveTimer.instance = null;
        DelayedMessageScheduler.instance = null;
        JPushConstants.IS_HB_PERIOD_ENABLE = false;
        JPushConstants.mApplicationContext = null;
        cn.jpush.android.ae.c_2.results.clear();
    }

    private static boolean heartbeatSent() {
        synchronized (JCoreManager.class) {
            for (Object[] event : JCoreManager.events) {
                if (Integer.valueOf(35).equals(event[1])) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theSdksServiceStartsTheKeepAliveWhichSendsAHeartbeatWhenItsTimerFires() throws Exception {
        // The SDK core starts its service (SdkStartTest follows the app's registration to that start).
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(JCommonService.class).create();

        HeartbeatController controller = HeartbeatController.getInstance();
        assertTrue(controller.started);
        assertTrue(DelayedMessageScheduler.getInstance().tasks.containsValue(AliveTimer.getInstance().timerTask));

        // The server's config switches the heartbeat on and the connection makes it ready.
        controller.setHbPeriodEnabled(app, true);
        controller.enable(app);
        synchronized (JCoreManager.class) {
            JCoreManager.events.clear();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(HeartbeatController.maxDelay + 1));
        // the timer hands the heartbeat to the core's "normal" thread (one thread): a no-op after it joins it
        Waits.done("the heartbeat on the core's normal thread", JCoreHelper.normal.submit(() -> { }));
        assertTrue(heartbeatSent());
        assertEquals(0, cn.jpush.android.ae.c_2.results.get(0)[1]);
    }

    @Test
    public void theIntervalDoublesFromTwiceTheBaseUpToTheMaximum() {
        HeartbeatController controller = HeartbeatController.getInstance();
        assertEquals(HeartbeatController.maxDelay, controller.getCurrentInterval());
        controller.baseInterval = 30;
        assertEquals(30, controller.getCurrentInterval());
        controller.increaseBackoff();
        assertEquals(60, controller.getCurrentInterval());
        controller.increaseBackoff();
        controller.increaseBackoff();
        assertEquals(HeartbeatController.maxDelay, controller.getCurrentInterval());
    }

    @Test
    public void aHeartbeatIsNotSentBeforeTheConnectionIsReadyNorTwiceWithinTheInterval() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HeartbeatController controller = HeartbeatController.getInstance();
        controller.sendHeartbeat(app, 22);
        assertEquals(104, cn.jpush.android.ae.c_2.results.get(0)[1]);

        JPushConstants.IS_HB_PERIOD_ENABLE = true;
        controller.enable(app);
        // the last one went ten seconds ago, within the eighteen seconds a heartbeat without a base interval waits
        controller.lastSendTime = System.currentTimeMillis() - 10_000;
        synchronized (JCoreManager.class) {
            JCoreManager.events.clear();
        }
        controller.requestHeartbeat(app, null);
        assertFalse(heartbeatSent());
        assertEquals(1, cn.jpush.android.ae.c_2.results.size());
    }
}
