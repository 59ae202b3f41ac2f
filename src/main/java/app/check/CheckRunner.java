package app.check;

import android.os.Bundle;

import app.analytics.util.Prefs;
import app.device.CoreSdk;
import app.protocol.ActiveCheckParams;
import app.schedule.BaseReportWorker;

/**
 * The active check: reports that the app is active (with what set the check off: start, screen on,
 * network) unless it reported within the config's interval.
 */
public class CheckRunner {

    public static final String LOGGER = "app_active";
    public static final int EVENT_ID = 67301493;
    public static final String KEY_LAST = "active_check_time";

    public void process(Bundle data, BaseReportWorker worker) {
        ActiveCheckParams env = null;
        int code = 0;
        for (String key : data.keySet()) {
            Object value = data.get(key);
            if (value instanceof ActiveCheckParams) {
                env = (ActiveCheckParams) value;
            } else if (value instanceof Integer) {
                code = (Integer) value;
            }
        }
        long now = System.currentTimeMillis();
        long last = Prefs.getLong(KEY_LAST, 0);
        if (env != null && now - last >= 0 && now - last < env.interval) {
            return;
        }
        Prefs.putLong(KEY_LAST, now);
        Bundle bundle = new Bundle();
        bundle.putInt("trigger", code);
        bundle.putInt("worker", worker.getCode());
        CoreSdk.dispatchCommand(LOGGER, EVENT_ID, bundle);
    }
}
