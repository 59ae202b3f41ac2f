package app.core.main.dialog;

import com.chaos.plugin.iap.api.IAPCommonApi;
import com.chaos.plugin.iap.model.IAPResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.analytics.events3.LogUtil;

/** A failed load of the goods list (BarrageCommentLoader.onQuery): the page gets the failure, and the caller false. */
public final class QueryStatusCallback implements Function2<Integer, String, Unit> {
    public final String url;
    public final IAPCommonApi.IAPCallback callback;
    public final long startTime;
    public final Function1<? super Boolean, Unit> callback2;

    public QueryStatusCallback(String url, IAPCommonApi.IAPCallback callback, long startTime, Function1<? super Boolean, Unit> callback2) {
        this.url = url;
        this.callback = callback;
        this.startTime = startTime;
        this.callback2 = callback2;
    }

    @Override
    public Unit invoke(Integer code, String message) {
        LogUtil.e(url + " " + code + " " + message + " " + (System.currentTimeMillis() - startTime), null, 2, null);
        callback.onResult(IAPResult.fail(message));
        if (callback2 != null) {
            callback2.invoke(false);
        }
        return Unit.INSTANCE;
    }
}
