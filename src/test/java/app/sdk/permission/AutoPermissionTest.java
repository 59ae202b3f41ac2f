package app.sdk.permission;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.thread.manager.ReflectUtils;

/** The manifest's meta-data switches the permission request off: asking then marks nothing ready. */
@RunWith(RobolectricTestRunner.class)
public class AutoPermissionTest {

    @After
    public void reset() {
        AutoPermission.autoRequest = true;
        AutoPermission.checked = false;
        ReflectUtils.ready = false;
    }

    @Test
    public void theManifestFlagTurnsTheRequestOff() {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        Bundle meta = new Bundle();
        meta.putBoolean("Adjust.AutoRequestPermission", false);
        info.applicationInfo.metaData = meta;

        AutoPermission.requestPermission(false, false, null);

        assertFalse(AutoPermission.isAutoRequest());
        assertFalse(ReflectUtils.ready);
    }
}
