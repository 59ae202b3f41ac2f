package app.analytics.request;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/** The app's locale, read by the contact index (PinyinHelper); the account part sets the account SDK's one. */
public final class LocaleUtils {

    private LocaleUtils() {
    }

    public static Locale getAppLocale() {
        return Locale.getDefault();
    }

    /** Puts the locale into the resources' configuration; answers whether it changed (none given: no change). */
    public static boolean setAppLocale(Resources resources, Locale locale) {
        if (locale == null) {
            return false;
        }
        Configuration configuration = resources.getConfiguration();
        if (locale.equals(configuration.locale)) {
            return false;
        }
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return true;
    }
}
