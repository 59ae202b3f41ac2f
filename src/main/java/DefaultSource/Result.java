package DefaultSource;

import kotlin.ResultKt;

/**
 * Helpers for Kotlin's Result values as the compiled code passes them around: a plain value for a
 * success, or the kotlin.Result.Failure made by ResultKt.createFailure for a failure.
 */
public final class Result {

    public static final Companion Companion = new Companion();

    private Result() {
    }

    /** The value as a Result: a value is its own Result. */
    public static Object of(Object value) {
        return value;
    }

    /** The value as a Result: a value is its own Result. */
    public static Object wrap(Object value) {
        return value;
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
