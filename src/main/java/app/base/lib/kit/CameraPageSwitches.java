package app.base.lib.kit;

import java.util.EnumSet;

/**
 * Switches of the camera page.
 */
public final class CameraPageSwitches {
    public enum Flag {
        /** the alternate layout of the page */
        ALTERNATE
    }

    public static final EnumSet<Flag> on = EnumSet.noneOf(Flag.class);

    public static final boolean isOn(Flag flag) {
        return on.contains(flag);
    }
}
