package com.ss.android.socialbase.appdownloader;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;

/** Stand-in for the Pangle download library's helpers that close a compliance page and a download's notification. */
public class NotificationUtils {
    public static void dismissNotification(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    public static void dismissNotification(long downloadId) {
        NotificationManager manager = (NotificationManager) DownloadComponentManager.getAppContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel((int) downloadId);
    }
}
