package cn.jpush.android.as;

import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;

import app.base.common.StringDecoder;

public class a$3 implements cn.jpush.android.ar.a.a_2 {

    public final a this$0;
    public final Context val$a;
    public final cn.jpush.android.aw.c_2 val$b;
    public final View val$c;

    @Override
    public void a() {
        try {
            cn.jpush.android.r.b.b(StringDecoder.decode(""),
                    StringDecoder.decode(""));

            if (null != this$0.a_10) {
                cn.jpush.android.at.e.a(
                        val$a,
                        StringDecoder.decode(""),
                        this$0.a_10.s(),
                        false);
            }

            this$0.f().o();
            int height = val$b.g();
            if (height <= 0) {
                height = cn.jpush.android.af.b.a(val$a, cn.jpush.android.ay.e.a);
            }
            Point startPoint = new Point(0, -val$b.n() - height);
            // 调整隐藏时的位置
            int gravity = val$b.e();
            if (gravity >= Gravity.BOTTOM) {
                cn.jpush.android.af.b.a(val$a);
                // 底部弹出处理
                startPoint = new Point(0, height);
            }
            this$0.a();
            long duration = val$b.m();
            cn.jpush.android.at.b.a(val$a, val$c, startPoint, duration, new cn.jpush.android.at.b.a() {
                @Override
                public void a() {
                    if (null != this$0.b_10) {
                        if (null != this$0.a_10) {
                            this$0.a_10.w = 2;
                        }
                        this$0.b_10.a(val$a, val$c, this$0.a_10);
                    }
                }
            });
        } catch (Throwable e) {
            cn.jpush.android.r.b.f(StringDecoder.decode(""),
                    StringDecoder.decode("") + e.getMessage());
        }
    }

    public a$3(a owner, Context context, cn.jpush.android.aw.c_2 config, View view) {
        this.this$0 = owner;
        this.val$a = context;
        this.val$b = config;
        this.val$c = view;
    }
}
