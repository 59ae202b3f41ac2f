/*
 * Runs a suspending block that takes a CoroutineScope, as a coroutine with a single suspension
 * point. invoke builds a fresh copy through create, which stores the scope, and then starts
 * invokeSuspend. invokeSuspend calls the block with this object as its continuation, so a
 * suspended block later resumes here and the coroutine ends with Unit.
 */
package app.shell.core.ui.activity.frame;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.base.common.StringDecoder2;

public final class AnalyticsTaskIo extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Resume state: 0 before the block starts and 1 once it has been started; any other value is
     * rejected.
     */
    public int label;
    public final Function2<CoroutineScope, Continuation<? super Unit>, Object> block;
    public Object scope;

    public AnalyticsTaskIo(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block, Continuation<? super AnalyticsTaskIo> completion) {
        super(2, (Continuation) completion);
        this.block = (Function2<CoroutineScope, Continuation<? super Unit>, Object>) block;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object object = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure($result);
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                Function2<CoroutineScope, Continuation<? super Unit>, Object> function = block;
                // Set before the call so that, if the block suspends, the resume enters case 1
                // instead of running the block a second time.
                label = 1;
                if (function.invoke(coroutineScope, this) == object) {
                    return object;
                }
                break;
            case 1:
                // Reached on resume: rethrows any failure the block ended with, otherwise falls
                // through to return Unit.
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(StringDecoder2.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        AnalyticsTaskIo task = new AnalyticsTaskIo(block, (Continuation) completion);
        task.scope = value;
        return (Continuation<Unit>) (Continuation) task;
    }


    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Every call gets its own instance, so label and scope are never shared between runs.
        return ((AnalyticsTaskIo) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
