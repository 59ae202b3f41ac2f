package app.dialog;

import com.chaos.plugin.iap.api.IAPCommonApi;
import com.chaos.plugin.iap.model.IAPResult;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.analytics.events2.DefaultSource.PurchaseEventBuilder;
import app.base.common.StringDecoder;

public final class IapFailureHandler extends Lambda
        implements Function1 {

    public final IAPCommonApi.IAPCallback callback;
    public final long startMillis;
    public final String orderId;
    public final Function1<Boolean, Unit> resultCallback;

    public IapFailureHandler(IAPCommonApi.IAPCallback callback,
            long startMillis,
            String orderId,
            Function1<? super Boolean, Unit> resultCallback) {
        super(1);
        this.callback = callback;
        this.startMillis = startMillis;
        this.orderId = orderId;
        this.resultCallback = (Function1<Boolean, Unit>) (Function1<?, ?>) resultCallback;
    }

    public final void handleFailure(String failReason) {
        callback.onResult(IAPResult.fail(failReason != null ? failReason : ""));
        PurchaseEventBuilder panel = new PurchaseEventBuilder();
        panel.setEventId(StringDecoder.decode(""));
        panel.setDuration(System.currentTimeMillis() - startMillis);
        panel.setItemId(orderId);
        panel.setStatus(failReason);
        panel.build().report();
        resultCallback.invoke(Boolean.FALSE);
    }

    @Override
    public Object invoke(Object p1) {
        handleFailure((String) p1);
        return Unit.INSTANCE;
    }
}
