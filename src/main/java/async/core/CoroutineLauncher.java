/*
 * The default-argument form of kotlinx.coroutines launch. The real BuildersKt.launch$default is
 * synthetic, so Java source cannot call it; this fills in the defaults and calls BuildersKt.launch.
 */
package async.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {

    /** launch with the arguments whose bit is set in mask (1: context, 2: start) left at their defaults. */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                                     Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block,
                                     int mask, Object marker) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart st = (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start;
        return BuildersKt.launch(scope, ctx, st, block);
    }
}
