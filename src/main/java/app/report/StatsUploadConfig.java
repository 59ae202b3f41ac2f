package app.report;

import app.device.CoreSdk;
import sdk.stats.common.report.Transport;

/** The event upload as the cloud settings allow it, and where it goes. */
public final class StatsUploadConfig {

    public static final String PATH = "/stats/events";

    private static final StatsUploadConfig instance = new StatsUploadConfig();

    private final Transport config = new Transport(PATH);

    private StatsUploadConfig() {
    }

    public static StatsUploadConfig getInstance() {
        return instance;
    }

    public boolean isEnabled() {
        return CoreSdk.isEnabled();
    }

    public Transport getConfig() {
        return config;
    }
}
