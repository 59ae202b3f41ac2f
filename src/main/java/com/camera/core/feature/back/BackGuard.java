package com.camera.core.feature.back;

/**
 * Whether the gift page keeps the user from leaving it with the back key while it is shown; off
 * unless switched on.
 */
public final class BackGuard {
    public static volatile boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
