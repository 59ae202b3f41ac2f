/*
 * Waits 200 milliseconds without blocking a thread, then calls onDelayFinished on the preview
 * activity. invokeSuspend is a two-step state machine keyed by label: step 0 starts the delay and
 * step 1 continues after it.
 */
package app.camera;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;

import app.base.common.StringDecoder;

import DefaultSource.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class DelayedUpdateTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * 0 before the delay starts, 1 once it has been started.
     */
    public int label;
    public final PhotoPreviewActivity4 this$0;

    @Override
    public final Object invokeSuspend(Object result) {
        // The sentinel marks a suspension that must be returned to the caller.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 1: {
                // Resumed after the delay; a failure such as cancellation is rethrown here, before
                // the activity call.
                Result.throwIfFailure(result);
                break;
            }
            case 0: {
                Result.throwIfFailure(result);
                // The label is set before delay so that resuming skips straight to case 1.
                this.label = 1;
                if (DelayKt.delay(200L, this) == suspended) {
                    return suspended;
                }
                // The delay completed without suspending, so control falls through to the activity
                // call at once.
                break;
            }
            default: {
                throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
            }
        }
        PhotoPreviewActivity4.onDelayFinished(this.this$0);
        return Unit.INSTANCE;
    }

    public DelayedUpdateTask(PhotoPreviewActivity4 photoPreviewActivity4, Continuation<? super DelayedUpdateTask> completion) {
        super(2, (Continuation) completion);
        this.this$0 = photoPreviewActivity4;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A fresh instance per start keeps label at 0.
        return (Continuation<Unit>) (Continuation) new DelayedUpdateTask(this.this$0, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((DelayedUpdateTask) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
