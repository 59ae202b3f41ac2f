package app.logging;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * Formats a log or error message; a pattern that does not fit its arguments is kept as it is,
 * followed by the arguments.
 */
public final class MessageFormatter {

    public static String format(String pattern, Object... args) {
        if (pattern == null) {
            pattern = "";
        }
        if (args == null || args.length == 0) {
            return pattern;
        }
        try {
            return String.format(Locale.US, pattern, args);
        } catch (IllegalFormatException e) {
            StringBuilder sb = new StringBuilder(pattern);
            for (Object a : args) {
                sb.append(' ').append(a);
            }
            return sb.toString();
        }
    }
}
