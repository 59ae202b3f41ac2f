package app.net.client;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import threads.util.ThreadFactories;
import app.base.common.StringDecoder;
import app.cache.update.CloudStorage;

public class HttpClients {

    public static OkHttpClient client;
    public static Dispatcher dispatcher;

    public static boolean hasExpectedHeader(Response response) {
        String header = response.header(StringDecoder.decode(""));
        return header != null && StringDecoder.decode("").equalsIgnoreCase(header);
    }

    public static boolean isGzip(Response response) {
        return hasExpectedHeader(response);
    }

    public static Response execute(OkHttpClient client, Request request) throws Exception {
        return executeCall(client, request);
    }

    public static synchronized Dispatcher getDispatcher() {
        if (dispatcher == null) {
            dispatcher = new Dispatcher(new ThreadPoolExecutor(0, Integer.MAX_VALUE, 10L, TimeUnit.SECONDS, new SynchronousQueue(),
                    ThreadFactories.create(StringDecoder.decode(""), false)));
        }
        dispatcher.setMaxRequests(3);
        dispatcher.setMaxRequestsPerHost(3);
        return dispatcher;
    }

    public static Response executeCall(OkHttpClient client, Request request) throws Exception {
        Call call = client.newCall(request);
        return call.execute();
    }

    public static final String userAgent = StringDecoder.decode("");

    public static int getConnectTimeout() {
        int i = CloudStorage.getInt(userAgent, 15);
        return i < 10 ? 15 : i;
    }

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .dispatcher(getDispatcher())
                    .connectTimeout(getConnectTimeout(), TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20L, TimeUnit.SECONDS)
                    .followRedirects(true)
                    .retryOnConnectionFailure(true)
                    .build();
        }
        return client;
    }
}
