/*
 * Coroutine block posted when ExtractTask throws while building the output path or calling the
 * extractor. It runs once from label 0, reports onError for the item to the attached DownloadView,
 * and removes the item's entry from the bus's tasks so that a later startTask or download call is
 * not blocked.
 */
package app.download2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.base.common.StringDecoder;
import app.shell.base.activity.BaseCallback.LifecycleHost;

public final class ExtractFailedTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final EventBus2 bus;
    public final MusicPhotoItem item;

    public ExtractFailedTask(EventBus2 bus, MusicPhotoItem item, Continuation<? super ExtractFailedTask> continuation) {
        super(2, (Continuation) continuation);
        this.bus = bus;
        this.item = item;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        // A fresh copy carries the same bus and item, and invoke runs that copy rather than this
        // instance.
        return (Continuation<Unit>) (Continuation) new ExtractFailedTask(this.bus, this.item, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((ExtractFailedTask) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(o);
            EventBus2 owner = this.bus;
            LifecycleHost callback = owner.getCallback();
            DownloadView adapter = callback instanceof DownloadView ? (DownloadView) callback : null;
            if (adapter != null) {
                adapter.onError(this.item);
            }
            // The removal uses the same id hash code key as download and runs whether or not a
            // view is attached.
            EventBus2.tasksOf(this.bus).remove(this.item.getId().hashCode());
            return Unit.INSTANCE;
        }
        // This block has a single step, so any label other than 0 throws.
        throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
    }
}
