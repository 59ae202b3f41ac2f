package app.camera.core.base.device.callback;

import app.cache.model2.AspectRatio;

/**
 * The frame the camera takes: a 4:3 rectangle, the full 16:9 screen, a square, or a free crop (taken as
 * 4:3 and cropped afterwards). The ratios are landscape, as the sensor gives them.
 */
public enum CropType {
    RECT(4, 3),
    PORTRAIT(16, 9),
    SQUARE(1, 1),
    FREE(4, 3);

    /** The 4:3 frame under its other name. */
    public static final CropType NORMAL = RECT;
    /** The full-screen frame under its other name. */
    public static final CropType FULL = PORTRAIT;

    public final int ratioX;
    public final int ratioY;

    CropType(int ratioX, int ratioY) {
        this.ratioX = ratioX;
        this.ratioY = ratioY;
    }

    public static AspectRatio toAspectRatio(CropType type) {
        if (type == null) {
            type = RECT;
        }
        return AspectRatio.of(type.ratioX, type.ratioY);
    }

    public static String getName(CropType type) {
        return type == null ? "" : type.name().toLowerCase(java.util.Locale.ROOT);
    }

    /** The type saved under the given name, null for none or an unknown one. */
    public static CropType fromName(String name) {
        if (name == null) {
            return null;
        }
        for (CropType type : values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }
}
