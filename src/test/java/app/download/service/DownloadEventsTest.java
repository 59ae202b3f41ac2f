package app.download.service;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.analytics.events.ConnectivityReceiver;
import app.analytics.events.DownloadListener2;
import app.analytics.events.DownloadManager;
import app.model.DownloadInfo2;

/** The download library's events, as its receiver names them, reach the app's downloader under its own names. */
@RunWith(RobolectricTestRunner.class)
public class DownloadEventsTest {

    @After
    public void tearDown() {
        DownloadManager manager = DownloadManager.instance;
        if (manager != null && manager.receiverRegistered) {
            manager.context.unregisterReceiver(manager.connectivityReceiver);
        }
        DownloadManager.instance = null;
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
        List<DownloadListener2> listeners = DownloadManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).getAllListeners();
        assertEquals(1, listeners.size());
        DownloadInfo2 info = new DownloadInfo2();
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
}
