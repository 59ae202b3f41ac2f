package cn.jpush.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.boot.PushManager;
import cn.jiguang.bootstrap.SdkStartTest;
import cn.jiguang.task.TaskExecutor;
import cn.jpush.android.lifecycle.AppStateReporter;
import com.lanbezo.camerahorcts.Waits;

@RunWith(RobolectricTestRunner.class)
public class PageTrackerTest {

    public static class OtherPage extends Activity {
    }

    // The SDK start leaves its keep-alive timer and singletons behind (SdkStartTest drops them, the
    // tracker's manager too); the tracker's statics go back to a process that has shown no page
    // (before too: any test that starts the push SDK starts the tracker).
    @Before
    @After
    public void reset() {
        new SdkStartTest().stopWhatTheStartStarted();
        ActivityTracker.countUidOpen = 0;
        ActivityTracker.currentActivity = null;
        ActivityTracker.currentActivityRef = null;
        ActivityTracker.currentActivityName = "";
        AppStateReporter.activeCount = 0;
        AppStateReporter.foreground = false;
    }

    public void startThePush() throws Exception {
        PushManager.init2();
        // The start runs on the SDK's one-thread executor: a task queued after it ends after it.
        Waits.done("the push's start on the SDK's task thread", TaskExecutor.executor.submit(() -> { }));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thePushStartTracksThePagesAndReportsTheAppInFrontThenBehind() throws Exception {
        startThePush();
        assertTrue(LifecycleManager.initialized);

        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(1, AppStateReporter.activeCount);
        assertTrue(AppStateReporter.isForeground());
        assertEquals(page.get(), ActivityTracker.getActivity(page.get()));

        page.pause().stop();
        assertEquals(0, AppStateReporter.activeCount);
        assertFalse(AppStateReporter.isForeground());
    }

    @Test
    public void aPageThatStopsLastButWasNotTheLastStartedLeavesTheAppInFront() throws Exception {
        startThePush();
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<OtherPage> second = Robolectric.buildActivity(OtherPage.class).setup();

        second.pause().stop();
        first.pause().stop();

        assertEquals(1, AppStateReporter.activeCount);
        assertEquals(1, ActivityTracker.countUidOpen);
    }
}
