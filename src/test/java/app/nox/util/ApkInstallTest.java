package app.nox.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.download.task.PackageDownloadCache;
import app.remote.prefs.PrefsClient;
import core.promo.helpers.PromoInfo;

/** An offered update whose package the download cache does not hold, or whose file is gone, goes nowhere (app.camera.AppFileProviderTest: one it holds). */
@RunWith(RobolectricTestRunner.class)
public class ApkInstallTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void withoutACachedPackageNothingIsInstalled() {
        PromoInfo info = new PromoInfo();
        info.packageName = "com.none.app";
        assertFalse(ApkInstaller.installApk(app, info));
        assertNull(shadowOf(app).getNextStartedActivity());

        PrefsClient.setString(app, PackageDownloadCache.PREFS, "com.none.app_path", new File(app.getCacheDir(), "gone.apk").getPath());
        assertFalse(ApkInstaller.installApk(app, info));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
