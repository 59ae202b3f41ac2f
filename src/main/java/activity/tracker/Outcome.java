package activity.tracker;

/**
 * A request under way (an ad load) that its caller may call off (written: the tree names it, holds
 * none; only the member the ad flows call).
 */
public interface Outcome {
    void cancel();

    /** Hands out a request with nothing left to call off. */
    NoOp NO_OP = new NoOp();

    final class NoOp {
        public Outcome resolve() {
            return () -> { };
        }
    }
}
