package app.download.chapter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.common.base.util.StringCodec;
import app.lib.base.common.template.history.repository.HistoryRepository;

public final class ClearHistoryJob extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label != 0) {
            throw new IllegalStateException(StringCodec.decode(""));
        }
        ResultKt.throwOnFailure(result);
        HistoryRepository.INSTANCE.clearInvalid();
        return Unit.INSTANCE;
    }

    public ClearHistoryJob(Continuation<? super ClearHistoryJob> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ClearHistoryJob((Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((ClearHistoryJob) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
