/*
 * Holds one process-wide boolean, true until setFlag changes it. It can be read and written
 * through the static methods or through the Companion in INSTANCE, whose methods delegate to those
 * same static methods.
 */
package app.camera.util;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NotchScreenFlag {
    @SuppressWarnings("ALL")
    public static boolean enabled = true;

    /**
     * Shares the flag with the static methods and holds no state of its own.
     */
    public static final NotchScreenFlag.Companion INSTANCE = new NotchScreenFlag.Companion(null);

    public static final class Companion {
        public Companion() { }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final boolean getFlag() {
            return NotchScreenFlag.getFlag();
        }

        public final void setFlag(boolean enabled) {
            NotchScreenFlag.setFlag(enabled);
        }
    }

    /**
     * @param enabled the flag to set
     */
    public static final void setFlag(boolean enabled) {
        NotchScreenFlag.enabled = enabled;
    }

    public static final boolean getFlag() {
        return NotchScreenFlag.enabled;
    }

}
