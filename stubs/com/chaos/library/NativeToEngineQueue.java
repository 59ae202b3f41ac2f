// Stand-in for the Chaos JS-bridge library (com.chaos.library, a closed SDK that can't be had):
// the queue of messages from native code to the page engine; no bridge runs, so a message reaches no page.
package com.chaos.library;

import com.chaos.engine.js.bridge.JsBridgeMode;
import com.chaos.library.engine.ChaosEngine;

public class NativeToEngineQueue {
    private final ChaosEngine engine;

    public NativeToEngineQueue(ChaosEngine engine) {
        this.engine = engine;
    }

    public ChaosEngine getEngine() {
        return engine;
    }

    public void addBridgeMode(JsBridgeMode mode) {
    }

    public void notifyEngine(NotifyMessage message) {
    }
}
