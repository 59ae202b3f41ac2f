package app.analytics.events;

import app.model.DownloadInfo2;

/**
 * A listener of the download library's events. Its callers name the events three ways: the
 * connectivity receiver sends them under the first names (onStarted ... onRemoved); the app's
 * downloader (DownloadManagerImpl) listens under onCreate ... onFailed, ADL under onDownload*.
 * Each event the receiver sends passes on, unless overridden, under the names of the other two, so
 * that a downloader hears it whichever names it overrides; the rest are no-ops until overridden.
 */
public interface DownloadListener2 {
    default void onStarted(DownloadInfo2 info) {
        onStart(info.key);
        onDownloadStart(info.key);
    }

    default void onProgress(DownloadInfo2 info) {
        onProgressChanged(info);
    }

    default void onQueued(DownloadInfo2 info) {
        onWait(info);
        onDownloadOnWait(info);
    }

    default void onPaused(DownloadInfo2 info) {
        onDownloadPaused(info);
    }

    default void onResumed(DownloadInfo2 info) {
        onRetry(info);
    }

    default void onCompleted(DownloadInfo2 info) {
        onSuccess(info);
        onDownloadSuccess(info);
    }

    /** The receiver sends only the download's key: the others hear an event carrying that id. */
    default void onFailed(long id) {
        DownloadInfo2 info = new DownloadInfo2();
        info.key = id;
        info.id = id;
        onFailed(info);
        onDownloadFailed(info);
    }

    default void onCancelled(long id) {
        onCancel(id);
        DownloadInfo2 info = new DownloadInfo2();
        info.key = id;
        info.id = id;
        onDownloadCanceled(info);
    }

    default void onRemoved(long id) {
        onDownloadRemoved(id);
    }

    default void onCreate(long id) {
    }

    default void onStart(long id) {
    }

    default void onWait(DownloadInfo2 info) {
    }

    default void onRetry(DownloadInfo2 info) {
    }

    default void onCancel(long id) {
    }

    default void onSuccess(DownloadInfo2 info) {
    }

    default void onFailed(DownloadInfo2 info) {
    }

    default void onDownloadCreate(long id) {
    }

    default void onDownloadStart(long id) {
    }

    default void onDownloadPaused(DownloadInfo2 info) {
    }

    default void onDownloadOnWait(DownloadInfo2 info) {
    }

    default void onDownloadSuccess(DownloadInfo2 info) {
    }

    default void onDownloadFailed(DownloadInfo2 info) {
    }

    default void onDownloadRemoved(long id) {
    }

    default void onDownloadCanceled(DownloadInfo2 info) {
    }

    default void onProgressChanged(DownloadInfo2 info) {
    }
}
