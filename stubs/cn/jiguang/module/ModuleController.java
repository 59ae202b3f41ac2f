/*
 * Stand-in for the push SDK core's module controller: the core's modules are prepared at
 * start-up and started once the core has the app's context.
 */
package cn.jiguang.module;

import android.content.Context;

public class ModuleController {
    private static final ModuleController INSTANCE = new ModuleController();
    public volatile Context started;

    public static ModuleController getInstance() {
        return INSTANCE;
    }

    public void prepare() {
    }

    public void start(Context context) {
        started = context.getApplicationContext();
    }
}
