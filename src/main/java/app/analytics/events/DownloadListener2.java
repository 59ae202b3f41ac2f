package app.analytics.events;

import app.model.DownloadInfo2;

/**
 * A listener of the download library's events. Its callers name the events three ways (the
 * connectivity receiver's dispatch, the two download managers' listeners); each is a no-op until
 * the listener overrides it.
 */
public interface DownloadListener2 {
    default void onStarted(DownloadInfo2 info) {
    }

    default void onProgress(DownloadInfo2 info) {
    }

    default void onQueued(DownloadInfo2 info) {
    }

    default void onPaused(DownloadInfo2 info) {
    }

    default void onResumed(DownloadInfo2 info) {
    }

    default void onCompleted(DownloadInfo2 info) {
    }

    default void onFailed(long id) {
    }

    default void onCancelled(long id) {
    }

    default void onRemoved(long id) {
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
