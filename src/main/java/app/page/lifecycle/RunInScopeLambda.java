/*
 * Wraps a suspending block so that kotlinx launch can start it as a SuspendLambda. launch calls
 * create, which makes a fresh copy holding the scope; invoke does the same and then runs
 * invokeSuspend. invokeSuspend is a two-state machine keyed on label: state 0 calls the block, and
 * state 1 finishes after the block resumes. The block's own return value is discarded, and the
 * coroutine completes with Unit.
 */
package app.page.lifecycle;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.base.common.StringDecoder;

// Suspend lambda that runs the block passed to BasePageLoader.runInScope.
public final class RunInScopeLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * This block is shared by every copy that create makes.
     */
    public final Function2<CoroutineScope, Continuation<? super Unit>, Object> $block;
    /**
     * 0 means the block is not yet called; 1 means it was called and may be resumed.
     */
    public int label;
    /**
     * Holds the scope given to create, which is passed to the block as its first argument.
     */
    public Object receiver;

    public RunInScopeLambda(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> function2, Continuation<? super RunInScopeLambda> continuation) {
        // Arity 2 matches the scope and continuation parameters of Function2.
        super(2, (Continuation) continuation);
        this.$block = (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (Function2) function2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each run gets a fresh instance with label 0, so one RunInScopeLambda can start the block
        // more than once.
        RunInScopeLambda payloadWriter = new RunInScopeLambda(this.$block, (Continuation) continuation);
        payloadWriter.receiver = obj;
        return (Continuation<Unit>) ((Continuation) payloadWriter);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // invoke never runs this instance; it always runs a new copy.
        return ((RunInScopeLambda) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                // A failed result given at the start is rethrown before the block runs.
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                Function2 function2 = this.$block;
                // label is set before the call, so a resume after suspension lands in case 1 and
                // does not call the block again.
                this.label = 1;
                // When the block suspends, the marker is returned, and invokeSuspend is called
                // again later with the block's result.
                if (function2.invoke(coroutineScope, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                // A failure from the resumed block is rethrown; otherwise the coroutine completes
                // with Unit.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any other label means the lambda was resumed after it had already finished.
                throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
        return Unit.INSTANCE;
    }
}
