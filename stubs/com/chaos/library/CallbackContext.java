// Stand-in for the Chaos JS-bridge SDK's call context (com.chaos.library, closed, can't be had): no page script
// runs, so a result sent back goes nowhere; the last one is kept.
package com.chaos.library;

public class CallbackContext {
    public PluginResult lastResult;

    public void sendPluginResult(PluginResult result) {
        this.lastResult = result;
    }
}
