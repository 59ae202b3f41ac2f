package app.download.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import app.analytics.events.DownloadsContract;
import app.analytics.events.ConnectivityReceiver;
import app.analytics.events.DownloadListener2;
import app.analytics.events.DownloadManager;
import app.model.DownloadStatusInfo;

/** The app's downloader (the host SDK's DownloadManagerBase) over the download table, its resume-on-network receiver, and the events it hears. */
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
                new android.database.MatrixCursor(new String[]{"_id"}), DownloadsContract.getContentUri(RuntimeEnvironment.getApplication()));
        assertEquals(1011, cursor.mapStatusToReason(495));
        assertEquals(404, cursor.mapStatusToReason(404));
        assertEquals(4, cursor.mapStatusToReason(193));
        assertEquals(1006, cursor.mapStatusToReason(198));
        assertEquals(0, cursor.mapStatusToReason(200));
    }

    @Test
    public void aDownloadsStartProgressAndEndReachTheDownloader() {
        final List<String> heard = new ArrayList<>();
        new DownloadManagerImpl() {
            @Override
            public void notifyDownloadStart(long id) {
                heard.add("start " + id);
            }

            @Override
            public void notifyProgressChanged(int id, long first, long second) {
                heard.add("progress " + id + " " + first + "/" + second);
            }

            @Override
            public void notifyDownloadSuccess(int id, String path) {
                heard.add("success " + id + " " + path);
            }

            @Override
            public void notifyDownloadFailed(int id, String reason) {
                heard.add("failed " + id + " " + reason);
            }
        };
        List<DownloadListener2> listeners = DownloadManager.getInstance(RuntimeEnvironment.getApplication()).getAllListeners();
        assertEquals(1, listeners.size());
        DownloadStatusInfo info = new DownloadStatusInfo();
        info.key = info.id = 7;
        info.total = 100;
        info.downloaded = 40;
        info.path = "/sdcard/a.png";
        // the receiver's actions are hidden (""): the first of its events, the start, is what it sends
        new ConnectivityReceiver().dispatch("", info, listeners);
        DownloadListener2 downloader = listeners.get(0);
        downloader.onProgress(info);
        downloader.onCompleted(info);
        downloader.onFailed(8L);
        assertEquals("[start 7, progress 7 100/40, success 7 /sdcard/a.png, failed 8 null]", heard.toString());
    }

    @Test
    public void aDownloadsInfoCrossesTheBroadcastWhole() {
        DownloadStatusInfo info = new DownloadStatusInfo();
        info.key = info.id = 7;
        info.downloaded = 40;
        info.path = "/sdcard/a.png";
        info.reason = "paused";
        // as the system hands a broadcast on: the intent is written to a parcel and read back
        Parcel parcel = Parcel.obtain();
        new Intent("download").putExtra("", info).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        new ConnectivityReceiver().onReceive(RuntimeEnvironment.getApplication(), received);
        DownloadStatusInfo read = received.getParcelableExtra("");
        assertEquals(7, read.id);
        assertEquals(40, read.downloaded);
        assertEquals("/sdcard/a.png", read.path);
        assertEquals("paused", read.reason);
    }
}
