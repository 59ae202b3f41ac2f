package app.base.lib.kit.rotation;

import java.util.Arrays;
import java.util.List;

import app.camera.core.base.device.callback.CropType;

/**
 * Defaults of the camera page: the frame used when none is stored and the rotations of the icons
 * for the four device orientations.
 */
public final class CameraDefaults {
    public static CropType cropType = CropType.RECT;

    /** Icon rotation for the device held at 0, 90, 180 and 270 degrees. */
    public static final List<Integer> DEGREES = Arrays.asList(0, -90, 180, 90);
}
