package app.base.common.core.helper;

import app.base.common.util.panel.PopupAdSettings;

/**
 * What the ad loading view shows: its animation asset and whether the app's pop-ups carry ads.
 */
public final class AdLoadingViewConfig {

    public static final AdLoadingViewConfig INSTANCE = new AdLoadingViewConfig();

    public static AdLoadingViewConfig getInstance() {
        return INSTANCE;
    }

    /** The loading animation's asset: the tree holds no such asset and names none, so none is named. */
    public String getAnimationFile() {
        return "";
    }

    public boolean isAdEnabled() {
        return PopupAdSettings.INSTANCE.getConfig().isAdEnabled();
    }
}
