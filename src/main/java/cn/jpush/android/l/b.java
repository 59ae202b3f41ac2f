package cn.jpush.android.l;

import android.content.Context;
import android.content.Intent;

import app.base.common.StringDecoder;

public class b {
    static {
        cn.jpush.android.p.a.a();
    }

    public b()
    {
        return;
    }

    public static String a()
    {
        return cn.jpush.android.av.a.a_2.b();
    }

    public static void a(Context context)
    {
        cn.jpush.android.n.b.a().a(context);
        return;
    }

    public static void a(Context context, Intent intent, Object extra)
    {
        a.d(context, StringDecoder.decode(""), new cn.jpush.android.n.c_2(context, intent, extra));
        return;
    }

    public static void a(Context context, String action)
    {
        cn.jpush.android.p.a.a().a(context, action);
        return;
    }

    public static void a(Context context, String action, Object extra)
    {
        a.d(context, StringDecoder.decode(""), new cn.jpush.android.n.a(context, action, extra));
        return;
    }

    public static void a(Context context, boolean enabled)
    {
        cn.jpush.android.n.b.a().a(context, enabled);
        return;
    }
}
