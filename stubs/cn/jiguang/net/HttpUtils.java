/*
 * Stand-in for the push SDK core's http client (the SDK's own class, which can't be had): it posts the
 * request's body to its url with its properties as headers; a request that cannot be sent or read
 * answers code -1 and no body (the SDK's servers are not reachable from here).
 */
package cn.jiguang.net;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class HttpUtils {
    public static HttpResponse httpPost(Context context, HttpRequest request) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            for (Map.Entry<String, String> property : request.properties.entrySet()) {
                connection.setRequestProperty(property.getKey(), property.getValue());
            }
            byte[] body = request.body instanceof byte[] ? (byte[]) request.body
                    : String.valueOf(request.body == null ? "" : request.body).getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream read = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = stream.read(buf)) != -1; ) {
                        read.write(buf, 0, n);
                    }
                }
            }
            return new HttpResponse(code, read.toString("UTF-8"));
        } catch (Exception e) {
            return new HttpResponse(-1, null);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
