/*
 * Subclasses WebView so that version-specific adjustments and shared settings are applied during
 * construction. The constructor calls initWebView, which runs three steps in order. First,
 * applyLegacyFix makes a reflective WebView call on API 11 to 16. Second,
 * WebViewHelper.applyWebSettings applies the shared settings. Third, fixAccessibilityManager runs
 * on API 17 only. Each step catches its own exceptions, so a failure in one step lets the later
 * steps and the constructor continue.
 */
package app.webpermission.webview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityManager;
import android.webkit.WebView;

import java.lang.reflect.Method;

import app.web.ui.dialog.WebViewHelper;
import app.base.common.StringDecoder;

public class CompatWebView extends WebView {
    public CompatWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    @Override
    public boolean isPrivateBrowsingEnabled() {
        if ((Build.VERSION.SDK_INT == Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
                && getSettings() == null) {
            return false;
        }
        return super.isPrivateBrowsingEnabled();
    }

    /**
     * On API 17 only: when accessibility is enabled, calls a hidden
     * AccessibilityManager method by reflection with argument 0.
     */
    public final void fixAccessibilityManager() {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return;
        }

        final Context context = getContext();
        if (context == null) {
            return;
        }

        // Any failure in the service lookup, the method lookup or the call is caught and ignored.
        try {
            AccessibilityManager am = (AccessibilityManager) context.getSystemService(StringDecoder.decode(""));
            if (!am.isEnabled()) {
                return;
            }
            Method method = am.getClass().getDeclaredMethod(StringDecoder.decode(""), int.class);
            method.setAccessible(true);
            method.invoke(am, 0);
        } catch (Exception e) {
            // 吞异常, ignore
        }
    }

    public final void initWebView() {
        applyLegacyFix();
        // Catches Throwable so that errors in the settings step still let the accessibility step
        // run.
        try {
            //应用WebView设置
            WebViewHelper.applyWebSettings(getSettings());
        } catch (Throwable ignore) {
        }
        fixAccessibilityManager();
    }

    /**
     * Returns true whenever the reflective call was attempted on API 11 to 16. Because
     * invokeWebViewMethod swallows its own exceptions, true does not mean the call succeeded.
     */
    public final boolean applyLegacyFix() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                invokeWebViewMethod(StringDecoder.decode(""), StringDecoder.decode(""));
                return true;
            }
        } catch (Exception ignored) {
            // fail silently
        }

        return false;
    }

    /**
     * Calls a declared WebView method taking one String argument by reflection.
     */
    public final void invokeWebViewMethod(String methodName, String value) {
        try {
            // getDeclaredMethod searches WebView's own declared methods, including non-public
            // ones. A missing method ends in the catch below.
            Method m = WebView.class.getDeclaredMethod(methodName, String.class);
            if (m != null) {
                m.setAccessible(true);
                m.invoke(this, value);
            }
        } catch (Exception ignore) {
        }
    }

}
