package app.camera.core.base.config;

import app.camera.core.base.device.callback.CropType;

/**
 * The crop the camera opens with; lowered to one the device supports when it has not the default.
 */
public final class CropConfig {
    public static CropType defaultCropType = CropType.RECT;
}
