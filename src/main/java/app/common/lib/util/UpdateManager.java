package app.common.lib.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.filter.common.shared.core.util.AppInfoUtils;

/**
 * Keeps whether a newer version of the app is known (pending) and whether its package is ready to
 * install. isPending() is null until init() has read the state.
 */
public final class UpdateManager {
    public static final UpdateManager INSTANCE = new UpdateManager();
    private static final String PREFS = "update_manager";
    private static final String KEY_LATEST = "latest_version_code";

    private Boolean pending;
    private boolean ready;

    private UpdateManager() {
    }

    public final void init(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        pending = prefs.getLong(KEY_LATEST, 0L) > AppInfoUtils.getInfoCode(context);
    }

    public final Boolean isPending() {
        return pending;
    }

    public final boolean isReady() {
        return ready;
    }

    public final void setReady(boolean ready) {
        this.ready = ready;
    }
}
