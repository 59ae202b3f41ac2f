// Stand-in for the Chaos JS-bridge library (com.chaos.library, a closed SDK that can't be had):
// the page script's calls into native plug-ins; no plug-in runs here, so a call has no answer (null).
package com.chaos.library;

import org.json.JSONException;

public class ChaosBridge {
    private final PluginManager manager;

    public ChaosBridge(PluginManager manager) {
        this.manager = manager;
    }

    public PluginManager getManager() {
        return manager;
    }

    public String jsExec(String service, String action, String callbackId, String arguments) throws JSONException {
        return null;
    }
}
