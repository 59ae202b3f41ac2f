package app.ad.core.shared.handle;

/**
 * A handle to a wait under way (the mediation config's load) that its caller may call off (written: the tree
 * names it, holds none; only the members the ad code calls).
 */
public interface Disposable {
    void dispose();

    Companion Companion = new Companion();

    final class Companion {
        /** A handle with nothing left to call off. */
        public final Disposable empty() {
            return () -> { };
        }
    }
}
