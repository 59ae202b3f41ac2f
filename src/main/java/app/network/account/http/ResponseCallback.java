package app.network.account.http;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.base.common.StringDecoder;
import app.network.account.impl.AccountProxy;

public class ResponseCallback implements Callback {

    public final HttpRequestTask task;
    public String responseText;

    public ResponseCallback(HttpRequestTask task) {
        this.task = task;
        this.responseText = null;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        //请求失败
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            if (this.task.baseBuilder1.listener != null) {
                this.task.baseBuilder1.listener.onError(-4113, e.getMessage());
                this.task.baseBuilder1.listener.onFinish();
            }
        } else {
            if (this.task.handler == null)
                this.task.handler = new Handler(Looper.getMainLooper());
            this.task.handler.post(new FailureRunnable(this, e));
        }

        if (AccountProxy.AccountImpl.getInstance() != null) {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(""), this.task.baseBuilder1.url);
            bundle.putString(StringDecoder.decode(""), e.getMessage());
            AccountProxy.AccountImpl.getInstance().logEvent(67244149, bundle);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        this.task.atomicInteger.set(0);
        ResponseBody responseBody = response.body();
        MediaType mediaType = responseBody.contentType();
        Charset charset = HttpRequestTask.getCharset(this.task);
        if (mediaType != null) {
            try {
                charset = mediaType.charset(HttpRequestTask.getCharset(this.task));
            } catch (Exception e) {
            }
        }

        try {
            this.responseText = new String(responseBody.bytes(), charset.name());
        } catch (Exception e) {
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                if (this.task.baseBuilder1.listener != null) {
                    this.task.baseBuilder1.listener.onError(-4113, e.getMessage());
                    this.task.baseBuilder1.listener.onFinish();
                }
            } else {
                if (this.task.handler == null)
                    this.task.handler = new Handler(Looper.getMainLooper());
                this.task.handler.post(new FailureRunnable(this, new IOException(e.getMessage(), e)));
            }
            return;
        }

        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            if (this.task.baseBuilder1.listener != null) {
                try {
                    if (this.task.baseBuilder1.target == null) {
                        this.task.baseBuilder1.listener.onSuccess(this.responseText);
                    } else {
                        Object object = this.task.baseBuilder1.target.parse(false, this.responseText);
                        this.task.baseBuilder1.listener.onSuccess(object);
                    }
                } catch (ErrorCodeException exception) {
                    this.task.baseBuilder1.listener.onError(exception.getCode(), exception.getMessage());
                }
                this.task.baseBuilder1.listener.onFinish();
            }
        } else {
            if (this.task.handler == null)
                this.task.handler = new Handler(Looper.getMainLooper());
            this.task.handler.post(new SuccessRunnable(this));
        }

        if (AccountProxy.AccountImpl.getInstance() != null) {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(""), this.task.baseBuilder1.url);
            bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
            AccountProxy.AccountImpl.getInstance().logEvent(67244149, bundle);
        }
    }
}
