package app.download.chapter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.common.base.util.StringCodec;
import app.lib.base.common.history.api.HistoryApi;
import app.lib.base.common.model.record.HistoryRecord;
import app.net.client.PageResult;

public final class ReadTimestampJob extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super PageResult<HistoryRecord>>, Object> {
    public int label;
    public final long timestamp;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ReadTimestampJob(timestamp,
                (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope,
            Continuation<? super PageResult<HistoryRecord>> completion) {
        return ((ReadTimestampJob) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label != 0) {
            throw new IllegalStateException(StringCodec.decode(""));
        }
        ResultKt.throwOnFailure(result);
        return HistoryApi.INSTANCE.getHistory(timestamp, StringCodec.decode(""));
    }

    public ReadTimestampJob(long timestamp, Continuation<? super ReadTimestampJob> completion) {
        super(2, (Continuation) completion);
        this.timestamp = timestamp;
    }
}
