// Stand-in for the Chaos JS-bridge library (com.chaos.library, a closed SDK that can't be had):
// the base of a page engine; connecting and destroying do nothing here.
package com.chaos.library.engine;

import com.chaos.library.PluginManager;
import com.chaos.library.builder.ChaosBuilder;

public abstract class ChaosEngine {
    public abstract void init(ChaosBuilder builder, PluginManager pluginManager);

    public abstract void clearCache();

    public abstract void closePage();

    public void connect() {
    }

    public void destroy() {
    }
}
