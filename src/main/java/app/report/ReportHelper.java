package app.report;

import android.content.Context;
import android.os.Bundle;

import app.device.CoreSdk;
import sdk.analytics.core.tracking.AnalyticsRecord;

/** Reports the app's record when the screen comes on or the network comes back. */
public final class ReportHelper {

    public static final String LOGGER = "app_state";

    public static final int EVENT_ID = 67301493;

    private ReportHelper() {
    }

    public static void report(Context context, AnalyticsRecord record, String tag) {
        if (context == null || record == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        bundle.putString("app", record.getAppId());
        bundle.putInt("version", record.getVersionCode());
        CoreSdk.dispatchCommand(LOGGER, EVENT_ID, bundle);
    }
}
