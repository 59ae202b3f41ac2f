package app.ads.mediation.analytics;

/** The platform group a network adapter reports under. */
public enum AdPlatform {
    DEFAULT,
    PRIMARY,
    SECONDARY,
    PLATFORM_ONE,
    PLATFORM_TWO,
    ELNOTO,
    PANGOLIN
}
