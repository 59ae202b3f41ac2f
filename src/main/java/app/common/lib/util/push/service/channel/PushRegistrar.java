package app.common.lib.util.push.service.channel;

import app.boot.PushManager;

/**
 * Registers the app with the push service once a session has started.
 */
public final class PushRegistrar {
    public static final PushRegistrar INSTANCE = new PushRegistrar();
    private boolean registered;

    private PushRegistrar() {
    }

    public final synchronized void register() {
        if (registered) {
            return;
        }
        registered = true;
        PushManager.init2();
    }
}
