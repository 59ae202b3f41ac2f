package app.analytics.request;

import java.util.Locale;

/** The app's locale, read by the contact index (PinyinHelper). */
public final class LocaleUtils {

    private LocaleUtils() {
    }

    public static Locale getAppLocale() {
        return Locale.getDefault();
    }
}
