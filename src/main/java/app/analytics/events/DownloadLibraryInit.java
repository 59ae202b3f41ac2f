package app.analytics.events;

/** The download library's one-time start, called by each DownloadManager it makes; it keeps nothing of its own here. */
public final class DownloadLibraryInit {

    private DownloadLibraryInit() {
    }

    public static void initialize() {
    }
}
