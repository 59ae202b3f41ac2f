package app.studio.core.feature.result.preview;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.base.common.StringDecoder;

public final class PreviewDeleteTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ArrayList<String>>, Object> {
    public int label;
    public final StatusBarHelper val$dialog;

    public PreviewDeleteTask(StatusBarHelper $receiver, Continuation<? super PreviewDeleteTask> $completion) {
        super(2, (Continuation) $completion);
        this.val$dialog = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                return StatusBarHelper.getLabelPaths(this.val$dialog);
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PreviewDeleteTask(this.val$dialog, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super ArrayList<String>> completion) {
        return ((PreviewDeleteTask) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
