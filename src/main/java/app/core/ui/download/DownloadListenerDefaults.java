package app.core.ui.download;

import app.download.common.FileDownloadTask;

public final class DownloadListenerDefaults {
    public static void onCompleted(DownloadListener listener, FileDownloadTask task) {

    }

    public static void onError(DownloadListener listener, FileDownloadTask task) {

    }

    public static void onProgress(DownloadListener listener, int progress) {
    }

    public static void onStarted(DownloadListener listener, FileDownloadTask task) {

    }
}
