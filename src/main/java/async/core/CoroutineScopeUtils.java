/*
 * The default-argument form of kotlinx.coroutines scope cancelling. The real
 * CoroutineScopeKt.cancel$default is synthetic, so Java source cannot call it.
 */
package async.core;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class CoroutineScopeUtils {

    /** Cancels the scope's jobs; bit 1 of mask leaves the cause at its default (null). */
    public static void cancel$default(CoroutineScope scope, java.util.concurrent.CancellationException cause, int mask, Object marker) {
        CoroutineScopeKt.cancel(scope, (mask & 1) != 0 ? null : cause);
    }
}
