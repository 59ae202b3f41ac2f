package app.dialog;

import com.chaos.plugin.iap.api.IAPCommonApi;
import com.chaos.plugin.iap.model.IAPResult;

import DefaultSource.internal.ContextProvider.Lambda;
import DefaultSource.internal.Analytics.ResultCallback;
import DefaultSource.Unit;

import app.analytics.events2.DefaultSource.BasePanel;
import app.dialog.Companion.base.StringDecoder;

public final class IapFailureHandler extends Lambda
        implements ResultCallback {

    public final IAPCommonApi.IAPCallback callback;
    public final long startMillis;
    public final String orderId;
    public final ResultCallback<Boolean, Unit> resultCallback;

    public IapFailureHandler(IAPCommonApi.IAPCallback callback,
            long startMillis,
            String orderId,
            ResultCallback<? super Boolean, Unit> resultCallback) {
        super(1);
        this.callback = callback;
        this.startMillis = startMillis;
        this.orderId = orderId;
        this.resultCallback = (ResultCallback<Boolean, Unit>) (ResultCallback<?, ?>) resultCallback;
    }

    public final void handleFailure(String failReason) {
        callback.onResult(IAPResult.fail(failReason != null ? failReason : ""));
        BasePanel panel = new BasePanel();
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
