package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

import app.device.CoreSdk;

/** The download library's components (written: the tree asks it only for the application's context). */
public final class DownloadComponentManager {
    private DownloadComponentManager() {
    }

    public static Context getAppContext() {
        return CoreSdk.getContext();
    }
}
