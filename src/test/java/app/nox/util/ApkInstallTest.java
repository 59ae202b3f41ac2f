package app.nox.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.camera.AppFileProviderTest;
import app.remote.prefs.PrefsClient;
import core.promo.helpers.PromoInfo;

/** An offered update whose package the download cache holds goes to the system installer; without it, nothing. */
@RunWith(RobolectricTestRunner.class)
public class ApkInstallTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The file provider's roots kept from an earlier test's app (see AppFileProviderTest) go first. */
    @Before
    public void forgetEarlierRoots() throws Exception {
        AppFileProviderTest.forgetProviderRoots();
    }

    @After
    public void clearCache() {
        PrefsClient.clear(app, "nox_cache");
        PrefsClient.clear(app, "nox");
    }

    @Test
    public void theCachedPackageGoesToTheInstaller() throws Exception {
        File apk = new File(app.getCacheDir(), "demo.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[]{'P', 'K'});
        }
        PromoInfo info = new PromoInfo();
        info.packageName = "com.demo.app";
        PrefsClient.putString(app, "nox_cache", "com.demo.app_path", apk.getPath());

        assertTrue(ApkInstaller.installApk(app, info));
        shadowOf(Looper.getMainLooper()).idle();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
    }

    @Test
    public void withoutACachedPackageNothingIsInstalled() {
        PromoInfo info = new PromoInfo();
        info.packageName = "com.none.app";
        assertFalse(ApkInstaller.installApk(app, info));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
