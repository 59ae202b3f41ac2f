/*
 * Coroutine body that reports true to the stored callback and then cancels the scope it runs in.
 * The caller picks the dispatcher it runs on. invoke builds a fresh copy through create, which
 * keeps the scope, and then runs invokeSuspend once. The body never suspends.
 */
package app.barrage.loader;

import app.base.common.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class PollFlagNotifier extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Callback that receives the flag; create passes the same instance to every copy.
     */
    public final Function1<Boolean, Unit> $onResult;
    /**
     * Scope given to create; invokeSuspend reads it back so it can cancel it after reporting.
     */
    public Object spilledScope;
    public int label;

    public PollFlagNotifier(Function1<? super Boolean, Unit> function1, Continuation<? super PollFlagNotifier> continuation) {
        super(2, (Continuation) continuation);
        this.$onResult = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PollFlagNotifier notifier = new PollFlagNotifier(this.$onResult, (Continuation) continuation);
        notifier.spilledScope = obj;
        return (Continuation<Unit>) (Continuation) notifier;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PollFlagNotifier) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Only state 0 can occur, because the body has no suspension point; any other label
        // reaches the throw below.
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.spilledScope;
            this.$onResult.invoke(Boxing.boxBoolean(true));
            // Cancelling comes after the callback, so the callback always runs first; a null cause
            // makes the library use its default CancellationException.
            CoroutineScopeKt.cancel(coroutineScope, null);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
    }
}
