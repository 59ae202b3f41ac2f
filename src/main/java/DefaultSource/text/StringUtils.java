package DefaultSource.text;

/**
 * What is left of a stand-in for kotlin.text: CharSequence.isEmpty(), which the Kotlin compiler
 * inlines and which has no public stdlib member. Everything else calls kotlin.text.StringsKt.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }
}
