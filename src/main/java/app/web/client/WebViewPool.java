package app.web.client;

import android.content.Context;
import android.content.MutableContextWrapper;

import com.brilaria.norvavio.web.LpWebView;

/** Hands out the VIP page's web views, each one made on the page's context. */
public final class WebViewPool {
    public static final Companion companion = new Companion();
    private static WebViewPool instance;

    public final LpWebView obtain(Context context) {
        LpWebView webView = new LpWebView(new MutableContextWrapper(context));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        return webView;
    }

    public static final class Companion {
        public final synchronized WebViewPool getInstance() {
            if (instance == null) {
                instance = new WebViewPool();
            }
            return instance;
        }
    }
}
