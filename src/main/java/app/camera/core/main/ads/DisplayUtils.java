package app.camera.core.main.ads;

/**
 * The video preview dialog's native ad request (written: the tree names it, holds none; only the members
 * VideoDialogFragment calls): the ad's key and label, title, extra and the load's timeout, in the order the
 * ad loader takes them. They are the in-feed native ad's defaults of the ads part (app.ads.interstitial.DisplayUtils),
 * for which the tree holds no values either; the extra is empty like them.
 */
public final class DisplayUtils {
    public static final DisplayUtils INSTANCE = new DisplayUtils();

    public final String getAppId() {
        return app.ads.interstitial.DisplayUtils.Companion.getDefaultLabel();
    }

    public final String getSlotId() {
        return app.ads.interstitial.DisplayUtils.Companion.getDefaultTitle();
    }

    public final String getAppName() {
        return "";
    }

    public final Long getDeviceId() {
        return app.ads.interstitial.DisplayUtils.Companion.getDefaultExpiry();
    }
}
