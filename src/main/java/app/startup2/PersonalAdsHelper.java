package app.startup2;

import android.content.Context;
import android.content.SharedPreferences;

import app.device.CoreSdk;

/**
 * The user's choice of personalised ads (the settings switch): kept in the app's preferences,
 * on until the user turns it off.
 */
public final class PersonalAdsHelper {

    public static final String PREFS = "personal_ads";
    public static final String KEY_STATUS = "status";

    private PersonalAdsHelper() {
    }

    public static SharedPreferences prefs() {
        Context context = CoreSdk.getContext();
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean getPersonalAdsStatus() {
        return prefs().getBoolean(KEY_STATUS, true);
    }

    public static void setPersonalAdsStatus(boolean enabled) {
        prefs().edit().putBoolean(KEY_STATUS, enabled).apply();
    }

    /** Whether the choice is offered to the user: no region rule is known here, so it always is. */
    public static boolean isRestricted() {
        return true;
    }
}
