package app.net.request;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

import net.jalvovia.callback.ApiResult;
import net.jalvovia.callback.ErrorCallback;
import net.jalvovia.callback.ResultCallback;

public abstract class TimedRequest extends BaseRequest<ApiResult> implements ResultCallback<ApiResult> {
    public long timestamp = -1L;

    public TimedRequest(final Context context, final int n, final String s, final ResultCallback<ApiResult> resultCallback, final ErrorCallback errorCallback) {
        super(context, n, s, resultCallback, errorCallback);
    }

    @Override
    public void onResult(final ApiResult apiResult, final Bundle bundle) {
        final ResultCallback<ApiResult> callback = this.callback;
        if (callback != null) {
            callback.onResult(apiResult, bundle);
        }
    }

    // Fixed on first use so the same value is sent on every call.
    public long getTimestamp() {
        if (this.timestamp < 0L) {
            this.timestamp = System.currentTimeMillis();
        }
        return this.timestamp;
    }

    @Override
    public Map<String, String> getExtraHeaders() {
        return null;
    }
}
