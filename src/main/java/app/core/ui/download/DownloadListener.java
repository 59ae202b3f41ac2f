package app.core.ui.download;

import app.download.common.Task;

public interface DownloadListener {
    void onProgress(int progress);

    void onCompleted(Task task);

    void onError(Task task);

    void onStarted(Task task);

}
