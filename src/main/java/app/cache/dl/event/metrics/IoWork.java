package app.cache.dl.event.metrics;

import app.base.common.StringDecoder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IoWork extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public int label;

    public IoWork(Continuation<? super IoWork> completion) { super(2, (Continuation) completion); }

    @Override
    public final Object invokeSuspend(Object data) {
        Object result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(data);
                CoroutineDispatcher context = Dispatchers.getIO();
                PromoWork promoWork = new PromoWork(null);
                label = 1;
                if (BuildersKt.withContext(
                        context,
                        promoWork,
                        this) == result) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(data);
                break;
            default:
                throw new IllegalStateException(
                        StringDecoder.decode(""));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new IoWork((Continuation<? super IoWork>) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((IoWork) (Object) create((Object) scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
