package app.base.core.common.splash;

import android.content.Context;

/**
 * Whether the splash guide has been shown on this device.
 */
public final class SplashGuidePrefs {
    public static final SplashGuidePrefs INSTANCE = new SplashGuidePrefs();
    public static final String PREFS = "splash";
    public static final String KEY_SHOWN = "guide_shown";

    public final boolean isShown(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_SHOWN, false);
    }
}
