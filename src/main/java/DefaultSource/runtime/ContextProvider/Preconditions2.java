package DefaultSource.runtime.ContextProvider;

/**
 * What is left of a stand-in for the Kotlin runtime's kotlin.jvm.internal.Intrinsics: the helpers
 * that have no public stdlib member of their own. Everything else calls kotlin.jvm.internal.Intrinsics.
 */
public final class Preconditions2 {

    private Preconditions2() {
    }

    /** Kotlin's TODO(reason): always throws kotlin.NotImplementedError. */
    public static void throwNotImplemented(String reason) {
        throw new kotlin.NotImplementedError(reason);
    }

    public static boolean isAtLeast(int value, int minimum) {
        return value >= minimum;
    }
}
