package app.analytics.events;

/** The text decoder the download manager can be given (DownloadManager.getDecoder); none is set in the tree. */
public interface DownloadTextDecoder {
}
