package app.download.chapter;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.download.core.template.data.local.HistoryEntry;
import app.common.base.util.StringCodec;
import app.lib.base.common.template.history.repository.HistoryRepository;

public final class LoadHistoryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label != 0) {
            throw new IllegalStateException(StringCodec.decode(""));
        }
        ResultKt.throwOnFailure(result);
        List<HistoryEntry> list = null;
        try {
            list = HistoryRepository.INSTANCE.getAll();
        } catch (Exception e) {}
        return list;
    }

    public LoadHistoryJob(Continuation<? super LoadHistoryJob> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoadHistoryJob((Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return invoke((CoroutineScope) scope, (Continuation) completion);
    }

    public final Object invoke(CoroutineScope scope, Continuation<? super List<HistoryEntry>> completion) {
        return ((LoadHistoryJob) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
