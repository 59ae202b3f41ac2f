/*
 * Stand-in for the Pangle SDK's plugin loader (com.bytedance.pangle), which can't be had: a loaded plugin
 * and its version. The stand-in SDK has no plugins.
 */
package com.bytedance.pangle.plugin;

public class Plugin {
    private int version;

    public int getVersion() {
        return version;
    }
}
