package app.permission.check;

import app.platform.content.sink.AppEventLogger;

/** The permission page's report of what was shown and tapped, with the page's source. */
public final class PermissionSingleton {
    public static final Config CONFIG = new Config();

    public static Config getConfig() {
        return CONFIG;
    }

    public static final class Config {
        public void reportEvent(String name, String source) {
            AppEventLogger.emit(name, source, null);
        }

        public void logEvent(String name, String source) {
            AppEventLogger.emit(name, source, null);
        }
    }
}
