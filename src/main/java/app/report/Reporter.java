package app.report;

import app.device.CoreSdk;
import sdk.stats.common.report.Transport;

/** The event upload as the cloud settings allow it, and where it goes. */
public final class Reporter {

    public static final String PATH = "/stats/events";

    private static final Reporter instance = new Reporter();

    private final Transport config = new Transport(PATH);

    private Reporter() {
    }

    public static Reporter getInstance() {
        return instance;
    }

    public boolean isEnabled() {
        return CoreSdk.isEnabled();
    }

    public Transport getConfig() {
        return config;
    }
}
