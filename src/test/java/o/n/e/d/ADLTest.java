package o.n.e.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.analytics.events.ConnectivityReceiver;
import app.analytics.events.DownloadListener2;
import app.analytics.events.DownloadManager;
import app.model.DownloadStatusInfo;

/** The download library's other downloader: it hears the library's events under its own names and reads the table's status codes. */
@RunWith(RobolectricTestRunner.class)
public class ADLTest {

    @After
    public void tearDown() {
        DownloadManager manager = DownloadManager.instance;
        if (manager != null && manager.receiverRegistered) {
            manager.context.unregisterReceiver(manager.connectivityReceiver);
        }
        DownloadManager.instance = null;
    }

    @Test
    public void aDownloadsStartAndEndReachTheDownloader() {
        final List<String> heard = new ArrayList<>();
        ADL adl = new ADL() {
            @Override
            public void notifyDownloadStart(long id) {
                heard.add("start " + id);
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
        assertSame(adl.mDownloadListener, listeners.get(0));
        DownloadStatusInfo info = new DownloadStatusInfo();
        info.key = info.id = 7;
        info.localPath = "/sdcard/a.apk";
        new ConnectivityReceiver().dispatch("", info, listeners);
        adl.mDownloadListener.onCompleted(info);
        adl.mDownloadListener.onFailed(8L);
        assertEquals("[start 7, success 7 /sdcard/a.apk, failed 8 null]", heard.toString());
    }

    @Test
    public void onlyFinishedAndFailedEndADownloadAndAMissingRowCountsAsFailed() {
        ADL adl = new ADL();
        assertTrue(adl.isDownloading(2));
        assertTrue(adl.isDownloading(64));
        assertFalse(adl.isDownloading(adl.statusFinish()));
        assertFalse(adl.isDownloading(adl.statusFailed()));
        assertFalse(adl.isDownloading(RuntimeEnvironment.getApplication(), -1L));
        assertEquals(16, adl.queryDownloadStatus(RuntimeEnvironment.getApplication(), 1L));
    }
}
