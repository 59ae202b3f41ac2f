package app.evdenor.resource.common.ads.nativead;

import app.ads.nativead.StatusBarHelper;

/**
 * A native ad standing among a tab's pictures: the ad and the position it was put at.
 */
public final class NativeAdItem {
    public final StatusBarHelper adData;
    public final int position;

    public NativeAdItem(StatusBarHelper adData, int position) {
        this.adData = adData;
        this.position = position;
    }

    public StatusBarHelper getAdData() {
        return adData;
    }

    public int getPosition() {
        return position;
    }
}
