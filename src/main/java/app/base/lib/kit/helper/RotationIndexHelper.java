package app.base.lib.kit.helper;

import android.app.Activity;

/**
 * Maps the device orientation to one of the four rotations of the camera page.
 */
public final class RotationIndexHelper {
    public static int lastIndex = -1;

    public static final void init(Activity activity) {
        lastIndex = -1;
    }

    /**
     * The index (0: 0, 1: 90, 2: 180, 3: 270 degrees) of the orientation nearest to degree, or -1
     * when the orientation is unknown or did not change since the last call.
     */
    public static final int getIndex(int degree) {
        if (degree < 0) {
            return -1;
        }
        int index = ((degree + 45) / 90) % 4;
        if (index == lastIndex) {
            return -1;
        }
        lastIndex = index;
        return index;
    }
}
