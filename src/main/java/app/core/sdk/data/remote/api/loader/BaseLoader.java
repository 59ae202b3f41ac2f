package app.core.sdk.data.remote.api.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import app.config.remote3.ServerHostConfig;
import app.core.sdk.data.remote.api.config.ApiRequestSettings;
import app.core.sdk.data.remote.api.usecase.BaseUseCase;
import app.net.client.HttpClients;
import app.network.common.api.error.RequestError;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The remote API's loaders' common part: the request's settings, signature, payload and whether a
 * cached answer may serve; load asks the app's server (its first host) through the app's client and
 * answers on the main thread: a result when the server answers, an error when it can't be reached.
 */
public abstract class BaseLoader<R> {
    public final Context context;
    public ApiRequestSettings config;
    public String signature;
    public boolean cached;
    public String payload;

    public BaseLoader(Context context) {
        this.context = context;
    }

    public final void setConfig(ApiRequestSettings config) {
        this.config = config;
    }

    public final void setSignature(String signature) {
        this.signature = signature;
    }

    public final void setCached(boolean cached) {
        this.cached = cached;
    }

    public final void setPayload(String payload) {
        this.payload = payload;
    }

    /** The result of an answer. */
    public abstract R newResult();

    public void load(String apiKey, String sign, BaseUseCase.ResultCallback<R> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        HttpUrl url = HttpUrl.parse(ServerHostConfig.getBaseUrl());
        if (url == null) {
            main.post(() -> callback.onError(new RequestError()));
            return;
        }
        FormBody.Builder body = new FormBody.Builder().add("key", String.valueOf(apiKey))
                .add("payload", String.valueOf(payload));
        if (sign != null) {
            body.add("sign", sign);
        }
        Request request = new Request.Builder().url(url).post(body.build()).build();
        HttpClients.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(new RequestError()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean ok = response.isSuccessful();
                response.close();
                main.post(() -> {
                    if (!ok) {
                        callback.onError(new RequestError());
                        return;
                    }
                    R result = newResult();
                    callback.onSuccess(result);
                    callback.onComplete(result);
                });
            }
        });
    }
}
