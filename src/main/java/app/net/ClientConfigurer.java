package app.net;

import okhttp3.OkHttpClient;

/**
 * (网络请求)客户端配置类
 */
public interface ClientConfigurer {
    void configure(OkHttpClient.Builder builder);
}
