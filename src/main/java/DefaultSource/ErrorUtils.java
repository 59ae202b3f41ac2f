package DefaultSource;

import kotlin.ResultKt;

/**
 * Helpers for Kotlin's Result values ("runCatching"): a plain value for a success, or the
 * kotlin.Result.Failure made by ResultKt.createFailure for a failure.
 */
public final class ErrorUtils {

    private ErrorUtils() {
    }

    /** The throwable as a failed Result. */
    public static Object wrap(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** The value as a Result: a value is its own Result. */
    public static Object log(Object value) {
        return value;
    }

    /** Whether the Result is a failure. */
    public static boolean isInvalid(Object result) {
        return result instanceof kotlin.Result.Failure;
    }
}
