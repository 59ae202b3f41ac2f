/*
 * The default-argument form of kotlinx.coroutines launch.
 */
package async.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                                     Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block,
                                     int mask, Object marker) {
        return BuildersKt.launch(scope, context, start, block, mask, marker);
    }
}
