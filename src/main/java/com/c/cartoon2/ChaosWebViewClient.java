package com.c.cartoon2;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The JS engine's web view client: it keeps the engine and the page's own client, and hands that client
 * the callbacks the page clients take (page start, load error).
 */
public class ChaosWebViewClient extends WebViewClient {
    public final ChaosJsEngine engine;
    public final WebViewClient client;

    public ChaosWebViewClient(ChaosJsEngine engine, WebViewClient client) {
        this.engine = engine;
        this.client = client;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (client != null) client.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (client != null) client.onReceivedError(view, request, error);
    }
}
