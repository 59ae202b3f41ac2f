package app.intent.router;

public class SequenceCounter {
    public static int counter = 1;

    // Starts over at 1 once the sum would reach Integer.MAX_VALUE
    public static int nextValue(int offset) {
        int next = counter + 1;
        counter = next;
        if (next + offset < Integer.MAX_VALUE) {
            return next + offset;
        }
        counter = 1;
        return 1;
    }
}
