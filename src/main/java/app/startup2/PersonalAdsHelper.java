package app.startup2;

import app.base.common.StringDecoder;
import app.base.common.core.settings.AppSettings;
import app.cache.update.CloudStorage;

/**
 * The personalised ads choice of the settings page: kept in the app settings (on until the user
 * turns it off), and whether the choice is offered here (a cloud switch, on by default).
 */
public final class PersonalAdsHelper {

    public static final String KEY_PERSONAL_ADS = "personal_ads";

    public static boolean getPersonalAdsStatus() {
        return AppSettings.getBoolean(KEY_PERSONAL_ADS, true);
    }

    public static void setPersonalAdsStatus(boolean enabled) {
        AppSettings.putBoolean(KEY_PERSONAL_ADS, enabled);
    }

    public static boolean isRestricted() {
        return CloudStorage.getInt(StringDecoder.decode(""), 1) == 1;
    }
}
