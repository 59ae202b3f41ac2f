/*
 * Stand-in for the push SDK's short-named cell info reader (the SDK's own class, which can't be
 * had): the primary and secondary cell infos, each empty here.
 */
package cn.jpush.android.n;

import cn.jpush.android.s.a;

public class b {
    private static final b INSTANCE = new b();

    public static b a() {
        return INSTANCE;
    }

    public cn.jpush.android.s.b b() {
        return new cn.jpush.android.s.b();
    }

    public a c() {
        return new a();
    }
}
