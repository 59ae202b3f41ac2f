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

    /** Puts the locale into the resources' configuration. */
    public static boolean setAppLocale(Resources resources, Locale locale) {
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return true;
    }
}
