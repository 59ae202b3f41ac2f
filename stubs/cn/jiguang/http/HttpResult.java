/*
 * Stand-in for the push SDK core's result of a request to its servers (the SDK's own class,
 * which can't be had): a code and a body.
 */
package cn.jiguang.http;

public class HttpResult {
    public final int code;
    public final String body;

    public HttpResult(int code, String body) {
        this.code = code;
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public String getBody() {
        return body;
    }
}
