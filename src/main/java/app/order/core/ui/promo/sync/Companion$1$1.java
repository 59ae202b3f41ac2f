/*
 * Suspend lambda that fetches the cached media entry from MediaCache and returns it as its result,
 * without ever suspending itself; the promo lock task runs it on the IO dispatcher through
 * withContext and reads createdAt from the entry it returns.
 */
package app.order.core.ui.promo.sync;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.base.common.StringDecoder;
import app.base.core.common.util.MediaCache;
import app.camera.util.MediaEntry;

// 读取缓存的条目
public final class Companion$1$1 extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super MediaEntry>, Object> {
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Only state 0 exists because the body never suspends, so any other label means a wrong
        // resumption and fails.
        switch (label) {
            case 0:
                ResultKt.throwOnFailure($result);
                return MediaCache.INSTANCE.getCachedEntry();
            default:
                throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
    }

    public Companion$1$1(Continuation<? super Companion$1$1> $completion) {
        super(2, (Continuation) $completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // The scope argument is ignored, and each call builds a fresh instance so the lambda can
        // be started more than once.
        return (Continuation<Unit>) (Continuation) new Companion$1$1((Continuation) $completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super MediaEntry> p2) {
        var created = create(p1, p2);
        var unit = Unit.INSTANCE;

        return ((Companion$1$1) (Object) created).invokeSuspend(unit);
    }
}
