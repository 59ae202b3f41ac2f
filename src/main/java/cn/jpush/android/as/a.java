package cn.jpush.android.as;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.base.common.StringDecoder;

public class a extends c_2 {

    public LinearLayout f;
    public cn.jpush.android.ar.a e_4;

    public a(cn.jpush.android.aw.c_2 config, cn.jpush.android.ay.e info) {
        super(config, info);
    }

    @Override
    public View a() {
        return f;
    }

    @Override
    public void a(Context context) {

    }

    @Override
    public Object a(Context context, cn.jpush.android.aw.c_2 config, boolean shouldAddToWMGR, WindowManager wm, View view) {
        if (null == config || null == context || null == view) {
            cn.jpush.android.r.b.f(StringDecoder.decode(""),
                    StringDecoder.decode("")
                    + config + StringDecoder.decode("") + context
                    + StringDecoder.decode("") + view);
            return 105;
        }
        try {
            int flags = config.d() |
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM |
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

            // Build LayoutParams
            int type;
            if (shouldAddToWMGR) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                }
            } else {
                type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
            }
            DisplayMetrics metrics = cn.jpush.android.af.b.a(context);
            int marginLeft = config.c();
            int marginTop = config.b();
            int width = config.f();
            int height = config.g();
            int x = config.o();
            int y = config.n();
            int gravity = config.e();
            final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    width,
                    height,
                    type,
                    flags,
                    PixelFormat.TRANSLUCENT);
            params.x = x;
            params.y = y;
            params.dimAmount = 0.3f;
            params.gravity = gravity;
            params.windowAnimations = 0;
            cn.jpush.android.r.b.b(StringDecoder.decode(""),
                    StringDecoder.decode("") + gravity
                    + StringDecoder.decode("") + x
                    + StringDecoder.decode("") + y
                    + StringDecoder.decode("") + marginLeft
                    + StringDecoder.decode("") + marginTop
                    + StringDecoder.decode("") + metrics.widthPixels
                    + StringDecoder.decode("") + metrics.heightPixels
                    + StringDecoder.decode("") + wm);
            wm.addView(view, params);
            cn.jpush.android.r.b.b(StringDecoder.decode(""),
                    StringDecoder.decode("")
                    + width + StringDecoder.decode("") + height);
            return params;
        } catch (Throwable e) {
            cn.jpush.android.r.b.f(StringDecoder.decode(""),
                    StringDecoder.decode("") + e.getMessage());
            return 106;
        }
    }

    @Override
    public void a(WindowManager wm, Context context) {
        try {
            View view = d();
            cn.jpush.android.aw.c_2 config = f();
            if (null == config || null == view) {
                cn.jpush.android.r.b.f(StringDecoder.decode(""),
                        StringDecoder.decode("")
                        + view + StringDecoder.decode("") + config);
                return;
            }
            if (config.h()) {
                int height = config.g();
                if (height <= 0) {
                    height = cn.jpush.android.af.b.a(context, cn.jpush.android.ay.e.a);
                }
                f().o();
                Point startPoint = new Point(0, -height);
                Point endPoint = new Point(0, 0);
                int gravity = config.e();
                if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
                    cn.jpush.android.af.b.a(context);
                    // 底部弹出处理
                    startPoint = new Point(0, height);
                    cn.jpush.android.ay.g.a(context);
                }
                final Context cxt = context;
                a();
                cn.jpush.android.at.b.a(
                        context,
                        view,
                        startPoint,
                        endPoint,
                        config.l(),
                        new cn.jpush.android.at.b.a() {
                            @Override
                            public void a() {
                                cn.jpush.android.r.b.b(StringDecoder.decode(""),
                                        StringDecoder.decode(""));
                                if (a_10 != null) {
                                    a_10.x = SystemClock.elapsedRealtime();
                                }
                                if (b_10 != null) {
                                    b_10.a(cxt, view);
                                }
                            }
                        });
            } else {
                cn.jpush.android.r.b.b(StringDecoder.decode(""),
                        StringDecoder.decode(""));
            }
            if (config.j()) {
                view.setOnTouchListener(new cn.jpush.android.ar.b(this, null, new cn.jpush.android.ar.b.a() {
                    @Override
                    public boolean a(Object view) {
                        return true;
                    }

                    @Override
                    public void a(View touchedView, Object data) {
                        if (null != b_10) {
                            if (a_10 != null) {
                                a_10.w = 1;
                            }
                            b_10.a(context, touchedView, a_10);
                        }
                    }
                }));
            }
            boolean hasLeftSize = a_10 != null && a_10.s().Y;
            cn.jpush.android.r.b.b(StringDecoder.decode(""),
                    StringDecoder.decode("") + hasLeftSize
                    + StringDecoder.decode("") + config.k());
            // 是否启动倒计时
            if (config.i() && !hasLeftSize) {
                if (null == e_4) {
                    e_4 = new cn.jpush.android.ar.a();
                }
                long time = config.k() + config.l();
                final Context cxt = context;
                e_4.a(new a$3(this, cxt, config, view), time, 1000);
            }
            cn.jpush.android.r.b.b(StringDecoder.decode(""),
                    StringDecoder.decode("") + config.h()
                    + StringDecoder.decode("") + config.i()
                    + StringDecoder.decode("") + config.j());
        } catch (Throwable e) {
            cn.jpush.android.r.b.f(StringDecoder.decode(""),
                    StringDecoder.decode("") + e.getMessage());
        }
        super.d(context);
    }

    private void g() {
        if (null != e_4) {
            e_4.a();
        }
    }

    @Override
    public void b() {
        g();
        super.b();
    }
}
