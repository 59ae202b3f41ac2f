package app.lib.core.feature.events;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.common.ConfigRegistry;

/**
 * The free trial of a locked effect on the result page: on until the user has spent it on a
 * locked option (the page turns it off then), kept across starts.
 */
public final class ResultTrialPrefs {
    public static final ResultTrialPrefs INSTANCE = new ResultTrialPrefs();
    public static final String PREFS_NAME = "result_trial";
    public static final String KEY_ENABLED = "trial_enabled";

    private ResultTrialPrefs() {
    }

    private SharedPreferences prefs() {
        return ConfigRegistry.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public final boolean isEnabled() {
        return prefs().getBoolean(KEY_ENABLED, true);
    }

    public final void setEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_ENABLED, enabled).apply();
    }
}
