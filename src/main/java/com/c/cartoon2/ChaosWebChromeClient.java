package com.c.cartoon2;

import android.webkit.WebChromeClient;

/**
 * The JS engine's chrome client: it keeps the engine and the page's own chrome client.
 */
public class ChaosWebChromeClient extends WebChromeClient {
    public final ChaosJsEngine engine;
    public final WebChromeClient client;

    public ChaosWebChromeClient(ChaosJsEngine engine, WebChromeClient client) {
        this.engine = engine;
        this.client = client;
    }
}
