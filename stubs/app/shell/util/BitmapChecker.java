package app.shell.util;

/**
 * Stand-in for the video proxy cache (the shape of AndroidVideoCache's HttpProxyCacheServer, a library
 * not served here): it hands each video URL back as it is, so the player streams it directly, and
 * keeps no listeners.
 */
public class BitmapChecker {

    /** The address the player should open for url: here url itself. */
    public String decode(String url, boolean allowCachedFileUri) {
        return url;
    }

    public void remove(CacheListener listener, String url) {
    }
}
