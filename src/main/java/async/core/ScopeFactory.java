/*
 * A new main-thread coroutine scope (kotlinx.coroutines.CoroutineScopeKt.MainScope).
 */
package async.core;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeFactory {

    public static CoroutineScope createScope() {
        return CoroutineScopeKt.MainScope();
    }
}
