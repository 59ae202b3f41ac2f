package com.ss.android.downloadlib.addownload;

import android.content.Context;
import android.util.Log;

import com.ss.android.download.api.model.DownloadEventModel;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;

import org.json.JSONObject;

/**
 * Stand-in for the Pangle download library's entry: its context, settings (none: the defaults), event sender (none:
 * no event server here) and monitor (logs).
 */
public class AdDownloadManager {
    private static final AdDownloadManager INSTANCE = new AdDownloadManager();
    private static final Monitor MONITOR = new Monitor();

    public interface EventSender {
        void sendNow(DownloadEventModel model);

        void sendDeferred(DownloadEventModel model);
    }

    public static class Monitor {
        public void report(String event, int level, JSONObject data) {
            Log.d("AdDownloadManager", event + " " + level + " " + data);
        }
    }

    public static AdDownloadManager getInstance() {
        return INSTANCE;
    }

    public static Context getContext() {
        return DownloadComponentManager.getAppContext();
    }

    public static JSONObject getDownloadSettings() {
        return new JSONObject();
    }

    public static EventSender getEventSender() {
        return null;
    }

    public static Monitor getMonitor() {
        return MONITOR;
    }

    public void logException(Exception e, String msg) {
        Log.w("AdDownloadManager", msg, e);
    }
}
