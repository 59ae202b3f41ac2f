package app.editor.core.common.material.app;

import app.net.core.DownloadTask;

/**
 * Progress and end of a material download.
 */
public interface MaterialDownloadListener {
    void onProgress(int progress);

    void onSuccess(DownloadTask task);

    void onError(DownloadTask task);

    void onCancel(DownloadTask task);
}
