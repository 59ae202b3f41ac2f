// Stand-in for the Solrirel web library's web view (org.solrirel, a closed library that can't be had): a plain
// WebView whose page events go to the browser callback it is given.
package org.solrirel.libexportedwebview.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import browser.engine.core.callback.BrowserCallbackAdapter;

public class SolrirelWebView extends WebView {
    private BrowserCallbackAdapter browserCallback;
    private final WebViewClient client = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (browserCallback != null) {
                browserCallback.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (browserCallback != null) {
                browserCallback.onPageFinished(view, url);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return browserCallback != null && browserCallback.shouldOverrideUrlLoading(view, url);
        }
    };
    private final WebChromeClient chromeClient = new WebChromeClient();

    public SolrirelWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(client);
    }

    public void setBrowserCallback(BrowserCallbackAdapter callback) {
        this.browserCallback = callback;
    }

    public WebViewClient getSolrirelWebViewCient() {
        return client;
    }

    public WebChromeClient getSolrirelWebChromeClient() {
        return chromeClient;
    }

    public void release() {
        browserCallback = null;
        destroy();
    }
}
