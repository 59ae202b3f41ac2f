package app.network.account.http;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.base.common.StringDecoder;
import app.network.account.http.builder.BaseBuilder;
import app.network.account.http.builder.AccountRequestCallback;
import app.network.account.http.builder.RequestResponseInterceptor;
import app.account.login.http.api.ResponseParser;
import app.network.account.http.builder.TaskConfig;
import app.network.account.impl.AccountProxy;
import lib.core.ui.data.NetworkUtils;

public class HttpRequestTask extends BaseTask<RequestBody> {

    public final Charset charset = Charset.forName(StringDecoder.decode(""));
    public BaseBuilder<RequestBody> baseBuilder1;  //HTTP请求的构建器
    public Context context;
    public OkHttpClient client;
    public AtomicInteger atomicInteger = new AtomicInteger(0);
    public Handler handler;
    public static HashMap<String, WeakReference<Call>> callCache;

    static {
        StringDecoder.decode("");
    }

    public HttpRequestTask(Context context) {
        this.context = context.getApplicationContext();
        client = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .dns(new DnsResolver()).addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        if (baseBuilder1 != null && baseBuilder1.interceptors != null) {
                            SocketTimeoutException timeout = null;
                            try {
                                for (RequestResponseInterceptor interceptor : baseBuilder1.interceptors) {
                                    Request r1 = (Request) interceptor.onRequest(request);
                                    if (r1 != null)
                                        request = r1;
                                }
                                Response response = chain.proceed(request);
                                for (RequestResponseInterceptor interceptor : baseBuilder1.interceptors) {
                                    try {
                                        interceptor.onResponse(response);
                                    } catch (Exception e) {
                                    }
                                }
                                baseBuilder1.interceptors.clear();
                                return response;
                            } catch (SocketTimeoutException exception) {
                                // retried below
                                timeout = exception;
                            } catch (Exception ex) {
                                return chain.proceed(request);
                            }
                            // after a timeout, retry while the shared counter allows it; a received response resets it
                            while (atomicInteger.getAndAdd(1) < 1) {
                                try {
                                    Response response = chain.proceed(request);
                                    for (RequestResponseInterceptor interceptor : baseBuilder1.interceptors) {
                                        try {
                                            interceptor.onResponse(response);
                                        } catch (Exception e) {
                                        }
                                    }
                                    baseBuilder1.interceptors.clear();
                                    return response;
                                } catch (SocketTimeoutException exception) {
                                    // try again if the counter allows it
                                    timeout = exception;
                                } catch (Exception ex) {
                                    return chain.proceed(request);
                                }
                            }
                            throw timeout;
                        }
                        return chain.proceed(request);
                    }
                }).hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                }).build();
    }

    public static void initCallCache() {
        if (callCache == null) {
            synchronized (HttpRequestTask.class) {
                if (callCache == null) {
                    callCache = new HashMap<>();
                }
            }
        }
    }

    @Override
    public BaseBuilder<RequestBody> createBuilder() {
        baseBuilder1 = new TaskBuilder(this);
        return this.baseBuilder1;
    }

    @Override
    public void execute() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            Request.Builder builder = new Request.Builder()
                    .url(this.baseBuilder1.url);
            switch (baseBuilder1.method) {
                case 34:
                    builder.get();
                    break;
                case 17:
                    builder.post(this.baseBuilder1.body);
                    break;
            }

            if (this.baseBuilder1.listener != null)
                this.baseBuilder1.listener.onStart();

            Call call = client.newCall(builder.build());
            call.enqueue(new ResponseCallback(this));

            initCallCache();
            Uri uri = Uri.parse(this.baseBuilder1.url);
            if (uri.getPath() != null)
                callCache.put(uri.getPath(), new WeakReference<>(call));
        } else {
            if (AccountProxy.AccountImpl.getInstance() != null) {
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(""), this.baseBuilder1.url);
                bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                AccountProxy.AccountImpl.getInstance().logEvent(67244149, bundle);
            }
            if (baseBuilder1.interceptors != null) {
                for (RequestResponseInterceptor interceptor : baseBuilder1.interceptors) {
                    try {
                        interceptor.onResponse(null);
                    } catch (Exception e) {
                    }
                }
                baseBuilder1.interceptors.clear();
            }
            if (this.baseBuilder1.listener != null) {
                this.baseBuilder1.listener.onError(-4114,
                        StringDecoder.decode(""));
                this.baseBuilder1.listener.onFinish();
            }
        }
    }

    public static class TaskBuilder extends BaseBuilder {

        public TaskBuilder(TaskConfig config) {
            super(config);
        }

        @Override
        public TaskConfig build() {
            return config;
        }

        @Override
        public BaseBuilder addInterceptor(RequestResponseInterceptor responseInterceptor) {
            if (responseInterceptor == null)
                return this;
            if (interceptors == null)
                interceptors = new ArrayList<>();
            interceptors.add(responseInterceptor);
            return this;
        }

        @Override
        public BaseBuilder setMethod(int method) {
            return this.setMethodValue(method);
        }

        public TaskBuilder setMethodValue(int method) {
            this.method = method;
            return this;
        }

        public TaskBuilder setUrlValue(String url) {
            this.url = url;
            return this;
        }

        @Override
        public BaseBuilder setUrl(String url) {
            return this.setUrlValue(url);
        }

        @Override
        public BaseBuilder setListener(AccountRequestCallback listener) {
            return this.listener(listener);
        }

        @Override
        public BaseBuilder setData(Object data) {
            return this.setBody((RequestBody) data);
        }

        @Override
        public BaseBuilder setTarget(ResponseParser target) {
            this.target = target;
            return this;
        }

        public TaskBuilder listener(AccountRequestCallback listener) {
            this.listener = listener;
            return this;
        }

        public TaskBuilder setBody(RequestBody body) {
            this.body = body;
            return this;
        }
    }

    public static Charset getCharset(HttpRequestTask task) {
        return task.charset;
    }
}
