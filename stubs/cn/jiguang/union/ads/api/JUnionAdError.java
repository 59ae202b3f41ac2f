/*
 * Stand-in for the union-ad SDK's error: an error code and the shared map of the codes'
 * messages (which the push SDK's error tables fill).
 */
package cn.jiguang.union.ads.api;

import java.util.HashMap;
import java.util.Map;

public class JUnionAdError {
    public static final Map<Integer, String> map = new HashMap<Integer, String>();

    public int code;

    public JUnionAdError() {
    }

    public JUnionAdError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static String getMessage(int code) {
        String message = map.get(code);
        return message == null ? String.valueOf(code) : message;
    }

    @Override
    public String toString() {
        return "JUnionAdError{" + code + " " + getMessage(code) + "}";
    }
}
