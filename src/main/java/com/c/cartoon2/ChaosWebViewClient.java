package com.c.cartoon2;

import android.webkit.WebViewClient;

/**
 * The JS engine's web view client: it keeps the engine and the page's own client.
 */
public class ChaosWebViewClient extends WebViewClient {
    public final ChaosJsEngine engine;
    public final WebViewClient client;

    public ChaosWebViewClient(ChaosJsEngine engine, WebViewClient client) {
        this.engine = engine;
        this.client = client;
    }
}
