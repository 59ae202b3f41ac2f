/*
 * Stand-in for the push SDK core's http client: its servers can't be had here, so each request
 * fails (no connection: code -1, no body).
 */
package cn.jiguang.net;

import android.content.Context;

public class HttpUtils {
    public static HttpResponse httpPost(Context context, HttpRequest request) {
        return new HttpResponse(-1, null);
    }
}
