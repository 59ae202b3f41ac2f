// Stand-in for the Chaos JS-bridge library (com.chaos.library, a closed SDK that can't be had):
// it keeps the queue toward the engine; no plug-in is registered or runs.
package com.chaos.library;

public class PluginManager {
    private NativeToEngineQueue queue;

    public void setNativeToEngineQueue(NativeToEngineQueue queue) {
        this.queue = queue;
    }

    public NativeToEngineQueue getQueue() {
        return queue;
    }
}
