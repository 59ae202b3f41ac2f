package app.camera.core.common.device.ratio;

import app.cache.model2.AspectRatio;

/**
 * The picture ratios the camera offers: the one nearest the screen's (found when the camera opens) and
 * the classic 4:3.
 */
public enum RatioOption {
    PRIMARY,
    SECONDARY;

    /** The screen-matching picture ratio found by the camera holder; 16:9 until then. */
    public static int ratioWidth = 16;
    public static int ratioHeight = 9;

    public static AspectRatio toAspectRatio(RatioOption option) {
        if (option == PRIMARY) {
            return AspectRatio.of(ratioWidth, ratioHeight);
        }
        return AspectRatio.of(4, 3);
    }
}
