package app.analytics.events;

/** The analytics sink the download manager can be given (DownloadManager.getAnalytics); none is set in the tree. */
public interface DownloadAnalyticsSink {
}
