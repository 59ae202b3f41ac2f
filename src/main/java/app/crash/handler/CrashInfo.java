package app.crash.handler;

import app.base.common.StringDecoder;
import app.crash.report.CrashReporter;

/** What a crash report's app section says of the app's config: its channel and key. */
public final class CrashInfo {

    private CrashInfo() {
    }

    public static String buildConfigInfo(CrashReporter.Config config) {
        return config.getChannelId() + StringDecoder.decode("") + config.getApiKey();
    }

    public static String readPublicKey(CrashReporter.Config config) {
        return config.getApiKey();
    }
}
