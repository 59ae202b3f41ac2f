/*
 * Stand-in for the push SDK core's requests to its servers (the SDK's own class, which can't be
 * had): the servers can't be had, so every request fails (code -1, no body).
 */
package cn.jiguang.http;

import android.content.Context;

public class HttpRequester {
    public static HttpResult request(String module, String body, Context context, boolean encrypted, int retries, int timeoutSeconds) {
        return new HttpResult(-1, "");
    }
}
