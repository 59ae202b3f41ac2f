package ads.adapter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;


import ads.loader.AdKitLoader;
import app.analytics.events2.SyncManager;
import app.cache.model4.EquityBundle;
import app.cache.model4.EquityEntry;
import app.camera.ForegroundState;
import app.camera.MainActivity;
import app.launch.core.PrivacyStartupGate;

/**
 * The app-open ad (AppOpenAdManager, registered at the app's start): the home's first start waits
 * 120 s before it asks the ad kit; the kit serves no app-open ad here, so the failure handler asks
 * again after 90 s. A VIP user is asked for none; a home in the background asks once it is back.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PrivacyStartupGate.Companion.agree(app);
        // the manager keeps its state in statics, which earlier tests leave behind
        AppOpenAdManager.prefsCache = null;
        AppOpenAdManager.pendingOutcome = null;
        AppOpenAdManager.showOnResume = false;
        AdKitLoader.INSTANCE.kept.clear();
        ForegroundState.restartPending = false;
    }

    @After
    public void tearDown() {
        SyncManager.instance.clearState();
    }

    private static void waitSeconds(long seconds) {
        ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS);
    }

    @Test
    public void firstStartAsksAfterTheDelayAndAgainAfterAFailure() {
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(AppOpenAdManager.instance.prefs(app).getBoolean(AppOpenAdManager.KEY_FIRST_LAUNCH, true));
        waitSeconds(119);
        assertNull(AppOpenAdManager.pendingOutcome);
        waitSeconds(1);
        assertNotNull(AppOpenAdManager.pendingOutcome);

        AppOpenAdManager.pendingOutcome = null;
        waitSeconds(89);
        assertNull(AppOpenAdManager.pendingOutcome);
        waitSeconds(1);
        assertNotNull(AppOpenAdManager.pendingOutcome);
    }

    @Test
    public void aVipUserIsAskedForNone() {
        EquityBundle equities = new EquityBundle();
        equities.setTimeBasedEquity(new EquityEntry("vip", "VIP", Long.MAX_VALUE, "vip"));
        SyncManager.instance.update(equities);
        Robolectric.buildActivity(MainActivity.class).setup();
        waitSeconds(300);
        assertNull(AppOpenAdManager.pendingOutcome);
    }

    @Test
    public void aHomeInTheBackgroundAsksOnceBack() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        home.pause();
        waitSeconds(120);
        assertNull(AppOpenAdManager.pendingOutcome);
        assertTrue(AppOpenAdManager.showOnResume);
        home.resume();
        assertNotNull(AppOpenAdManager.pendingOutcome);
    }
}
