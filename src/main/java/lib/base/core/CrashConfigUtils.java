package lib.base.core;

import app.config.CrashReportConfig;

/** What a crash report carries of the crash handler's config: whether it is sent, and whether the optional module is loaded. */
public final class CrashConfigUtils {

    private CrashConfigUtils() {
    }

    public static boolean isEnabled(CrashReportConfig config) {
        return config.isEnabled();
    }

    public static boolean getModule(CrashReportConfig config) {
        return !config.isOffline();
    }
}
