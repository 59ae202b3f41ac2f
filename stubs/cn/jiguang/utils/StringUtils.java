/*
 * Stand-in for the push SDK core's text helper: a meta-data text trimmed to at most 64
 * characters of letters, digits, '_', '-' and '.'.
 */
package cn.jiguang.utils;

public class StringUtils {
    public static String normalize(String text) {
        if (text == null) {
            return null;
        }
        String t = text.trim().replaceAll("[^A-Za-z0-9_\\-.]", "");
        return t.length() > 64 ? t.substring(0, 64) : t;
    }
}
