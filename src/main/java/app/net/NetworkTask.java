package app.net;

import android.content.Context;

import androidx.annotation.WorkerThread;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.device.CoreSdk;
import lib.core.ui.data.NetworkUtils;
import app.net.parser.ResponseParser;
import app.net.request.ApiRequest;
import app.loader.cache.UserAgentProvider;
import app.base.common.StringDecoder;
import httpkit.support.DnsHelper;
import httpkit.support.SslUtils;
import app.cache.dl.event.metrics.network.NetworkEventListenerFactory;
import httpkit.trace.Tracer;
import threads.util.ThreadFactories;

/**
 *
 * Network request wrapper and executor.
 *
 * @param <T>  the type of data the response is parsed into
 */
public class NetworkTask<T> {

    /**
     * Throws when this task has been aborted; checked at several points of a call.
     *
     * @throws TaskAbortedException if aborted
     */
    public final void ensureNotAborted() throws TaskAbortedException {
        if (aborted)
            throw new TaskAbortedException();
    }

    public static void setTraceListener(TraceListener listener) {
        Tracer.setListener(listener);
    }

    private static OkHttpClient.Builder doBuilder(OkHttpClient.Builder builder, ApiRequest request, ClientConfigurer clientConfigurer) {
        builder.addInterceptor(request).eventListenerFactory(new NetworkEventListenerFactory(true));

        // 启动 20 秒后才启用备用 DNS
        if (System.currentTimeMillis() - CoreSdk.getInitTime() > 20000) {
            builder.dns(new FallbackDns());
        }
        if (clientConfigurer != null) {
            clientConfigurer.configure(builder);
        }

        return builder;
    }

    public static OkHttpClient buildClient(ApiRequest request, ClientConfigurer clientConfigurer) {
        OkHttpClient.Builder builder = defaultClient.newBuilder();

        return doBuilder(builder, request, clientConfigurer).build();
    }

    public static OkHttpClient buildSecureClient(ApiRequest request, ClientConfigurer clientConfigurer) {
        OkHttpClient.Builder builder = secureClient.newBuilder();

        return doBuilder(builder, request, clientConfigurer).build();
    }

    public NetworkTask(Context context, ApiRequest request, ResponseParser<T> parser) {
        this(context, request, parser, false);
    }

    public NetworkTask(Context context, ApiRequest request,
                       ResponseParser<T> parser,
                       boolean shouldRetry) {
        this(context, request, parser, shouldRetry, null);
    }

    public NetworkTask(Context context, ApiRequest request,
                       ResponseParser<T> parser,
                       boolean shouldRetry,
                       ClientConfigurer configurer) {
        this(context, request, parser, shouldRetry, configurer, "");
    }

    public NetworkTask(Context context,
                       ApiRequest request,
                       ResponseParser<T> parser,
                       boolean shouldRetry,
                       ClientConfigurer configurer,
                       String mode) {
        this.shouldRetry = shouldRetry;
        this.context = context;
        this.responseParser = parser;
        this.request = request;
        this.responseParser.setRequest(request);

        request.setNetworkLayer(this);

        if (StringDecoder.decode("").equals(mode)) {
            if (secureClient == null) {
                // produce an http client instance
                ExecutorService executorService = new ThreadPoolExecutor
                        (0, Integer.MAX_VALUE,
                                10, TimeUnit.SECONDS,
                                new SynchronousQueue<Runnable>(),
                                ThreadFactories.create(StringDecoder.decode(""), false));
                Dispatcher dispatcher = new Dispatcher(executorService);
                dispatcher.setMaxRequests(64);
                dispatcher.setMaxRequestsPerHost(16);
                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .followRedirects(true)
                        .dispatcher(dispatcher)
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .connectionPool(new ConnectionPool(1, 1, TimeUnit.SECONDS))
                        .hostnameVerifier(new HostnameVerifier() {
                            @Override
                            public boolean verify(String hostname, SSLSession session) {
                                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                            }
                        })
                        .retryOnConnectionFailure(true);

                try {
                    secureClient = builder.build();
                } catch (AssertionError error) {
                    builder.connectionSpecs(
                            Collections.unmodifiableList(Collections.singletonList(ConnectionSpec.CLEARTEXT)));
                    secureClient = builder.build();
                }
            }

            httpClient = buildSecureClient(request, configurer);

            if (System.currentTimeMillis() - CoreSdk.getInitTime() > 20000) {
                SslUtils.install(httpClient.sslSocketFactory());
            }
        } else {
            if (defaultClient == null) {
                // produce an http client instance
                ExecutorService executorService = new ThreadPoolExecutor
                        (0, Integer.MAX_VALUE,
                                10, TimeUnit.SECONDS,
                                new SynchronousQueue<Runnable>(),
                                ThreadFactories.create(StringDecoder.decode(""), false));
                Dispatcher dispatcher = new Dispatcher(executorService);
                dispatcher.setMaxRequests(64);
                dispatcher.setMaxRequestsPerHost(16);
                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .followRedirects(true)
                        .dispatcher(dispatcher)
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .connectionPool(new ConnectionPool(1, 1, TimeUnit.SECONDS))
                        .hostnameVerifier(new HostnameVerifier() {
                            @Override
                            public boolean verify(String hostname, SSLSession session) {
                                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                            }
                        })
                        .retryOnConnectionFailure(true);

                try {
                    defaultClient = builder.build();
                } catch (AssertionError error) {
                    builder.connectionSpecs(
                            Collections.unmodifiableList(Collections.singletonList(ConnectionSpec.CLEARTEXT)));
                    defaultClient = builder.build();
                }
            }

            httpClient = buildClient(request, configurer);
            if (System.currentTimeMillis() - CoreSdk.getInitTime() > 20000) {
                SslUtils.install(httpClient.sslSocketFactory());
            }
        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * 响应数据解析
     */
    public LoadResult<T> parseResponse(ResultCallback<T> callback, Response response) throws IOException {
        ensureNotAborted();
        ResponseBody body = response.body();
        if (body != null) {
            body.contentLength();
        }

        ensureNotAborted();
        int code = response.code();

        LoadResult<T> ret = null;
        if (isHttpError(code)) {
            // -2: HTTP 错误
            ret = new LoadResult<T>(-2, code);
            if (body != null)
                body.close();
            if (callback != null)
                callback.onFailure(new HttpStatusException(StringDecoder.decode("") + code));
        } else {
            ensureNotAborted();
            ret = responseParser.parser(response);
            if (ret != null)
                ret.httpCode = code;
            if (callback != null)
                callback.onSuccess(ret);
        }

        return ret;
    }

    @WorkerThread
    public LoadResult<T> execute() {
        boolean isretry=shouldRetry;
        Response rsp = null;
        LoadResult<T> ret = null;

        try {
            ensureNotAborted();
            request.preBuildBody();

            Request okRequest = buildRequest(request);

            ensureNotAborted();

            rsp = httpClient.newCall(okRequest).execute();

            if (rsp != null && isHttpError(rsp.code()))  {
                ret = new LoadResult<T>(-2, rsp.code());
                rsp.close();
            } else {
                ensureNotAborted();
                ret = parseResponse(null, rsp);
            }

        } catch (Exception e) {
            // -1: 网络错误
            ret = new LoadResult<T>(-1,
                    rsp != null ? rsp.code() : 0, e);
            if (rsp != null)
                rsp.close();

        }

        if (ret != null && ret.code == -1 &&
                isretry ) {

        }

        return ret;
    }

    /**
     * 请求接口入口，最后会异步执行OkHttp中的请求逻辑
     * @param callback 请求回调
     */
    public void enqueue(final ResultCallback<T> callback) {
        RetryCallback retryCallback = new RetryCallback(context, request, retryPolicy, httpClient, callback, shouldRetry);
        this.retryCallback = retryCallback;
        retryCallback.enqueueCall();
    }

    public final Request buildRequest(ApiRequest request) throws Exception {
        HttpUrl httpUrl = request.getRequestUrl();
        String defUA = UserAgentProvider.getUserAgent();
        String extUA = request.insertUA();
        String ua = defUA ;
        if (extUA != null) {
            ua = defUA + StringDecoder.decode("") + extUA;
        }

        Request.Builder builder = new Request.Builder()
                .url(httpUrl)
                .cacheControl(CacheControl.FORCE_NETWORK)
                .removeHeader(StringDecoder.decode(""))
                .addHeader(StringDecoder.decode(""), ua);


        request.configRequestBuilder(builder);
        request.clearInvokeFlag();
        request.configRequest(context, builder);
        request.checkInvokeFlag();

        Request ret = builder.build();

        return ret;
    }

    public final void onResponseReceived(Response response) {
    }

    public RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    public static boolean isHttpError(int code) {
        return code >= 400;
    }

    public static OkHttpClient defaultClient;

    public static OkHttpClient secureClient;

    public boolean aborted;

    public final Context context;

    public boolean shouldRetry;

    public ApiRequest request;

    public RetryPolicy retryPolicy;

    public ResponseParser<T> responseParser;

    public RetryCallback retryCallback;

    public OkHttpClient httpClient;

    //最后执行网络请求逻辑的地方
    public class RetryCallback implements Callback {

        public RetryCallback(Context context, ApiRequest request,
                             RetryPolicy retryPolicy,
                             OkHttpClient httpClient,
                             ResultCallback<T> callback, boolean shouldRetry) {
            this.callback = callback;
            this.client = httpClient;
            this.retryEnabled = shouldRetry;
            this.context = context;
            this.request = request;
            this.retryPolicy = retryPolicy;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            if (retryEnabled && retryCount <  0 &&
                    NetworkUtils.isNetworkAvailable(context) &&
                    !(e instanceof TaskAbortedException)) {
                ++retryCount;
                if (retryPolicy != null) {
                    retryPolicy.prepareRetry();
                }
                enqueueCall();
            } else if (callback != null) {
                callback.onFailure(e);
            }
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            onResponseReceived(response);
            try {
                parseResponse(callback, response);
            } catch (IOException ex) {

                if (!(ex instanceof TaskAbortedException)) {
                    throw ex;
                }

                onFailure(call, ex);
            }
        }

        public void enqueueCall() {
            try {
                ensureNotAborted();
                NetworkTask.this.request.preBuildBody();
                Request okReq = buildRequest(request);

                RequestBody body = okReq.body();
                if (body != null) {
                    body.contentLength();
                }


                ensureNotAborted();

                call = client.newCall(okReq);
                call.enqueue(this);
            } catch (Exception e) {
                onFailure(null, new IOException(e));
            }
        }



        public Context context;

        public RetryPolicy retryPolicy;

        public boolean retryEnabled;

        public int retryCount;

        public ResultCallback<T> callback;

        public Call call;

        public ApiRequest request;

        public OkHttpClient client;
    }

    public static class FallbackDns implements okhttp3.Dns {

        @Override
        public List<InetAddress> lookup(String hostname) throws UnknownHostException {
            try {
                return DnsHelper.merge(hostname, hostname, Dns.SYSTEM.lookup(hostname));
            } catch (UnknownHostException e) {
                List<InetAddress> addresses = DnsHelper.lookupFallback(hostname);
                if (addresses == null || addresses.isEmpty()) {
                    throw e;
                }

                return addresses;
            }
        }
    }
}
