package app.support.util;

import android.text.TextUtils;

/**
 * The report type of a network's own failure: the source's tag and the network's words, joined as
 * "tag[detail]". matches tells such a text from the plain codes of the mediation.
 */
public final class PatternValidator {
    private PatternValidator() {
    }

    public static String format(String sourceTypeTag, String detail) {
        return (sourceTypeTag == null ? "" : sourceTypeTag) + "[" + (detail == null ? "" : detail) + "]";
    }

    public static boolean matches(String text) {
        return !TextUtils.isEmpty(text) && text.endsWith("]") && text.indexOf('[') >= 0;
    }
}
