package app.download.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import app.analytics.events.Callback2;
import app.analytics.events.ConnectivityReceiver;
import app.analytics.events.DownloadManager;

/** The app's downloader (the host SDK's DownloadManagerBase) over the download table, and its resume-on-network receiver. */
@RunWith(RobolectricTestRunner.class)
public class DownloadResumeTest {

    @After
    public void tearDown() {
        DownloadManager manager = DownloadManager.instance;
        if (manager != null && manager.receiverRegistered) {
            manager.context.unregisterReceiver(manager.connectivityReceiver);
        }
        DownloadManager.instance = null;
    }

    @Test
    public void theDownloaderRegistersTheResumeReceiverAndRefusesUrlsOfSchemesNotNamed() {
        Application app = RuntimeEnvironment.getApplication();
        DownloadManagerImpl downloader = new DownloadManagerImpl();
        boolean registered = false;
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            registered |= w.getBroadcastReceiver() instanceof ConnectivityReceiver;
        }
        assertTrue(registered);
        // the schemes a request takes are hidden strings (""): an http URL is refused before a row is added
        try {
            downloader.enqueue(app, "http://127.0.0.1:8370/files/a.png", "a.png", "a", true, false);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        assertTrue(shadowOf(app.getContentResolver()).getInsertStatements().isEmpty());
        // so are the receiver's actions: an intent without one is let go
        new ConnectivityReceiver().onReceive(app, new Intent());
        assertEquals(16, downloader.queryDownloadStatus(app, 1L));
    }

    @Test
    public void aRowsStatusMapsToTheDownloadErrorCodes() {
        DownloadManager.DownloadCursor cursor = new DownloadManager.DownloadCursor(
                new android.database.MatrixCursor(new String[]{"_id"}), Callback2.getContentUri(RuntimeEnvironment.getApplication()));
        assertEquals(1011, cursor.mapStatusToReason(495));
        assertEquals(404, cursor.mapStatusToReason(404));
        assertEquals(4, cursor.mapStatusToReason(193));
        assertEquals(1006, cursor.mapStatusToReason(198));
        assertEquals(0, cursor.mapStatusToReason(200));
    }
}
