package app.core.ui.download;

import app.download.common.FileDownloadTask;

public interface DownloadListener {
    void onProgress(int progress);

    void onCompleted(FileDownloadTask task);

    void onError(FileDownloadTask task);

    void onStarted(FileDownloadTask task);

}
