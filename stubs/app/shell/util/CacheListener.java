package app.shell.util;

import java.io.File;

/**
 * Stand-in for the video proxy cache's listener (the shape of AndroidVideoCache's CacheListener, a
 * library not served here): told how far a video's cache file has got.
 */
public interface CacheListener {
    void onEvicted(File file, String url, int percentsAvailable);
}
