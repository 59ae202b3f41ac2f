package app.barrage.loader;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import app.barrage.core.loader.NetErrorCallback;
import app.base.common.StringDecoder;
import app.cache.model4.EquityRecord;

/**
 * BarrageCommentLoader.onPay's body: tells onLoading the goods' id, then would place the order with the
 * app's server and its pay SDK. Neither can be had here, so no order is placed and the purchase stays
 * unpaid: the failure goes to onFailure (as the loader's network-error callback words it), then onComplete.
 */
public final class LoadTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final Function3<String, String, String, Unit> $onFailure;
    public final String $itemType;
    public final int $type;
    public final EquityRecord $resource;
    public final Function1<String, Unit> $extractResult;
    public final Function3<String, Boolean, String, Unit> $onSuccess;
    public final Function0<Unit> $onComplete;
    public final Context $context;
    public final BarrageCommentLoader this$0;
    public final Function1<String, Unit> $onLoading;
    public final String $id;

    public LoadTask(Function3<? super String, ? super String, ? super String, Unit> onFailure, String itemType, int type,
                    EquityRecord resource, Function1<? super String, Unit> extractResult,
                    Function3<? super String, ? super Boolean, ? super String, Unit> onSuccess, Function0<Unit> onComplete,
                    Context context, BarrageCommentLoader loader, Function1<? super String, Unit> onLoading, String id,
                    Continuation<? super LoadTask> continuation) {
        super(2, (Continuation) continuation);
        this.$onFailure = (Function3<String, String, String, Unit>) onFailure;
        this.$itemType = itemType;
        this.$type = type;
        this.$resource = resource;
        this.$extractResult = (Function1<String, Unit>) extractResult;
        this.$onSuccess = (Function3<String, Boolean, String, Unit>) onSuccess;
        this.$onComplete = onComplete;
        this.$context = context;
        this.this$0 = loader;
        this.$onLoading = (Function1<String, Unit>) onLoading;
        this.$id = id;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoadTask(this.$onFailure, this.$itemType, this.$type, this.$resource,
                this.$extractResult, this.$onSuccess, this.$onComplete, this.$context, this.this$0, this.$onLoading, this.$id,
                (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((LoadTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        ResultKt.throwOnFailure(result);
        this.$onLoading.invoke(this.$id);
        new NetErrorCallback(this.$onFailure, this.$itemType, this.$context).onNetError(StringDecoder.decode(""));
        this.$onComplete.invoke();
        return Unit.INSTANCE;
    }
}
