/*
 * Copies each header from DeviceIds.getHeaders onto an OkHttp request builder.
 */
package app.net;

import android.content.Context;

import java.util.Map;

import app.device2.DeviceIds;
import okhttp3.Request;

public class HeaderUtil {

    /**
     * addHeader appends, so same-named headers already present are kept.
     */
    public static void addHeaders(Context context, Request.Builder builder) {
        Map<String, String> headers = DeviceIds.getHeaders(context);
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
    }
}
