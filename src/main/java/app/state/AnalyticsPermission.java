package app.state;

import app.device.CoreSdk;

/** Whether the analytics may run their checks: the sdk switch on and the privacy agreement agreed. */
public final class AnalyticsPermission {

    private static final AnalyticsPermission instance = new AnalyticsPermission();

    private AnalyticsPermission() {
    }

    public static AnalyticsPermission getInstance() {
        return instance;
    }

    public boolean isAllowed() {
        return CoreSdk.isEnabled() && !CoreSdk.isPrivacyMode();
    }
}
