/*
 * Shows and removes a float window's view through a WindowManager and answers questions about its
 * state. checkVisibility gets the window manager from the context, records the calling activity's
 * canonical name and the auto-mode flag, asks the float window to show itself, and returns a
 * status code. isShowing requires both the view's own isShown and the added flag; dismiss removes
 * the view only then and returns how long it was shown. Because d and a are set only by
 * checkVisibility, dismiss removes nothing until it has succeeded.
 */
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

public class ShowChecker {
    // Window manager the view is added to
    public WindowManager d;
    // Whether the view is currently added to the window
    public boolean a = false;
    /**
     * Auto-mode flag from the last checkVisibility call; while true, shouldCloseFor never asks for
     * a close.
     */
    public boolean b_10 = false;
    // Canonical class name of the activity the view was shown from
    public String c = "";

    /**
     * Returns null for a null context, which checkVisibility turns into status 102.
     */
    private WindowManager a(Context context) {
        if (context != null) {
            return (WindowManager)context.getSystemService(StringDecoder.decode(""));
        }
        return null;
    }

    /**
     * Seeds the rect with the screen size from b and passes only when both the local and global
     * visible-rect calls report part of the view visible.
     */
    private boolean a(Activity activity, View view) {
        Point point = this.b(activity.getApplicationContext());
        int n = point.x;
        int n2 = point.y;
        Rect rect = new Rect(0, 0, n, n2);
        view.getLocationInWindow(new int[2]);
        if (view.getLocalVisibleRect(rect) && view.getGlobalVisibleRect(rect)) return true;
        return false;
    }

    /**
     * Uses the real display size on API 17 and above and getSize on API 13 to 16. A zero point is
     * returned below API 13, or when the context or d is null.
     */
    private Point b(Context context) {
        Point point = new Point();
        if (context == null) return point;
        if (this.d == null) return point;
        Display display = this.d.getDefaultDisplay();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealSize(point);
            return point;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) return point;
        display.getSize(point);
        return point;
    }

    /**
     * Returns 0 on success, 101 with no web view, 102 with no window manager, 104 when the window
     * is unavailable, 103 on any throwable, or an Integer code passed through from showWindow.
     */
    public int checkVisibility(Context context, cn.jpush.android.popup.FloatWindow3 floatWindow, boolean autoMode) {
        try {
            this.c = "";
            this.b_10 = autoMode;
            cn.jpush.android.remoteconfig.WindowConfig windowConfig = floatWindow.getConfig();
            View view = floatWindow.getWebView();
            if (view == null) return 101;
            // Looked up before the context is replaced by its application context.
            this.d = this.a(context);
            if (context instanceof Activity) {
                // Records the activity name that matches and shouldCloseFor later compare against.
                this.c = context.getClass().getCanonicalName();
                context = context.getApplicationContext();
            }
            if (this.d == null) return 102;
            if (!floatWindow.isAvailable(context)) {
                cn.jpush.android.log2.Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                return 104;
            }
            Object result = floatWindow.showWindow(context, windowConfig, autoMode, this.d, view);
            // An Integer result is a failure code, so attach and display callbacks are skipped and
            // a stays false.
            if (result instanceof Integer) return (Integer)result;
            floatWindow.onAttach(context);
            floatWindow.onDisplayed(this.d, context);
            this.a = true;
            return 0;
        }
        catch (Throwable throwable) {
            cn.jpush.android.log2.Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + throwable.getMessage());
        }
        return 103;
    }

    public long dismiss(Context context, cn.jpush.android.popup.FloatWindow3 floatWindow) {
        long showDuration = 0L;
        if (floatWindow == null) return showDuration;
        if (context == null) {
            return showDuration;
        }
        try {
            View view = floatWindow.getWebView();
            // A non-null getView result is removed instead of the web view.
            View otherView = floatWindow.getView();
            if (otherView != null) {
                view = otherView;
            }
            if (view != null) {
                if (this.d != null && this.isShowing(floatWindow)) {
                    this.d.removeViewImmediate(view);
                    this.a = false;
                    cn.jpush.android.log2.Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                    // Clamped at zero; a timestamp of 5000 with an elapsed realtime of 12000 gives
                    // 7000 ms.
                    showDuration = Math.max(SystemClock.elapsedRealtime() - floatWindow.getInfo().timestamp, 0L);
                    cn.jpush.android.log2.Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + showDuration);
                }
                // Runs whenever a view exists, even when it was not removed.
                floatWindow.destroyWebView();
            }
            this.c = "";
        }
        catch (Throwable throwable) {
            cn.jpush.android.log2.Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + throwable.getMessage());
        }
        return showDuration;
    }

    public boolean shouldDismiss() {
        return this.b_10;
    }

    public boolean attachView(Context context, cn.jpush.android.popup.FloatWindow3 floatWindow, View view) {
        if (!this.isShowing(floatWindow)) return false;
        Activity activity = cn.jpush.android.app.ActivityTracker.getActivity(context);
        if (activity == null) return false;
        try {
            // Returns false when the view is not showing or no tracked activity exists.
            boolean bl = this.a(new WeakReference<Activity>(activity).get(), view);
            return bl;
        }
        catch (Throwable throwable) {
            // A failed visibility check counts as visible.
            return true;
        }
    }

    public boolean isShowing(cn.jpush.android.popup.FloatWindow3 floatWindow) {
        if (floatWindow == null) return false;
        if (floatWindow.getWebView() == null) return false;
        boolean shown = floatWindow.getWebView().isShown();
        cn.jpush.android.log2.Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + shown + StringDecoder.decode("") + this.a);
        if (!shown) return false;
        // A view can report shown while a is false, for example when it was never added through
        // checkVisibility.
        if (!this.a) return false;
        return true;
    }

    public boolean shouldCloseFor(String activityName) {
        cn.jpush.android.log2.Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + this.b_10 + StringDecoder.decode("") + this.c + StringDecoder.decode("") + activityName);
        if (this.b_10) return false;
        if (!this.matches(activityName)) return false;
        return true;
    }

    public boolean isActive(cn.jpush.android.popup.FloatWindow3 floatWindow) {
        if (floatWindow == null) return false;
        if (floatWindow.getWebView() == null) return false;
        return true;
    }

    public boolean matches(String activityName) {
        // An empty or null name never matches, even while c is still empty.
        if (TextUtils.isEmpty(activityName)) return false;
        if (activityName.equals(this.c)) return true;
        return false;
    }
}
