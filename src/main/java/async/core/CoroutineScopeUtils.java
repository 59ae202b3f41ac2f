/*
 * Coroutine scopes of the pages: a main-thread scope and its cancelling (kotlinx.coroutines).
 */
package async.core;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class CoroutineScopeUtils {

    public static CoroutineScope createScope() {
        return CoroutineScopeKt.MainScope();
    }

    public static CoroutineScope mainScope() {
        return CoroutineScopeKt.MainScope();
    }

    /** Cancels the scope's jobs; the trailing mask and marker are the default-argument form. */
    public static void cancel(CoroutineScope scope, java.util.concurrent.CancellationException cause, int mask, Object marker) {
        CoroutineScopeKt.cancel(scope, (mask & 1) != 0 ? null : cause);
    }

    public static void cancel$default(CoroutineScope scope, java.util.concurrent.CancellationException cause, int mask, Object marker) {
        cancel(scope, cause, mask, marker);
    }
}
