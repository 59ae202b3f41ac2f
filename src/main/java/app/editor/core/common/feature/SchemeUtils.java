package app.editor.core.common.feature;

/**
 * Builds the prefix of an address of the given scheme ("content" gives "content://").
 */
public final class SchemeUtils {
    public static String scheme(String name) {
        return name + "://";
    }
}
