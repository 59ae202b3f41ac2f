package app.device.id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.camera.MainActivity2;
import app.device.info.DeviceInfoHelper;
import app.privacy.ui.AppLauncher;

/**
 * Device ids: the app's basic-mode home enters the app's navigator (AppConfig), which starts the
 * device-id SDK (DeviceIdManager) on its own thread; once that has run, the id is known and kept.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdStartTest {

    @Before
    @After
    public void reset() {
        DeviceIdManager.libLoaded.set(false);
        DeviceIdManager.initDone.set(false);
        DeviceIdManager.configured.set(false);
        DeviceIdManager.queryId = null;
    }

    @Test
    public void theBasicHomeStartsTheSdkAndTheIdIsKept() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        assertNull(DeviceInfoHelper.load());

        AppLauncher.INSTANCE.launch(app, null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), started.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity2.class, started).setup();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("SMI".equals(thread.getName())) {
                thread.join();
            }
        }

        String id = DeviceIdManager.queryId;
        assertNotNull(id);
        assertEquals(32, id.length());
        assertEquals(id, DeviceInfoHelper.load());
    }
}
