package DefaultSource;

/**
 * Helpers for Kotlin's Result values ("runCatching") whose stdlib members (Result.constructor-impl,
 * Result.isFailure-impl) have names Java cannot call. A failure is made with kotlin.ResultKt.createFailure.
 */
public final class ErrorUtils {

    private ErrorUtils() {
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
