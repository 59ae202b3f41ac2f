/*
 * Object that ChaosJsEngine registers on the WebView as "_nativeWindow". exec passes page calls
 * straight to the shared ChaosBridge. init reaches the engine through the bridge's manager and
 * queue to inject chaos.js.
 */
package com.c.cartoon2;

import android.webkit.JavascriptInterface;

import com.chaos.library.ChaosBridge;

import org.json.JSONException;

public class JsExecInterface {

    public final ChaosBridge bridge;

    public JsExecInterface(ChaosBridge bridge) {
        this.bridge = bridge;
    }

    @JavascriptInterface
    public String exec(final String service, final String action, final String callbackId, final String arguments) throws JSONException {
        return bridge.jsExec(service, action, callbackId, arguments);
    }

    /**
     * Returns "" at once; the injection itself happens later on the UI thread.
     */
    @JavascriptInterface
    public String init() {
        ((ChaosJsEngine) bridge.getManager().getQueue().getEngine()).injectChaosJs();
        return "";
    }

}
