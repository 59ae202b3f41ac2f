package app.analytics.util;

import android.os.Bundle;

import java.util.ArrayList;

import app.base.common.StringDecoder;
import tracker.check.Validator;

/* Bundle 相关的辅助工具类 */
public class BundleUtils {

    // 类加载时解码若干字符串，结果不保留
    static {
        StringDecoder.decode("PgY=");
        StringDecoder.decode("Pg4=");
        StringDecoder.decode("Pgg=");
        StringDecoder.decode("Phk=");
        StringDecoder.decode("PhlY");
    }

    /* 不输出任何内容 */
    public static void log(int priority, String msg) {
    }

    public static boolean isBoolean(Object value) {
        return value instanceof Boolean;
    }

    public static boolean isFloatingPoint(Object value) {
        return value instanceof Double || value instanceof Float;
    }

    public static boolean isIntegral(Object value) {
        return value instanceof Integer || value instanceof Long;
    }

    public static boolean isString(Object value) {
        return value instanceof String;
    }

    public static boolean isArrayList(Object value) {
        return value instanceof ArrayList;
    }

    /**
     * 将 src 中的键值逐一合并到 dest 中
     */
    public static void mergeInto(Bundle dest, Bundle src) {
        // 遍历源 Bundle 的每个键并交给 Validator 处理
        for (String key : src.keySet()) {
            Object value = src.get(key);
            Validator.merge(key, value, dest, src);
        }
    }

    /** The last upload's result code and server address. */
    public static void saveServerUrl(int code, String url) {
        Prefs.putInt("upload_code", code);
        Prefs.putString("upload_url", url == null ? "" : url);
    }

    public static void recordResult(int code, String url) {
        saveServerUrl(code, url);
    }
}
