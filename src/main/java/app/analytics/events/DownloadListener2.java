package app.analytics.events;

import app.model.DownloadStatusInfo;

/**
 * A listener of the download library's events. Its callers name the events three ways: the
 * connectivity receiver sends them under the first names (onStarted ... onRemoved); the app's
 * downloader (DownloadManagerImpl) listens under onCreate ... onFailed, ADL under onDownload*.
 * Each event the receiver sends passes on, unless overridden, under the names of the other two, so
 * that a downloader hears it whichever names it overrides; the rest are no-ops until overridden.
 */
public interface DownloadListener2 {
    default void onStarted(DownloadStatusInfo info) {
        onStart(info.key);
        onDownloadStart(info.key);
    }

    default void onProgress(DownloadStatusInfo info) {
        onProgressChanged(info);
    }

    default void onQueued(DownloadStatusInfo info) {
        onWait(info);
        onDownloadOnWait(info);
    }

    default void onPaused(DownloadStatusInfo info) {
        onDownloadPaused(info);
    }

    default void onResumed(DownloadStatusInfo info) {
        onRetry(info);
    }

    default void onCompleted(DownloadStatusInfo info) {
        onSuccess(info);
        onDownloadSuccess(info);
    }

    /** The receiver sends only the download's key: the others hear an event carrying that id. */
    default void onFailed(long id) {
        DownloadStatusInfo info = new DownloadStatusInfo();
        info.key = id;
        info.id = id;
        onFailed(info);
        onDownloadFailed(info);
    }

    default void onCancelled(long id) {
        onCancel(id);
        DownloadStatusInfo info = new DownloadStatusInfo();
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

    default void onWait(DownloadStatusInfo info) {
    }

    default void onRetry(DownloadStatusInfo info) {
    }

    default void onCancel(long id) {
    }

    default void onSuccess(DownloadStatusInfo info) {
    }

    default void onFailed(DownloadStatusInfo info) {
    }

    default void onDownloadCreate(long id) {
    }

    default void onDownloadStart(long id) {
    }

    default void onDownloadPaused(DownloadStatusInfo info) {
    }

    default void onDownloadOnWait(DownloadStatusInfo info) {
    }

    default void onDownloadSuccess(DownloadStatusInfo info) {
    }

    default void onDownloadFailed(DownloadStatusInfo info) {
    }

    default void onDownloadRemoved(long id) {
    }

    default void onDownloadCanceled(DownloadStatusInfo info) {
    }

    default void onProgressChanged(DownloadStatusInfo info) {
    }
}
