// Stand-in for the Chaos JS-bridge engine's builder (com.chaos.engine, a closed SDK that can't be had):
// it keeps the web view, activity, clients and plug-ins it is given and wires the web view to its clients; no JS bridge and no plug-in runs.
package com.chaos.engine.js.builder;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.chaos.library.CallbackContext;
import com.chaos.library.builder.ChaosBuilder;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class JSBuilder extends ChaosBuilder {
    private WebView webView;
    private Activity activity;
    private WebViewClient webViewClient;
    private WebChromeClient webChromeClient;
    private final Map<String, Class<?>> plugins = new LinkedHashMap<>();

    public JSBuilder setWebView(WebView webView) {
        this.webView = webView;
        return this;
    }

    public JSBuilder setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public JSBuilder setWebViewClient(WebViewClient client) {
        this.webViewClient = client;
        return this;
    }

    public JSBuilder setWebViewChrome(WebChromeClient client) {
        this.webChromeClient = client;
        return this;
    }

    public WebView getWebView() {
        return webView;
    }

    public Activity getActivity() {
        return activity;
    }

    public WebViewClient getClient() {
        return webViewClient;
    }

    public WebChromeClient getChrome() {
        return webChromeClient;
    }

    public JSBuilder registerChaosPlugIn(String name, Class<?> plugin) {
        plugins.put(name, plugin);
        return this;
    }

    /** The page's custom actions (none arrive: no bridge runs). */
    public interface CustomActionListener {
        String onAction(String action, JSONObject params, CallbackContext callbackContext);
    }

    /** The answer of a page script to an action sent to it. */
    public interface JsCallback {
        void onResult(String result);
    }

    public JSBuilder addCustomActionListener(CustomActionListener listener) {
        return this;
    }

    /** No page script runs here, so the action reaches no page and no answer comes back. */
    public void callJsCustomAction(String action, JSONObject params, JsCallback callback) {
    }

    public JSBuilder buider() {
        if (webView != null) {
            if (webViewClient != null) {
                webView.setWebViewClient(webViewClient);
            }
            if (webChromeClient != null) {
                webView.setWebChromeClient(webChromeClient);
            }
        }
        return this;
    }

    public void destroy() {
        plugins.clear();
        webView = null;
        activity = null;
    }
}
