package app.cache.dl.event.metrics;

import app.account.login.PromoManager;
import app.base.common.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PromoWork extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public int label;

    public PromoWork(Continuation<? super PromoWork> completion) { super(2, (Continuation) completion); }

    @Override
    public final Object invokeSuspend(Object data) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label != 0) {
            throw new IllegalStateException(
                    StringDecoder.decode(""));
        }
        ResultKt.throwOnFailure(data);
        if (!PromoManager.isEnabled()) {
            VipGoodsRepositoryHolder.panelLazy.getValue().refresh();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PromoWork((Continuation<? super PromoWork>) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((PromoWork) (Object) create((Object) scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
