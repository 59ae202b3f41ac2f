package lib.hotfix.runtime.core.util;

import android.content.Context;

import app.device.CoreSdk;

/**
 * The patch settings of the cloud configuration (tinker.prop).
 */
public final class HotfixPatchConfig {

    public static final String FILE = "tinker.prop";
    public static final String KEY_RESTART = "restart";

    private final boolean restartNeeded;

    private HotfixPatchConfig(boolean restartNeeded) {
        this.restartNeeded = restartNeeded;
    }

    public static HotfixPatchConfig getConfig(Context context) {
        return new HotfixPatchConfig(Boolean.parseBoolean(CoreSdk.getConfig(FILE, KEY_RESTART, "false")));
    }

    /** Whether the app restarts (once in the background) to run an applied patch. */
    public boolean isRestartNeeded() {
        return restartNeeded;
    }
}
