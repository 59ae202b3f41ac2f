/*
 * Stand-in for the push SDK's short-named secondary cell info (the SDK's own class, which can't
 * be had): nothing known here.
 */
package cn.jpush.android.s;

public class a {
    public String d() {
        return "";
    }
}
