package cn.jiguang.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.lib.util.push.service.channel.PushRegistrar;
import app.device.CoreSdk;
import cn.jiguang.internal.JConstants;
import cn.jiguang.task.TaskExecutor;
import cn.jpush.android.alive.AliveTimer;
import cn.jpush.android.app.LifecycleManager;
import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.alive.DelayedMessageScheduler;
import cn.jpush.android.alive.HeartbeatController;
import cn.jpush.android.local.JPushConstants;
import cn.jpush.android.service.JCommonService;
import com.lanbezo.camerahorcts.Waits;

@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {

    // The service's start starts the keep-alive (its timer on the main looper); the SDK has no stop
    // for it, so its pending messages go and its singletons are dropped, as KeepAliveTest does.
    @After
    public void stopWhatTheStartStarted() {
        DelayedMessageScheduler scheduler = DelayedMessageScheduler.instance;
        if (scheduler != null && scheduler.handler != null) {
            scheduler.handler.removeCallbacksAndMessages(null);
        }
        HeartbeatController.instance = null;
        AliveTimer.instance = null;
        DelayedMessageScheduler.instance = null;
        JPushConstants.mApplicationContext = null;
        JCommonService.deviceIds = null;
        SdkInitializer.initialized = null;
        LifecycleManager.instance = null;
        LifecycleManager.initialized = false;
    }

    @Test
    public void theAppsPushRegistrationStartsTheSdkCoreWhichStartsAndBindsItsService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SdkInitializer.initialized = null;
        PushRegistrar.INSTANCE.register();

        // the start runs on the SDK's task thread (one thread): a no-op after it joins it
        Waits.done("the SDK's start on its task thread", TaskExecutor.executor.submit(() -> { }));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.TRUE, SdkInitializer.initialized);
        assertEquals(CoreSdk.getAppKey(), JConstants.APP_KEY);
        Intent started;
        do {
            started = shadowOf(app).getNextStartedService();
            assertNotNull(started);
        } while (started.getComponent() == null
                || !JCommonService.class.getName().equals(started.getComponent().getClassName()));
        assertTrue(shadowOf(app).getBoundServiceConnections().contains(SdkInitializer.dataShareConn));
    }

    @Test
    public void theCoreServiceCollectsTheDeviceIdsWhenItStarts() throws Exception {
        JCommonService.deviceIds = null;
        Robolectric.buildService(JCommonService.class).create();

        // the ids are collected on the core's "future" thread (one thread): a no-op after it joins it
        Waits.done("the ids' collection on the core's future thread", JCoreHelper.future.submit(() -> { }));
        assertNotNull(JCommonService.deviceIds);
        assertEquals(0, JCommonService.deviceIds.length());
    }
}
