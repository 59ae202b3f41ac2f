package app.config.switches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.cache.prefs.CacheManager;
import app.cache.update.CloudStorage;
import app.config.remote.RemoteLimitConfig;
import app.config.remote.RemoteConfigAccessor;

import com.bramerel.edit.free.CameraApplication;
import com.lanbezo.camerahorcts.Waits;

@RunWith(RobolectricTestRunner.class)
public class FallbackStrategyTest {

    @After
    public void clear() {
        RemoteLimitConfig.getInstance().configsByType.clear();
        CacheManager.getCounts().countA = 0;
        Waits.analyticsLogged();
    }

    /** The app as the manifest starts it, with a cloud config that an earlier run's sync stored. */
    public static class SyncedApplication extends CameraApplication {
        @Override
        public void onCreate() {
            CloudStorage.saveFile(CloudStorage.GLOBAL_FILE, "={\"\":{\"\":3}}".getBytes());
            super.onCreate();
        }
    }

    @Test
    @Config(application = SyncedApplication.class)
    public void theAppStartLoadsTheStoredLimits() {
        assertEquals(3, RemoteConfigAccessor.getSenaryLimit());
        CacheManager.getCounts().countA = 3;
        assertFalse(new FallbackStrategy().isPrimaryEnabled());
    }

    @Test
    public void remoteLimitsSwitchFeaturesOffOnceTheCountReachesThem() {
        // the config's keys are hidden strings (all "" here): every limit reads the same number
        RemoteLimitConfig.getInstance().putConfig(1, "{\"\":{\"\":2}}");
        assertEquals(2, RemoteConfigAccessor.getQuaternaryLimit());
        FallbackStrategy strategy = new FallbackStrategy();
        assertTrue(strategy.isPrimaryEnabled());
        CacheManager.getCounts().countA = 2;
        assertFalse(strategy.isPrimaryEnabled());
        assertFalse(strategy.isSecondaryEnabled());
        // a limit of 0 switches the feature off before it is used at all
        RemoteLimitConfig.getInstance().putConfig(1, "{\"\":{\"\":0}}");
        CacheManager.getCounts().countA = 0;
        assertFalse(strategy.isPrimaryEnabled());
    }

    @Test
    public void noStoredOrBrokenConfigMeansNoLimit() {
        RemoteLimitConfig.getInstance().loadDefault();
        assertEquals(-1, RemoteConfigAccessor.getWindowSize());
        RemoteLimitConfig.getInstance().putConfig(1, "{not json");
        CacheManager.getCounts().countA = 100;
        assertTrue(new FallbackStrategy().isPrimaryEnabled());
    }
}
