package app.evdenor.resource.common.ads.nativead;

import app.ads.nativead.NativeAdWrapper;

/**
 * A native ad standing among a tab's pictures: the ad and the position it was put at.
 */
public final class NativeAdItem {
    public final NativeAdWrapper adData;
    public final int position;

    public NativeAdItem(NativeAdWrapper adData, int position) {
        this.adData = adData;
        this.position = position;
    }

    public NativeAdWrapper getAdData() {
        return adData;
    }

    public int getPosition() {
        return position;
    }
}
