package app.camera;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import androidx.core.content.FileProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.download.task.PackageDownloadCache;
import app.nox.util.ApkInstaller;
import app.remote.prefs.PrefsClient;
import core.promo.helpers.PromoInfo;

/**
 * The app's file provider, as the update installer uses it: a downloaded package is handed to the
 * system installer as a content uri of the app's provider, and reading that uri gives the file.
 */
@RunWith(RobolectricTestRunner.class)
public class AppFileProviderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The provider keeps its roots by authority for the process: an earlier test's app had another data folder. */
    public static void forgetProviderRoots() throws Exception {
        java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    @Before
    public void forgetEarlierRoots() throws Exception {
        forgetProviderRoots();
    }

    @After
    public void clear() {
        PackageDownloadCache.clearCache(app, "com.example.update");
    }

    @Test
    public void theInstallerReadsTheDownloadedPackageThroughTheProvider() throws Exception {
        File apk = new File(app.getCacheDir(), "update.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[]{'P', 'K', 3, 4});
        }
        PrefsClient.setString(app, PackageDownloadCache.PREFS, "com.example.update_path", apk.getPath());
        PromoInfo info = new PromoInfo();
        info.packageName = "com.example.update";

        ApkInstaller.install(app, info, false);

        Intent installer = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals("content", installer.getData().getScheme());
        assertEquals(app.getPackageName(), installer.getData().getAuthority());
        try (InputStream in = app.getContentResolver().openInputStream(installer.getData())) {
            byte[] read = new byte[8];
            assertEquals(4, in.read(read));
            assertEquals('P', read[0]);
        }
    }
}
