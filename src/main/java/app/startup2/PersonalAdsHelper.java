package app.startup2;

import android.content.Context;
import android.content.SharedPreferences;

import com.bramerel.edit.free.CameraApp;

import ads.adapter.AdDisplayPolicy;

/**
 * The user's choice of personalised ads, set from the settings page (on by default), kept in
 * preferences. The choice only applies where ads are shown: in the full app, not the basic mode.
 */
public final class PersonalAdsHelper {
    public static final String PREFS = "personal_ads";
    public static final String KEY_STATUS = "personal_ads_status";

    private PersonalAdsHelper() {
    }

    public static boolean getPersonalAdsStatus() {
        return prefs().getBoolean(KEY_STATUS, true);
    }

    public static void setPersonalAdsStatus(boolean enabled) {
        prefs().edit().putBoolean(KEY_STATUS, enabled).apply();
    }

    /** Whether the user may restrict personalised ads: the app runs in its full mode, with ads. */
    public static boolean isRestricted() {
        return AdDisplayPolicy.INSTANCE.isAllowed(CameraApp.getGlobalContext());
    }

    private static SharedPreferences prefs() {
        return CameraApp.getGlobalContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
