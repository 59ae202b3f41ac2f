package app.base.common.album.data.app;

import app.download.common.FileDownloadTask;

/**
 * The course of a material's download.
 */
public interface MaterialDownloadCallback {
    void onProgress(int value);

    void onSuccess(FileDownloadTask task);

    void onError(FileDownloadTask task);

    void onCancel(FileDownloadTask task);
}
