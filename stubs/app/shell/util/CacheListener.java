// Stand-in for the video cache library's cache listener (not served by Maven Central).
package app.shell.util;

import java.io.File;

public interface CacheListener {
    void onEvicted(File file, String url, int percents);
}
