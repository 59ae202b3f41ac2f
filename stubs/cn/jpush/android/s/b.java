/*
 * Stand-in for the push SDK's short-named primary cell info (the SDK's own class, which can't be
 * had): nothing known here.
 */
package cn.jpush.android.s;

public class b {
    public String b() {
        return "";
    }

    public String c() {
        return "";
    }

    public String d() {
        return "";
    }

    public int e() {
        return 0;
    }

    public int f() {
        return 0;
    }
}
