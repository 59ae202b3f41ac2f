package app.base.common.core.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import app.camera.util.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class RuntimeReceiversTest {

    @After
    public void forgetThePrefsOfThisApplication() {
        PrefsManager.instance = null;
    }

    @Test
    public void appStartRegistersTheStorageAndAnalyticsReceiversOnce() {
        Application app = RuntimeEnvironment.getApplication();
        int storage = 0;
        int analytics = 0;
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (w.broadcastReceiver instanceof StorageChangeReceiver) {
                storage++;
            } else if (w.broadcastReceiver instanceof AnalyticsBroadcastReceiver) {
                analytics++;
            }
        }
        assertEquals(1, storage);
        assertEquals(1, analytics);
    }

    @Test
    public void aStorageChangeDropsTheRememberedPrompt() {
        PrefsManager.instance = null;
        PrefsManager.getInstance().setLastPrompt("saved to card");
        ReceiverRegistrar.showIndicatorView.onReceive(RuntimeEnvironment.getApplication(), new Intent());
        assertNull(PrefsManager.getInstance().getLogMessage());
    }
}
