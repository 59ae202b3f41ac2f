package com.c.cartoon2;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * The JS engine's chrome client: it keeps the engine and the page's own chrome client, and hands that
 * client the callbacks the page clients take (progress, console message).
 */
public class ChaosWebChromeClient extends WebChromeClient {
    public final ChaosJsEngine engine;
    public final WebChromeClient client;

    public ChaosWebChromeClient(ChaosJsEngine engine, WebChromeClient client) {
        this.engine = engine;
        this.client = client;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (client != null) client.onProgressChanged(view, newProgress);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return client != null ? client.onConsoleMessage(consoleMessage) : super.onConsoleMessage(consoleMessage);
    }
}
