package app.camera;

import async.core.Delays;
import async.core.TaskScope;

import app.base.common.StringDecoder;

import runtime.ResultChecks;
import runtime.UnitValue;
import runtime.coroutines.SuspendCallback;
import runtime.coroutines.jvm.internal.SuspendBlock;
import runtime.coroutines.markers.SuspendMarkers;
import runtime.jvm.functions.TwoArgFunction;

/**
 * Suspendable block that waits 200 ms and then notifies the activity; label 0 is the first run, 1
 * is the resume after the delay.
 */
public final class DelayedUpdateTask extends SuspendBlock implements TwoArgFunction<TaskScope, SuspendCallback<? super UnitValue>, Object> {
    public int label;
    public final PhotoPreviewActivity4 this$0;

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = SuspendMarkers.suspendedMarker();
        switch (this.label) {
            case 1: {
                ResultChecks.throwIfFailure(result);
                break;
            }
            case 0: {
                ResultChecks.throwIfFailure(result);
                // The label is set before delay so resuming skips straight to the notification.
                this.label = 1;
                // The delay is in milliseconds; if it completes without suspending, control breaks
                // out and notifies at once.
                if (Delays.delay(200L, this) == suspended) {
                    return suspended;
                }
                break;
            }
            default: {
                throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
            }
        }
        // Reached either directly or after resuming from the delay, so it runs exactly once per
        // successful run.
        PhotoPreviewActivity4.onDelayFinished(this.this$0);
        return UnitValue.VALUE;
    }

    public DelayedUpdateTask(PhotoPreviewActivity4 photoPreviewActivity4, SuspendCallback<? super DelayedUpdateTask> completion) {
        this.this$0 = photoPreviewActivity4;
        super(2, (SuspendCallback) completion);
    }

    @Override
    public final SuspendCallback<UnitValue> create(Object value, SuspendCallback<?> completion) {
        return (SuspendCallback<UnitValue>) (SuspendCallback) new DelayedUpdateTask(this.this$0, (SuspendCallback) completion);
    }

    @Override
    public final Object invoke(TaskScope scope, SuspendCallback<? super UnitValue> completion) {
        // Each invoke runs a fresh copy from create, so the label always starts at 0.
        return ((DelayedUpdateTask) this.create(scope, completion)).invokeSuspend(UnitValue.VALUE);
    }
}
