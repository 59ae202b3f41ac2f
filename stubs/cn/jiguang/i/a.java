/*
 * Stand-in for the push SDK core's short-named report policy (the SDK's own class, which can't be
 * had): the server sends the policy, and there is none here, so each value is 0.
 */
package cn.jiguang.i;

public class a {
    public static final a instance = new a();

    public static a a() {
        return instance;
    }

    public int c(int type) {
        return 0;
    }

    public long b(String key) {
        return 0L;
    }

    public long c(String key) {
        return 0L;
    }
}
