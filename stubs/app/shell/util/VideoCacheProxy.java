// Stand-in for the video cache library's local proxy server (not served by Maven Central): it makes
// no proxy and caches nothing, so a video's address is given back as it is and no listener is ever
// called.
package app.shell.util;

public class VideoCacheProxy {

    /** The address to play: the given one, as no proxy stands here. */
    public String decode(String url, boolean allowCachedFile) {
        return url;
    }

    /** Takes a listener off an address; none is ever kept. */
    public void remove(CacheListener listener, String url) {
    }
}
