package app.age.list;

/** Number helpers of the age list pages. */
public final class NumberParseKt {

    /** The number a text holds, or -1 when it holds none. */
    public static int parseInt(String text) {
        if (text == null) {
            return -1;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
