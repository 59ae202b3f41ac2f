/*
 * Shows a message's page as a top banner in a WebView, then hides it again. a(Context) builds or
 * reuses the WebView, loads the message's loadUrl and wires the JS bridge helper. b(Context) then
 * slides the view in from 94 dp above, binds tap handling and starts a timer that later slides it
 * back out. Each stage reports to the optional listener b_10. c() detaches and destroys the
 * WebView and cancels the timer, so a(Context) must run before b(Context), and c() ends the cycle.
 */
package cn.jpush.android.bm;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.base.common.StringDecoder;
import cn.jpush.android.animation.ViewAnimationHelper;
import cn.jpush.android.controller.TouchHandler;
import cn.jpush.android.entity.PushEntity;
import cn.jpush.android.helpers.DisplayUtils;
import cn.jpush.android.lifecycle2.ActivityTracker;
import cn.jpush.android.lifecycle2.ScheduledTimer;
import cn.jpush.android.message.PushMessage;
import cn.jpush.android.storage.AppUtils;
import cn.jpush.android.storage.ReflectUtils;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.webview.bridge.HostJsScope;
import cn.jpush.android.webview.bridge.JsBridgeChromeClient;

public class b {

    /**
     * Sizing and timing config given to the constructor; f() sets the slide-in time, e() plus f()
     * the delay before dismissal, and g() the slide-out time.
     */
    public PushEntity c;

    /**
     * Created lazily on the first b(Context, View) and reused after that; c() cancels it but keeps
     * the instance.
     */
    public ScheduledTimer f;

    /**
     * Bridge helper rebuilt on every a(Context) call from the current top activity and the
     * message.
     */
    public cn.jpush.android.webview.bridge.d e;
    /**
     * Created lazily by a(Context) and set back to null by c(), so b() returns null outside that
     * window.
     */
    public WebView d;

    public PushMessage a_10;

    /**
     * Optional; every callback site checks it for null before calling it.
     */
    public a b_10;

    /**
     * The two-argument method fires when the slide-in finishes; the three-argument one fires on a
     * tap and after the slide-out, with the PushMessage as the tag.
     */
    public interface a {
        void a(Context context, View view);

        void a(Context context, View view, Object tag);
    }

    public b(PushEntity config, PushMessage info) {
        this.c = config;
        this.a_10 = info;
    }

    /**
     * 返回 {@link #c}
     **/
    public static PushEntity a(b popup) {
        return popup.c;
    }

    /**
     * 返回 {@link #a_10}
     **/
    public PushMessage a() {
        return a_10;
    }

    /**
     * 设置 Listener
     **/
    public void a(a listener) {
        this.b_10 = listener;
    }

    /**
     * Returns true only once loading has started; it returns false for a null context or message,
     * an empty loadUrl, or any Throwable, which is logged rather than thrown.
     */
    public boolean a(Context context) {
        if (context == null || a_10 == null) {
            Logger.w(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            return false;
        }

        try {
            String url = a_10.loadUrl;
            if (TextUtils.isEmpty(url)) {
                Logger.w(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                return false;
            }

            // 创建 WebView
            if (d == null) {
                // An existing WebView is reused, so calling this again reconfigures and reloads
                // the same view instead of making a second one.
                d = new WebView(context);
                d.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            }

            d.setHorizontalScrollBarEnabled(false);
            d.setVerticalScrollBarEnabled(false);
            d.setScrollbarFadingEnabled(true);
            d.setScrollBarStyle(0x02000000); // SCROLLBARS_OUTSIDE_OVERLAY

            // setting WebView
            WebSettings settings = d.getSettings();
            AppUtils.configureWebSettings(settings);
            AppUtils.hardenWebView(d);
            AppUtils.enableHiddenSetting(settings);

            // The bridge helper is built against the activity in front at load time, not against
            // the context passed in.
            Activity topActivity = ActivityTracker.getTopActivity(context);
            e = new cn.jpush.android.webview.bridge.d(topActivity, a_10);
            HostJsScope.setWebViewHelper(e);

            // The reflective bridge injection in e() runs only on API 17 and above; on older
            // versions the page loads without it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Logger.d(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                e();
            }

            // Setting a plain WebViewClient makes link navigation stay inside this WebView instead
            // of going to an external browser.
            d.setWebViewClient(new WebViewClient());
            d.setWebChromeClient(new JsBridgeChromeClient(StringDecoder.decode(""),
                    HostJsScope.class, null, null));

            // 加载 URL
            d.loadUrl(url);
            Logger.d(StringDecoder.decode(""),
                    StringDecoder.decode("") + url);

            return true;

        } catch (Throwable e) {
            Logger.w(StringDecoder.decode(""),
                    StringDecoder.decode("") + e.getMessage());
            return false;
        }
    }

    /**
     * 注入 Bridge
     */
    private void e() {
        // Calls a method on d by reflection, passing the helper e and a decoded string as (Object,
        // String). Any failure is only logged, so a(Context) still goes on to load the URL.
        try {
            Class<?>[] types = {
                    Object.class,
                    String.class
            };

            Object[] args = {
                    e,
                    StringDecoder.decode("")
            };

            ReflectUtils.invokeMethod(d,
                    StringDecoder.decode(""),
                    types, args);

        } catch (Throwable e) {
            Logger.e(StringDecoder.decode(""),
                    StringDecoder.decode("") + e.toString());
        }
    }

    /**
     * 获取 WebView
     */
    public View b() {
        return d;
    }

    /**
     * 显示弹窗动画
     */
    public void b(Context context) {
        // Needs a(Context) to have run first; if it has not, b() is null and the method logs and
        // returns.
        try {
            View targetView = b();
            PushEntity config = d();

            if (config == null || targetView == null) {
                Logger.w(StringDecoder.decode(""),
                        StringDecoder.decode("") + targetView
                                + StringDecoder.decode("") + config);
                return;
            }

            // The slide-in, the touch binding and the dismissal timer start in this order, and the
            // timer delay counts from this point.
            a(context, targetView);
            c(context, targetView);
            b(context, targetView);

        } catch (Throwable e) {
            Logger.w(StringDecoder.decode(""),
                    StringDecoder.decode("") + e.getMessage());
        }
    }

    public PushEntity d() {
        return c;
    }

    /**
     * 弹窗显示动画
     */
    private void a(Context context, View targetView) {
        // The same 94 dp offset is used for the slide-out target and as the margin in c_2's
        // configs. Sliding from -height to 0 moves the view down into place.
        int height = DisplayUtils.dpToPx(context, 94);

        // 运动路径（从屏幕上方滑入）
        Point start = new Point(0, -height);
        Point end = new Point(0, 0);

        long duration = (long) c.f();

        Logger.d(StringDecoder.decode(""),
                StringDecoder.decode("") +
                        start + StringDecoder.decode("") + end
                        + StringDecoder.decode("") + duration);

        ViewAnimationHelper.fadeInTranslation(
                targetView,
                start,
                end,
                duration,
                new ViewAnimationHelper.AnimationCallback() {
                    @Override
                    public void onComplete() {
                        Logger.d(StringDecoder.decode(""),
                                StringDecoder.decode(""));
                        // The completion runs after the animation, so the listener may have been
                        // cleared or replaced in the meantime; hence the null check here.
                        if (b_10 != null) {
                            b_10.a(context, targetView);
                        }
                    }
                });
    }

    /**
     * 绑定触摸事件监听器
     */
    private void c(Context context, View view) {
        // shouldHandle returns true for every tag, so each tap TouchHandler reports reaches onTap
        // and sends the message to the listener.
        view.setOnTouchListener(new TouchHandler(
                this,
                null,
                new TouchHandler.Callback() {

                    @Override
                    public boolean shouldHandle(Object tag) {
                        return true;
                    }

                    @Override
                    public void onTap(View v, Object tag) {
                        if (b_10 != null) {
                            b_10.a(context, v, a_10);
                        }
                    }
                }));
    }

    /**
     * 启动定时器定时移出消失
     */
    private void b(Context context, View view) {
        // The timer is reused across calls to b(Context), so a second show schedules on the same
        // ScheduledTimer.
        if (f == null) {
            f = new ScheduledTimer();
        }

        // The slide-in time is part of the wait. For example, e() = 5000 and f() = 500 give a 5500
        // ms delay from the start of the show.
        long delayMillis = (long) (c.e() + c.f());

        Logger.d(StringDecoder.decode(""),
                StringDecoder.decode("") + delayMillis);

        f.start(new ScheduledTimer.TimerListener() {
            @Override
            public void run() {
                try {
                    Logger.d(StringDecoder.decode(""),
                            StringDecoder.decode(""));
                    // Slides the view back to 94 dp above its place, the same point the slide-in
                    // started from.
                    int height = DisplayUtils.dpToPx(context, 94);
                    Point start = new Point(0, -height);

                    // b.a(b.this) returns the same config c, so the slide-out time is c.g().
                    long duration = (long) b.a(b.this).g();

                    ViewAnimationHelper.animateTranslation(view, start, duration,
                            new ViewAnimationHelper.AnimationCallback() {
                                @Override
                                public void onComplete() {
                                    if (b_10 != null) {
                                        b_10.a(context, view, a_10);
                                    }
                                }
                            });
                } catch (Throwable e) {
                    Logger.w(StringDecoder.decode(""),
                            StringDecoder.decode("") + e.getMessage());
                }
            }
        }, delayMillis, 1000L);
    }

    /**
     * 解除显示并且清理缓存
     */
    public void c() {
        // Safe to call more than once: once d is null the WebView block is skipped and only the
        // timer is cancelled again.
        try {
            if (d != null) {
                // The WebView is removed from its parent before destroy(), so the view tree does
                // not hold a destroyed WebView. A removal failure is logged and the cleanup
                // continues.
                ViewParent parent = d.getParent();
                if (parent != null) {
                    try {
                        Logger.d(StringDecoder.decode(""),
                                StringDecoder.decode("") + parent);
                        ((ViewGroup) parent).removeView(d);
                    } catch (Throwable t) {
                        Logger.w(StringDecoder.decode(""),
                                StringDecoder.decode(""));
                    }
                }

                WebSettings settings = d.getSettings();
                // JavaScript is turned off first so the page cannot run scripts during the cache
                // and history clearing that follows.
                settings.setJavaScriptEnabled(false);

                d.clearCache(true);
                d.clearHistory();
                d.clearView();
                d.removeAllViews();
                d.clearSslPreferences();
                d.destroy();

                // Nulling the field lets the next a(Context) build a new WebView.
                d = null;
            }

            // 取消定时器
            f();

            Logger.d(StringDecoder.decode(""),
                    StringDecoder.decode(""));
        } catch (Throwable e) {
            Logger.w(StringDecoder.decode(""),
                    StringDecoder.decode("") + e.getMessage());
        }
    }

    private void f() {
        // Does nothing if b(Context) never created the timer.
        if (f != null) {
            // 停止定时器
            f.cancel();
        }
    }
}
