package strings;

/** A StringBuilder that starts with the given text (as textutil.StringBuilders.startingWith). */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static StringBuilder newBuilder(String text) {
        return textutil.StringBuilders.startingWith(text);
    }
}
