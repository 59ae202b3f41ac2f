package sdk.analytics.core.tracking;

import app.device.CoreSdk;

/** The app the analytics report for: its id and the version it runs. */
public final class AnalyticsRecord {

    public final String appId;

    public AnalyticsRecord(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public int getVersionCode() {
        return CoreSdk.getVersionCode();
    }
}
