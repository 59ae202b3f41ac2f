package cn.jpush.android.inapp;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

import app.base.common.StringDecoder;

public class i {
    // Window manager the view is added to
    public WindowManager d;
    // Whether the view is currently added to the window
    public boolean a = false;
    public boolean b_10 = false;
    // Canonical class name of the activity the view was shown from
    public String c = "";

    private WindowManager a(Context context) {
        if (context != null) {
            return (WindowManager)context.getSystemService(StringDecoder.decode(""));
        }
        return null;
    }

    private boolean a(Activity activity, View view) {
        Point point = this.b(activity.getApplicationContext());
        int n = point.x;
        int n2 = point.y;
        Rect rect = new Rect(0, 0, n, n2);
        view.getLocationInWindow(new int[2]);
        if (view.getLocalVisibleRect(rect) && view.getGlobalVisibleRect(rect)) return true;
        return false;
    }

    private Point b(Context context) {
        Point point = new Point();
        if (context == null) return point;
        if (this.d == null) return point;
        Display display = this.d.getDefaultDisplay();
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealSize(point);
            return point;
        }
        if (Build.VERSION.SDK_INT < 13) return point;
        display.getSize(point);
        return point;
    }

    public int a(Context context, cn.jpush.android.as.c_2 floatWindow, boolean autoMode) {
        try {
            this.c = "";
            this.b_10 = autoMode;
            cn.jpush.android.aw.c_2 windowConfig = floatWindow.f();
            View view = floatWindow.d();
            if (view == null) return 101;
            this.d = this.a(context);
            if (context instanceof Activity) {
                this.c = context.getClass().getCanonicalName();
                context = context.getApplicationContext();
            }
            if (this.d == null) return 102;
            if (!floatWindow.b(context)) {
                cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode(""));
                return 104;
            }
            Object result = floatWindow.a(context, windowConfig, autoMode, this.d, view);
            if (result instanceof Integer) return (Integer)result;
            floatWindow.a(context);
            floatWindow.a(this.d, context);
            this.a = true;
            return 0;
        }
        catch (Throwable throwable) {
            cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode("") + throwable.getMessage());
        }
        return 103;
    }

    public long a(Context context, cn.jpush.android.as.c_2 floatWindow) {
        long showDuration = 0L;
        if (floatWindow == null) return showDuration;
        if (context == null) {
            return showDuration;
        }
        try {
            View view = floatWindow.d();
            View otherView = floatWindow.a();
            if (otherView != null) {
                view = otherView;
            }
            if (view != null) {
                if (this.d != null && this.a(floatWindow)) {
                    this.d.removeViewImmediate(view);
                    this.a = false;
                    cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode(""));
                    showDuration = Math.max(SystemClock.elapsedRealtime() - floatWindow.c().x, 0L);
                    cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + showDuration);
                }
                floatWindow.b();
            }
            this.c = "";
        }
        catch (Throwable throwable) {
            cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode("") + throwable.getMessage());
        }
        return showDuration;
    }

    public boolean a() {
        return this.b_10;
    }

    public boolean a(Context context, cn.jpush.android.as.c_2 floatWindow, View view) {
        if (!this.a(floatWindow)) return false;
        Activity activity = cn.jpush.android.p.c_2.a(context);
        if (activity == null) return false;
        try {
            boolean bl = this.a(new WeakReference<Activity>(activity).get(), view);
            return bl;
        }
        catch (Throwable throwable) {
            return true;
        }
    }

    public boolean a(cn.jpush.android.as.c_2 floatWindow) {
        if (floatWindow == null) return false;
        if (floatWindow.d() == null) return false;
        boolean shown = floatWindow.d().isShown();
        cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + shown + StringDecoder.decode("") + this.a);
        if (!shown) return false;
        if (!this.a) return false;
        return true;
    }

    public boolean a(String activityName) {
        cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + this.b_10 + StringDecoder.decode("") + this.c + StringDecoder.decode("") + activityName);
        if (this.b_10) return false;
        if (!this.b(activityName)) return false;
        return true;
    }

    public boolean b(cn.jpush.android.as.c_2 floatWindow) {
        if (floatWindow == null) return false;
        if (floatWindow.d() == null) return false;
        return true;
    }

    public boolean b(String activityName) {
        if (TextUtils.isEmpty(activityName)) return false;
        if (activityName.equals(this.c)) return true;
        return false;
    }
}
