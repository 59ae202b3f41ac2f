package app.base.common.album.data.app;

import app.download.common.Task;

/**
 * The course of a material's download.
 */
public interface MaterialDownloadCallback {
    void onProgress(int value);

    void onSuccess(Task task);

    void onError(Task task);

    void onCancel(Task task);
}
