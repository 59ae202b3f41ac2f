package textutil;

/** A StringBuilder that starts with the given text. */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static StringBuilder startingWith(String text) {
        return new StringBuilder().append(text);
    }

    /** The same, under the name ViewImpressChecker calls. */
    public static StringBuilder newBuilder(String text) {
        return startingWith(text);
    }
}
