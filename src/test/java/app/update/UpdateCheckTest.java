package app.update;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.remote.prefs.PrefsClient;

/**
 * A package installed from the download cache (the receiver the app registers at its start) is
 * checked for an update: UpdateCheckUtil's rules decide whether a notification offers it.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    private static final String PKG = "com.demo.app";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // the counts and times of the checks that earlier tests made
        PrefsClient.clear(app, "nox");
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        info.versionCode = 5;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PKG;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private int installFromCache(int cachedVersion) {
        return installFromCache(cachedVersion, System.currentTimeMillis());
    }

    private int installFromCache(int cachedVersion, long cachedAt) {
        PrefsClient.putString(app, "nox_cache", PKG + "_path", "/sdcard/demo.apk");
        PrefsClient.putInt(app, "nox_cache", PKG + "_version", cachedVersion);
        PrefsClient.putLong(app, "nox_cache", PKG + "_time", cachedAt);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + PKG)));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(notifications()).getAllNotifications().size();
    }

    @Test
    public void aSecondCheckWaitsForTheInterval() {
        assertEquals(1, installFromCache(5));
        assertEquals(-1, PrefsClient.getInt(app, "nox_cache", PKG + "_version", -1));
        notifications().cancelAll();
        assertEquals(0, installFromCache(5));
    }

    /** A version's update is offered at most three times: once the wait is over, the fourth install is not checked. */
    @Test
    public void anUpdateIsOfferedAtMostThreeTimes() {
        for (int i = 0; i < 3; i++) {
            assertEquals(1, installFromCache(5));
            notifications().cancelAll();
            // the wait since the last check is over
            PrefsClient.putLong(app, "nox", "T_S_D_" + PKG + "_5", 0L);
        }
        assertEquals(0, installFromCache(5));
    }

    /** An install more than an hour after the download was cached is ignored: no update is offered; one within the hour is. */
    @Test
    public void anInstallLongAfterTheDownloadIsNotChecked() {
        assertEquals(0, installFromCache(5, System.currentTimeMillis() - 3600_001L));
        assertEquals(1, installFromCache(5, System.currentTimeMillis() - 1800_000L));
    }

    @Test
    public void anOlderInstallThanTheCacheIsNotChecked() {
        assertEquals(0, installFromCache(6));
    }
}
