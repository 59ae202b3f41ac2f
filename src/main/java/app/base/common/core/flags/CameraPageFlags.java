package app.base.common.core.flags;

import android.content.Context;
import android.content.SharedPreferences;

import com.bramerel.edit.free.CameraApp;

/**
 * Stored on/off switches of the camera page (guides shown once and the like).
 */
public final class CameraPageFlags {
    public static final String PREFS = "feature_flags";

    public static SharedPreferences prefs() {
        return CameraApp.getGlobalContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static final boolean getFlag(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static final void setFlag(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static final String KEY_LOCAL = "result_local";
    public static final String KEY_GUIDE = "result_guide";

    /** Whether the result page opens its locked effects (off unless set: the purchase check stays in force). */
    public static final boolean isLocalEnabled() {
        return getFlag(KEY_LOCAL, false);
    }

    /** Whether the result page shows its guide the first time. */
    public static final boolean isGuideRequired() {
        return getFlag(KEY_GUIDE, true);
    }
}
