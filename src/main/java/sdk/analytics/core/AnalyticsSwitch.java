package sdk.analytics.core;

import app.analytics.util.EventUploadPrefs;
import app.device.CoreSdk;

/** The analytics' main switch (the cloud settings' sdk switch). */
public final class AnalyticsSwitch {

    public static final Config config = new Config();

    public static final class Config {
        public boolean isEnabled() {
            return CoreSdk.isEnabled();
        }
    }

    private AnalyticsSwitch() {
    }

    /** Reads the stored upload switch before the analytics start. */
    public static void prepare() {
        EventUploadPrefs.isEnabled();
    }
}
