/*
 * Shows a popup page in its own window. loadContent creates or reuses a WebView, configures it,
 * attaches a DeviceInfoBridge built from the popup's message record and starts loading the popup
 * URL. showWindow then builds LayoutParams from a WindowConfig and adds a caller-supplied view to
 * the WindowManager. onDisplayed stamps the show time, and destroyWebView tears the WebView down
 * and clears the field so the next loadContent builds a fresh one. Subclasses override getView,
 * showWindow, onAttach and onDisplayed, and they share webView, jsHelper and info with this class.
 */
package cn.jpush.android.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Region;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.jpush.android.ax.a;
import cn.jpush.android.cache4.PushMessage;
import cn.jpush.android.config.PopupConfig;
import cn.jpush.android.helpers.DisplayUtils;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.remoteconfig.WindowConfig;
import cn.jpush.android.rom.DeviceInfoBridge;
import cn.jpush.android.storage.AppUtils;
import cn.jpush.android.storage.ReflectUtils;
import cn.jpush.android.webview.bridge.HostJsScope;
import cn.jpush.android.webview.bridge.JsBridgeChromeClient;

import app.base.common.StringDecoder;

public class FloatWindow3 {

    /**
     * Assigned by showWindow before addView is called, so it holds the new params even when
     * addView then throws.
     */
    public WindowManager.LayoutParams windowParams;

    /**
     * Created lazily by loadContent and set back to null only by destroyWebView.
     */
    public WebView webView;

    public final WindowConfig config;

    /**
     * Replaced each time loadContent gets past its URL check, and the same instance is also
     * installed into HostJsScope's static helper.
     */
    public DeviceInfoBridge jsHelper;

    public final PopupConfig info;

    public Callback2 callback;

    public Region region = new Region();

    public boolean shown   = false;

    public String displayInfo;

    /**
     * Neither argument is null-checked here; loadContent tolerates a null wrapper, but
     * markShowTime would throw on one.
     */
    public FloatWindow3(WindowConfig config, PopupConfig wrapper) {
        this.config = config;
        info = wrapper;
    }
 
    /**
     * No-op hook that subclasses may override.
     */
    public void onAttach(Context context) {
    }

    /**
     * The base behaviour only records the show time; subclasses replace it with animation and
     * timing logic.
     */
    public void onDisplayed(WindowManager viewManager, Context context) {
        markShowTime(context);
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    /**
     * The view is first removed from its parent so it is no longer attached when destroyed; a
     * failed removal is logged and teardown continues. Any other Throwable is swallowed by the
     * outer catch.
     */
    public void destroyWebView() {
        try {
            if (webView != null) {
                ViewParent parent = webView.getParent();
                if (parent != null) {
                    try {
                        Logger2.debug(StringDecoder.decode(""),
                                StringDecoder.decode("") + parent);
                        ((ViewGroup) parent).removeView(webView);
                    } catch (Throwable e) {
                        Logger2.warn(StringDecoder.decode(""),
                                StringDecoder.decode(""));
                    }
                }
                // JavaScript is disabled and cache, history, view and SSL choices are cleared
                // before destroy(). The field is nulled only after destroy() returns, so an
                // exception earlier leaves webView pointing at a partly torn-down view.
                webView.getSettings().setJavaScriptEnabled(false);
                webView.clearCache(true);
                webView.clearHistory();
                webView.clearView();
                webView.removeAllViews();
                webView.clearSslPreferences();
                webView.destroy();
                webView = null;
                Logger2.debug(StringDecoder.decode(""),
                        StringDecoder.decode(""));
            }
        } catch (Throwable e) {
            Logger2.warn(StringDecoder.decode(""),
                    StringDecoder.decode("") + e.getMessage());
        }
    }

    /**
     * Always reports the window as usable in this class.
     */
    public boolean isAvailable(Context context) {
        return true;
    }

    public PopupConfig getInfo() {
        return info;
    }

    /**
     * Returns false for a null context, null info, an empty URL or any Throwable. It returns true
     * as soon as loadUrl is issued, which starts an asynchronous load rather than waiting for the
     * page.
     */
    public boolean loadContent(Context context) {
        if (context == null) {
            Logger2.warn(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            return false;
        }
        try {
            if (this.info == null) {
                Logger2.warn(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                return false;
            }
            // getUrl is what gets loaded, while getTargetUrl is only logged.
            String addr = this.info.getUrl();

            if (TextUtils.isEmpty(addr)) {
                Logger2.warn(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                return false;
            }
            Logger2.info(StringDecoder.decode(""),
                    StringDecoder.decode("") + this.info.getTargetUrl());

            // An existing WebView is reused, so repeated calls reconfigure and reload the same
            // instance; a new one gets a transparent background so only page content shows.
            if (webView == null) {
                webView = new WebView(context);
                webView.setBackgroundColor(context.getResources().getColor(
                        android.R.color.transparent));
                Logger2.debug(StringDecoder.decode(""),
                        StringDecoder.decode(""));
            }
            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);
            webView.setScrollbarFadingEnabled(true);
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

            WebSettings webSettings = webView.getSettings();
            AppUtils.configureWebSettings(webSettings);
            AppUtils.hardenWebView(webView);
            AppUtils.enableHiddenSetting(webSettings);
            // The message config is dereferenced without a null check; a null one throws, is
            // caught below and makes the method return false.
            PushMessage record = this.info.getMessageConfig();
            // The top activity may be null and is passed to DeviceInfoBridge as is.
            Activity activity = AppUtils.getTopActivity(context);

            if (activity != null) {
                Logger2.debug(StringDecoder.decode(""),
                        StringDecoder.decode("") + activity.getClass().getCanonicalName());
            }

            jsHelper = new DeviceInfoBridge(activity, record.toRecord());
            jsHelper.setTplData(this.info);
            // The reflective JavaScript interface is added only on API 17 (JELLY_BEAN_MR1) and
            // later; on older releases the page reaches the host only through the chrome client
            // below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Logger2.debugToFile(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                addJsInterface();
            }
            webView.setWebChromeClient(new JsBridgeChromeClient(StringDecoder.decode(""), HostJsScope.class, 
                    null, null));
            webView.setWebViewClient(new a(record, context));
            // Static setter, so the bridge from the most recent loadContent call is the one
            // HostJsScope uses.
            HostJsScope.setWebViewHelper(jsHelper);
            webView.loadUrl(addr);

            Logger2.debug(StringDecoder.decode(""),
                    StringDecoder.decode("") + webView.
                    getVisibility() + StringDecoder.decode("") + addr);
            return true;
        } catch (Throwable e) {
            Logger2.warn(StringDecoder.decode(""),
                    StringDecoder.decode("") + e.getMessage());
            return false;
        }
    }

    /**
     * Returns null in this class; subclasses return their own container.
     */
    public View getView() {
        return null;
    }

    public View getWebView() {
        return webView;
    }

    /**
     * Adds the view to the window manager; returns the layout params on success,
     * 105 for missing arguments or 106 when adding the view failed.
     */
    public Object showWindow(Context context, WindowConfig config, boolean fromService,
            WindowManager windowManager, View view) {
        int result;
        if (config != null && context != null) {
            try {
                // The config's flags are widened with NOT_FOCUSABLE, NOT_TOUCH_MODAL and
                // ALT_FOCUSABLE_IM, so the window never takes key focus and touches outside it go
                // to the windows behind.
                int flags = config.getWindowFlags() | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                // Windows shown from a service use the overlay type on API 26 and later, or
                // SYSTEM_ALERT before that. Other windows use the attached-dialog type, which the
                // window manager ties to an existing app window.
                int windowType = fromService
                        ? (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                                : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT)
                        : WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
                DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics2(context);
                config.getTopMargin();
                config.getBottomMargin();
                int width = config.getWidth();
                int height = config.getHeight();
                int offsetX = config.getOffsetX();
                int offsetY = config.getOffsetY();
                int gravity = config.getGravity();
                // Width and height go straight into LayoutParams, so negative sizes such as
                // MATCH_PARENT (-1) and WRAP_CONTENT (-2) are passed through unchanged.
                WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height, windowType, flags,
                        PixelFormat.TRANSLUCENT);
                windowParams = params;
                params.x = offsetX;
                params.y = offsetY;
                // dimAmount has an effect only if the config's flags include FLAG_DIM_BEHIND.
                // windowAnimations 0 turns off system window animation, leaving any motion to the
                // caller.
                params.dimAmount = 0.3f;
                params.gravity = gravity;
                params.windowAnimations = 0;
                // A null windowManager throws here, and the throw is turned into 106 below.
                windowManager.addView(view, params);
                Logger2.debug(StringDecoder.decode(""),
                        StringDecoder.decode("")
                        + gravity + StringDecoder.decode("") + offsetX
                        + StringDecoder.decode("") + offsetY
                        + StringDecoder.decode("") + width
                        + StringDecoder.decode("") + height
                        + StringDecoder.decode("") + displayMetrics.widthPixels
                        + StringDecoder.decode("") + displayMetrics.heightPixels);
                return windowParams;
            } catch (Throwable e) {
                Logger2.warn(StringDecoder.decode(""),
                        StringDecoder.decode("") + e.getMessage());
                result = 106;
            }
        } else {
            result = 105;
        }
        // The error codes are boxed Integers, so callers must test the returned Object's type to
        // tell success from failure.
        return result;
    }

    /**
     * Calls a WebView method, looked up by name through ReflectUtils with an (Object, String)
     * signature, passing jsHelper and a name string. A failure is logged as an error and never
     * rethrown.
     */
    private void addJsInterface() {
        Object[] objectArray = new Object[] { jsHelper, StringDecoder.decode("") };
        Class<?>[] clazzArray = new Class[] { Object.class, String.class };
        try {
            ReflectUtils.invokeMethod(webView, StringDecoder.decode(""),
                    clazzArray, objectArray);
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decode(""),
                    StringDecoder.decode("") + e.toString());
        }
    }

    /**
     * elapsedRealtime is monotonic and keeps counting during deep sleep, so timestamp measures
     * time since boot rather than wall-clock time.
     */
    public void markShowTime(Context context) {
        info.timestamp = (SystemClock.elapsedRealtime());
    }

    /**
     * In LinearFloatWindow, onShow fires when the entry animation ends, and onShowWithResult fires
     * when the exit animation ends, carrying the PopupConfig.
     */
    public interface Callback2 {
        void onShowWithResult(Context context, View view, Object obj);
        void onShow(Context context, View view);
    }

    public DeviceInfoBridge getJsHelper() {
        return jsHelper;
    }

    public WindowConfig getConfig() {
        return config;
    }

}
