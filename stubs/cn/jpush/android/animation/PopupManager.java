/*
 * Stand-in for the push SDK's in-app pop-up settings: the message's pop-up config (JSON in
 * inAppConfig: "portrait"/"landscape" window configs, "interval" seconds between two pop-ups,
 * "max_delay" seconds), the time of the last pop-up shown, and the delay before showing.
 */
package cn.jpush.android.animation;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.text.TextUtils;

import org.json.JSONObject;

import cn.jpush.android.entity.PushEntity;
import cn.jpush.android.local.JPushConstants;
import cn.jpush.android.message.PushMessage;

public class PopupManager {
    public static final String PREFS = "cn.jpush.android.popup";
    public static final String LAST_SHOW = "last_show";
    public static final long MAX_DELAY_MS = 60_000L;

    public static PushEntity portrait = new PushEntity();
    public static PushEntity landscape = new PushEntity();
    public static long intervalMs = 0;
    public static long maxDelayMs = MAX_DELAY_MS;

    public static JSONObject config(String inAppConfig) {
        try {
            return TextUtils.isEmpty(inAppConfig) ? new JSONObject() : new JSONObject(inAppConfig);
        } catch (Throwable e) {
            return new JSONObject();
        }
    }

    public static void initConfigs(Context context, PushMessage message) {
        JSONObject json = config(message == null ? null : message.inAppConfig);
        portrait = PushEntity.fromJson(json.optJSONObject("portrait"));
        landscape = json.has("landscape") ? PushEntity.fromJson(json.optJSONObject("landscape")) : portrait;
        intervalMs = json.optLong("interval", 0) * 1000L;
        maxDelayMs = json.has("max_delay") ? json.optLong("max_delay") * 1000L : MAX_DELAY_MS;
    }

    public static PushEntity getByOrientation(Context context) {
        if (context == null) {
            return null;
        }
        int orientation = context.getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_LANDSCAPE ? landscape : portrait;
    }

    /** True while the last pop-up is more recent than the message's interval allows. */
    public static boolean canShow(PushMessage message) {
        Context context = JPushConstants.mApplicationContext;
        if (context == null || message == null) {
            return true;
        }
        long interval = config(message.inAppConfig).optLong("interval", 0) * 1000L;
        long last = prefs(context).getLong(LAST_SHOW, 0);
        return interval <= 0 || last <= 0 || System.currentTimeMillis() - last >= interval;
    }

    public static long computeDelay(long delayMs) {
        if (delayMs < 0) {
            return 0;
        }
        return Math.min(delayMs, maxDelayMs);
    }

    public static void saveShowTime(Context context, String inAppConfig) {
        if (context != null) {
            prefs(context).edit().putLong(LAST_SHOW, System.currentTimeMillis()).apply();
        }
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
