package org.lorvaria.ssplib;

/** The house ad library's constants: the formats an offer is requested and shown as. */
public final class SspAdConstants {

    private SspAdConstants() {
    }

    public enum AD_TYPE {
        SPLASH,
        NATIVE_IMAGE,
        NATIVE_VIDEO,
        INTERSTITIAL_IMAGE,
        INTERSTITIAL_VIDEO,
        REWARD_VIDEO
    }
}
