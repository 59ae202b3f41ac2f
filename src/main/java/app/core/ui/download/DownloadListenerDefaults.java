package app.core.ui.download;

import app.download.common.Task;

public final class DownloadListenerDefaults {
    public static void onCompleted(DownloadListener listener, Task task) {

    }

    public static void onError(DownloadListener listener, Task task) {

    }

    public static void onProgress(DownloadListener listener, int progress) {
    }

    public static void onStarted(DownloadListener listener, Task task) {

    }
}
