/*
 * Stand-in for the push SDK core's http request to its servers (the SDK's own class, which can't be had).
 */
package cn.jiguang.net;

import java.util.HashMap;
import java.util.Map;

public class HttpRequest {
    public final String url;
    public final Map<String, String> properties = new HashMap<String, String>();
    public Object body;

    public HttpRequest(String url) {
        this.url = url;
    }

    public void setRequestProperty(String key, String value) {
        properties.put(key, value);
    }

    public void setBody(Object body) {
        this.body = body;
    }
}
