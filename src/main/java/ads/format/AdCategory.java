package ads.format;

/** The creative of a native ad: a single image, a group of images, a video, or a plain native layout. */
public enum AdCategory {
    DEFAULT,
    IMAGE,
    SINGLE,
    GROUP,
    VIDEO,
    NATIVE
}
