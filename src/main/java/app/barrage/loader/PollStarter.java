/*
 * Coroutine body that runs the polling loop under a 10000 ms limit and reports false to the
 * callback when that limit cuts the loop off. A fresh BooleanRef is created for each run and
 * shared with PollLoopTask, so every start begins with the longer first wait. If the loop finishes
 * on its own, it returns a string, and this body adds no report of its own. True results are
 * reported only inside the loop, through PollFlagNotifier.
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
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.TimeoutKt;

public final class PollStarter extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final Function1<Boolean, Unit> $onResult;
    public final BarrageCommentLoader this$0;

    public PollStarter(Function1<? super Boolean, Unit> function1, BarrageCommentLoader barrageCommentLoader, Continuation<? super PollStarter> continuation) {
        super(2, (Continuation) continuation);
        this.$onResult = (Function1<Boolean, Unit>) function1;
        this.this$0 = barrageCommentLoader;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PollStarter(this.$onResult, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PollStarter) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Label 1 means resumed after withTimeoutOrNull suspended; obj then carries its result.
        if (this.label != 0) {
            if (this.label == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            // Starts true so the loop's first delay is 2000 ms.
            Ref.BooleanRef ref = new Ref.BooleanRef();
            ref.element = true;
            // Set before the call so a suspended timeout block resumes here with label 1.
            this.label = 1;
            // Poll for at most ten seconds; a null result means the timeout elapsed
            obj = TimeoutKt.withTimeoutOrNull(10000L, new PollLoopTask(ref, this.this$0, this.$onResult, null), this);
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // The loop ends normally only with a non-null string, so null means the 10000 ms elapsed,
        // e.g. a 2000 ms wait followed by 1000 ms waits with no stop. Only then is false sent.
        if (((String) obj) == null) {
            this.$onResult.invoke(Boxing.boxBoolean(false));
        }
        return Unit.INSTANCE;
    }
}
