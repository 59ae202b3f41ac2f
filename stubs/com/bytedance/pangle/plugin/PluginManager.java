/*
 * Stand-in for the Pangle SDK's plugin loader (com.bytedance.pangle), which can't be had: it holds no
 * plugins, so every look-up answers null.
 */
package com.bytedance.pangle.plugin;

public final class PluginManager {
    private static final PluginManager INSTANCE = new PluginManager();

    private PluginManager() {
    }

    public static PluginManager getInstance() {
        return INSTANCE;
    }

    public Plugin getPlugin(String packageName) {
        return null;
    }
}
