package app.cache.dl.event.metrics.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import app.cache.dl.event.metrics.network.NetworkEventListenerFactory;

public class MetricsHttpClient {

    public static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(8000, TimeUnit.MILLISECONDS)
            .readTimeout(8000, TimeUnit.MILLISECONDS)
            .eventListenerFactory(new NetworkEventListenerFactory())
            .followRedirects(true)
            .build();

    public static OkHttpClient getClient(){
        return CLIENT;
    }
}
