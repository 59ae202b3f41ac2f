package app.barrage.loader;

import org.json.JSONArray;

import concurrency.core.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

import app.analytics.events3.LogUtil;
import app.base.common.StringDecoder;

public final class PayRecordQuery extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super JSONArray>, Object> {

    public int label;

    public final BarrageCommentLoader this$0;

    public PayRecordQuery(BarrageCommentLoader barrageCommentLoader, Continuation<? super PayRecordQuery> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = barrageCommentLoader;
    }

    @Override // DefaultSource.async.runtime.internal.Callback2
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PayRecordQuery(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super JSONArray> continuation) {
        return ((PayRecordQuery) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            LogUtil.e(StringDecoder.decode(""), StringDecoder.decode(""));
            BarrageCommentLoader.setLoading(this.this$0, true);
            return BarrageCommentLoader.getGateway(this.this$0).fetch();
        }
        throw new IllegalStateException(StringDecoder.decode(""));
    }
}
