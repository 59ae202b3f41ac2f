/*
 * Extends CompatWebView and applies a fixed browsing profile in its constructor. The profile turns
 * on JavaScript, DOM storage, databases and app cache, and enables zoom. It hides the on-screen
 * zoom controls on devices that report either of two system features. It turns off file access,
 * window.open and multiple windows, sets mixed content to compatibility mode and accepts
 * third-party cookies. initSettings runs after the CompatWebView constructor, so its values
 * replace any overlapping ones that initWebView applied. loadUrl drops null or zero-length URLs.
 */
package app.webpermission.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import app.base.common.StringDecoder;

public class SearchWebView extends CompatWebView {
    public SearchWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings(context);
    }

    @Override
    public void loadUrl(String url) {
        // TextUtils.isEmpty treats null and zero-length strings alike, so both are dropped without
        // loading anything.
        if (TextUtils.isEmpty(url)) return;
        super.loadUrl(url);
    }

    /**
     * Can re-enable the file access that initSettings turns off. It changes only
     * setAllowFileAccess, not the two file-URL access flags.
     */
    public void setWebViewFileAccess(boolean flag) {
        getSettings().setAllowFileAccess(flag);
    }

    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    public final void initSettings(Context context) {
        WebSettings settings = getSettings();
        // Wrapping this call on its own means a failure here does not stop the remaining settings.
        try {
            settings.setJavaScriptEnabled(true);
        } catch (Exception e) {
        }
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setSaveFormData(true);
        settings.setDatabaseEnabled(true);

        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setBuiltInZoomControls(true);
        PackageManager packageManager = context.getPackageManager();

        // Hides the zoom controls when the device reports either feature and shows them otherwise.
        // Built-in zoom stays enabled either way.
        settings.setDisplayZoomControls(!(packageManager.hasSystemFeature(StringDecoder.decode("")) ||
                packageManager.hasSystemFeature(StringDecoder.decode(""))));
        setVerticalScrollBarEnabled(true);
        setVerticalScrollbarOverlay(true);
        setHorizontalScrollBarEnabled(false);
        setHorizontalScrollbarOverlay(false);

        setScrollBarStyle(SCROLLBARS_INSIDE_OVERLAY);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // These cache, transition and database-path calls share one try block, so an exception in
        // one skips the calls after it within the block.
        try {
            settings.setAppCachePath(context.getCacheDir().toString());
            // Smooth transition is set only below API 17, and the database path only below API 19.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                settings.setEnableSmoothTransition(true);
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                settings.setDatabasePath(context.getCacheDir() + StringDecoder.decode(""));
            }
        } catch (Exception e) {
        }

        try {
            // Greater than JELLY_BEAN means API 17 and up. Catching Throwable also covers errors
            // such as NoSuchMethodError, not just exceptions.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                settings.setMediaPlaybackRequiresUserGesture(true);
            }
        } catch (Throwable t) {
        }

        settings.setAppCacheEnabled(true);
        settings.setGeolocationDatabasePath(context.getFilesDir().toString());
        // Set after WebViewHelper's settings have been applied, so file access starts off;
        // setWebViewFileAccess changes it later.
        settings.setAllowFileAccess(false);

        settings.setSupportZoom(true);
        settings.setAllowContentAccess(true);

        // 禁止加载window open的页面,open 函数
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setDefaultTextEncodingName(StringDecoder.decode(""));

        // The cross-access flags for file URLs exist from API 16, which is why this call is gated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }

        // 禁止加载window open的页面,open 函数
        settings.setSupportMultipleWindows(false);
        // 兼容模式混合加载 https http资源
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
        } catch (Exception ignore) {
        }

        //设置第三方cookie接收策略
        try {
            // On API 21 and later, the third-party cookie policy is set per WebView, so this
            // affects this view only.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
            }
        } catch (Exception ignore) {
        }
    }


}
