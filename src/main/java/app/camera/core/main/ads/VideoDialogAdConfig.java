package app.camera.core.main.ads;

/**
 * The video preview dialog's native ad request (written: the tree names it, holds none; only the members
 * VideoDialogFragment calls): the ad's key, title, extra and the load's timeout, in the order the ad loader
 * takes them. The tree holds no values for them, so each is empty (no timeout).
 */
public final class VideoDialogAdConfig {
    public static final VideoDialogAdConfig INSTANCE = new VideoDialogAdConfig();

    public final String getAppId() {
        return "";
    }

    public final String getSlotId() {
        return "";
    }

    public final String getAppName() {
        return "";
    }

    public final Long getDeviceId() {
        return null;
    }
}
