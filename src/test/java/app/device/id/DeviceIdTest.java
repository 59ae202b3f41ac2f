package app.device.id;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.camera.MainActivity2;
import app.device.info.DeviceIdSdkHelper;
import app.privacy.ui.AppLauncher;
import com.lanbezo.camerahorcts.Waits;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdTest {

    /** The basic home enters the app's navigator, which starts the device-id SDK; its id is then cached. */
    @Test
    public void theBasicHomeStartsTheDeviceIdSdkAndTheIdIsCached() {
        Application app = RuntimeEnvironment.getApplication();
        AppLauncher.INSTANCE.launch(app, null);
        Intent started = shadowOf(app).getNextStartedActivity();
        Robolectric.buildActivity(MainActivity2.class, started).setup();

        Waits.until("the SDK's answer reaching the cache", () -> !TextUtils.isEmpty(DeviceIdManager.queryId));
        assertEquals(DeviceIdManager.queryId, DeviceIdSdkHelper.load());
    }
}
