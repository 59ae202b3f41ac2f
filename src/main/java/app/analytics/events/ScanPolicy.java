package app.analytics.events;

/** The media-scan policy the download manager can be given (DownloadManager.getScanPolicy); none is set in the tree. */
public interface ScanPolicy {
}
