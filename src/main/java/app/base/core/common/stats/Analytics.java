package app.base.core.common.stats;

import android.os.Bundle;
import android.util.Log;

/**
 * Logs an analytics event with its named parameters; a parameter left null is not sent.
 */
public final class Analytics {
    public static final String TAG = "Analytics";

    public static final String[] KEYS = {"name", "text", "from", "type", "session", "detail", "category", "target",
            "style", "placement", "url", "result", "result_info", "flag", "position", "container", "extra"};

    public static Bundle toBundle(String... values) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < values.length && i < KEYS.length; i++) {
            if (values[i] != null) {
                bundle.putString(KEYS[i], values[i]);
            }
        }
        return bundle;
    }

    public static void send(Bundle bundle) {
        Log.d(TAG, bundle.toString());
    }

    public static final void logEvent(String name, String text, String from, String type, String session, String detail,
                                      String category, String target, String style, String placement, String url,
                                      String result, String resultInfo, String flag, String position, String container,
                                      int mask, Object marker) {
        send(toBundle(name, text, from, type, session, detail, category, target, style, placement, url, result,
                resultInfo, flag, position, container));
    }

    public static final void logEventExtra(String name, String text, String from, String type, String session, String detail,
                                           String category, String target, String style, String placement, String url,
                                           String result, String resultInfo, String flag, String position, String container,
                                           String extra, int mask, Object marker) {
        send(toBundle(name, text, from, type, session, detail, category, target, style, placement, url, result,
                resultInfo, flag, position, container, extra));
    }
}
