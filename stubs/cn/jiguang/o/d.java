/*
 * Stand-in for the push SDK core's short-named switches and value coding of its preferences (the
 * SDK's own class, which can't be had): no switch is set, and values are stored as they are.
 */
package cn.jiguang.o;

public class d {
    public static boolean e() {
        return false;
    }

    public static String f(String value) {
        return value;
    }

    public static String g(String value) {
        return value;
    }
}
