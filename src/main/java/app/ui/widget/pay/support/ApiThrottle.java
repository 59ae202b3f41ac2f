package app.ui.widget.pay.support;

import android.content.Context;

import com.filter.camera.common.pref.CommonSharedPrefs;

/**
 * Keeps how many pay-API calls a session may make (the home page sets it as it starts).
 */
public final class ApiThrottle {

    public static final ApiThrottle INSTANCE = new ApiThrottle();

    public static final String PREFS = "pay_api_throttle";
    public static final String KEY_LIMIT = "limit";

    public final void setEnabled(Context context, int limit) {
        if (context == null) {
            return;
        }
        CommonSharedPrefs.putInt(PREFS, context, KEY_LIMIT, limit);
    }
}
