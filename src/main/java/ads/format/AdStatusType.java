package ads.format;

/**
 * The format of an ad: what a request asks for and what a network adapter delivers. The loader picks
 * the listener by the ordinal: 1, 3 and 4 are native kinds, 2 interstitial, 5 splash, 6 reward video.
 */
public enum AdStatusType {
    UNKNOWN,
    NATIVE,
    INTERSTITIAL,
    BANNER,
    NATIVE_EXPRESS,
    SPLASH,
    REWARD_VIDEO,
    EXPRESS,
    DRAW,
    DRAW_EXPRESS,
    FEED,
    NATIVE_FEED,
    FULL_SCREEN,
    INTERSTITIAL_VIDEO,
    EXPRESS_INTERSTITIAL,
    REWARD,
    DEFAULT,
    NONE,
    // states that some callers keep in the same field
    LOADED,
    READY;

    /** The name the reports carry. */
    public final String code = name().toLowerCase(java.util.Locale.ROOT);

    /** The format of the given number (its place in this list), if there is one. */
    public static com.google.common.base.Optional<AdStatusType> fromCode(int code) {
        AdStatusType[] all = values();
        return code >= 0 && code < all.length ? com.google.common.base.Optional.of(all[code])
                : com.google.common.base.Optional.<AdStatusType>absent();
    }
}
