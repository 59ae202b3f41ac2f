package app.support.util;

import com.google.common.base.Optional;

/**
 * Parses numbers from text; text that is not a number gives an absent Optional.
 */
public final class NumberParser {

    public static Optional<Long> parseLong(String text) {
        if (text == null) {
            return Optional.absent();
        }
        try {
            return Optional.of(Long.parseLong(text.trim()));
        } catch (NumberFormatException e) {
            return Optional.absent();
        }
    }
}
