package app.cache.config;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

import app.base.common.StringDecoder;

public class StringUtils {
    public static boolean isEmpty(String var) {
        return TextUtils.isEmpty(var) || StringDecoder.decode("").equalsIgnoreCase(var);
    }

    /**
     * 拼接字符串
     *
     * @param separator 分隔符
     * @param var       需要拼接字符串集合
     */
    public static String join(String separator, String... var) {
        if (var == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < var.length; i++) {
            stringBuilder.append(var[i]);
            if (i != var.length - 1)
                stringBuilder.append(separator);
        }
        return stringBuilder.toString();
    }

    /**
     * 将数组转换为ArrayList
     */
    @SafeVarargs
    public static <T> ArrayList<T> toArrayList(T... ts) {
        if (ts == null || ts.length == 0) {
            return null;
        } else {
            ArrayList<T> arrayList = new ArrayList<>(ts.length);
            arrayList.addAll(Arrays.asList(ts));
            return arrayList;
        }
    }
}
