package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

import com.ss.android.socialbase.downloader.network.IDownloadHttpConnection;

import java.util.List;

import app.device.CoreSdk;

/**
 * Stand-in for the Pangle download library's components: the application's context, and a connection for the app info
 * dialog's icon cache, which the library's downloader, not here, would open: none.
 */
public final class DownloadComponentManager {
    private DownloadComponentManager() {
    }

    public static Context getAppContext() {
        return CoreSdk.getContext();
    }

    public static IDownloadHttpConnection downloadWithConnection(boolean get, int maxBytes, String url, List<?> headers) {
        return null;
    }
}
