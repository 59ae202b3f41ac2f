package app.core.ui.feature.main.callback;

import app.core.ui.download.DownloadListener;

public interface DownloadCallback {
    void onStarted(int code, String url, DownloadListener listener);

    void onProgress(int code, int progress);

    void onError(String tag, String key);

    void onCompleted(int code, String url, DownloadListener listener);
}
