/*
 * Stand-in for the QQ open SDK's log helpers, which can't be had here: a level passes when its flag is set, no message
 * counts as sensitive, and no storage is measured (the log goes to the app's log folder).
 */
package sdk.log;

public final class LogUtils {
    public static boolean isSensitive(String msg) {
        return false;
    }

    public static final class LevelFilter {
        public static boolean showIndicatorView(int levels, int priority) {
            return (levels & priority) == priority;
        }
    }

    public static final class FileInfo {
        public long getFileSize() {
            return 0L;
        }
    }

    public static final class AppContextHolder2 {
        public static FileInfo getFileWriter() {
            return null;
        }
    }
}
