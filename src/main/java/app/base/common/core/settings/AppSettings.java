package app.base.common.core.settings;

import android.app.Activity;

import app.filter.base.common.pref.AppPrefs;

/**
 * The app's stored settings (the tree's AppPrefs).
 */
public final class AppSettings extends AppPrefs {

    /** The screen has asked for its permissions once. */
    public static final void markPermissionAsked(Activity activity) {
        putBoolean(activity.getClass().getName() + ".permissionAsked", true);
    }
}
