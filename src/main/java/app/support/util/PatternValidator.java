package app.support.util;

import java.util.regex.Pattern;

/**
 * Formats the error message of an ad source as "[source] message" and recognises such messages.
 */
public final class PatternValidator {
    public static final Pattern SOURCE_MESSAGE = Pattern.compile("^\\[[^\\]]*\\] .*", Pattern.DOTALL);

    public static final String format(String source, String message) {
        return "[" + (source == null ? "" : source) + "] " + (message == null ? "" : message);
    }

    public static final boolean matches(String message) {
        return message != null && SOURCE_MESSAGE.matcher(message).matches();
    }
}
