package org.lorvaria.ssplib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.launch.core.PrivacyStartupGate;

/**
 * The house ad's download confirmation: confirmed, the app's download goes to the system's download manager and
 * the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadDoubleCheckActivityTest {

    /** Pages close at once until the privacy agreement is accepted (the start gate): it is. */
    @Before
    public void agree() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
    }

    @After
    public void clearStatics() {
        DownloadDoubleCheckActivity.mAdOffer = null;
        DownloadDoubleCheckActivity.downloadUrl = null;
        DownloadDoubleCheckActivity.dt = null;
        DownloadDoubleCheckActivity.filePath = null;
        DownloadDoubleCheckActivity.mimeTypeFromUrl = null;
        DownloadHelper.LISTENERS.clear();
    }

    private DownloadDoubleCheckActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        DownloadDoubleCheckActivity.Companion.startActivity(app, new SspAdOffer(), "https://example.com/app.apk", "App",
                new File(app.getCacheDir(), "app.apk"), "application/vnd.android.package-archive");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DownloadDoubleCheckActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(DownloadDoubleCheckActivity.class, started).setup().get();
    }

    private int downloads() {
        DownloadManager manager = (DownloadManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.DOWNLOAD_SERVICE);
        return shadowOf(manager).getRequestCount();
    }

    @Test
    public void confirmingDownloadsTheApp() {
        DownloadDoubleCheckActivity screen = open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // the app to be downloaded reads on the dialog's own white (4.5:1; its theme's text is light grey)
        assertTrue(Color.luminance(((TextView) dialog.findViewById(R.id.ssp_download_app_name)).getCurrentTextColor()) < 0.18f);
        dialog.findViewById(R.id.ssp_download_confirm).performClick();
        assertEquals(1, downloads());
        // the app's file is fetched under the app's name
        org.robolectric.shadows.ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(0));
        assertEquals("https://example.com/app.apk", request.getUri().toString());
        assertEquals("App", request.getTitle().toString());
        assertTrue(screen.isFinishing());
    }
}
