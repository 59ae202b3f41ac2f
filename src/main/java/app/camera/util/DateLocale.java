package app.camera.util;

import java.util.Locale;

/**
 * The locale that the album's dates are formatted in: the device's.
 */
public final class DateLocale {

    public DateLocale() {
    }

    public static Locale getLocale() {
        return Locale.getDefault();
    }

    public static Locale decode() {
        return getLocale();
    }
}
