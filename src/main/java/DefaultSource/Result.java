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

    public static final class Companion {
        private Companion() {
        }
    }
}
