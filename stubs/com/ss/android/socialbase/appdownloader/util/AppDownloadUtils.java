package com.ss.android.socialbase.appdownloader.util;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;

/** Stand-in for the Pangle download library's app facts (the host app's version; its app id comes from the SDK's setup, not here). */
public class AppDownloadUtils {
    public static String getAppVersionName() {
        try {
            android.content.Context context = DownloadComponentManager.getAppContext();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return null;
        }
    }

    public static String getAppId() {
        return null;
    }

    public static boolean isDownloadSupported() {
        return false;
    }
}
