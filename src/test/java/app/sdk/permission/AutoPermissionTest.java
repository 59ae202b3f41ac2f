package app.sdk.permission;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

import app.thread.manager.ReflectUtils;
import bolts.Task;

import com.lanbezo.camerahorcts.Waits;

/**
 * Asking marks the app ready on the UI thread a second later; the manifest's meta-data switches the request off:
 * asking then marks nothing ready, even past that second.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoPermissionTest {

    @After
    public void reset() {
        AutoPermission.autoRequest = true;
        AutoPermission.checked = false;
        ReflectUtils.ready = false;
    }

    @Test
    public void askingMarksTheAppReadyLater() {
        AutoPermission.requestPermission(false, false, null);

        assertTrue(AutoPermission.isAutoRequest());
        Waits.untilIdle("the ready mark", () -> ReflectUtils.ready);
    }

    @Test
    public void theManifestFlagTurnsTheRequestOff() {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        Bundle meta = new Bundle();
        meta.putBoolean("Adjust.AutoRequestPermission", false);
        info.applicationInfo.metaData = meta;

        AutoPermission.requestPermission(false, false, null);
        // A later, longer delay on the same scheduler and UI thread: once it has run, a mark would have too.
        AtomicBoolean past = new AtomicBoolean();
        Task.delay(1100).continueWith(task -> {
            past.set(true);
            return null;
        }, Task.UI_THREAD_EXECUTOR);
        Waits.untilIdle("the delay's end", past::get);

        assertFalse(AutoPermission.isAutoRequest());
        assertFalse(ReflectUtils.ready);
    }
}
