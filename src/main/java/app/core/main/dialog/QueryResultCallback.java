package app.core.main.dialog;

import com.chaos.plugin.iap.api.IAPCommonApi;
import com.chaos.plugin.iap.model.IAPResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.analytics.events3.LogUtil;

/** The goods list loaded (BarrageCommentLoader.onQuery): the page gets it as JSON, and the caller true. */
public final class QueryResultCallback implements Function1<String, Unit> {
    public final IAPCommonApi.IAPCallback callback;
    public final long startTime;
    public final String url;
    public final Function1<? super Boolean, Unit> callback2;

    public QueryResultCallback(IAPCommonApi.IAPCallback callback, long startTime, String url, Function1<? super Boolean, Unit> callback2) {
        this.callback = callback;
        this.startTime = startTime;
        this.url = url;
        this.callback2 = callback2;
    }

    @Override
    public Unit invoke(String json) {
        LogUtil.logInfo(url + " " + (System.currentTimeMillis() - startTime), null, 2, null);
        callback.onResult(IAPResult.success(json));
        if (callback2 != null) {
            callback2.invoke(true);
        }
        return Unit.INSTANCE;
    }
}
