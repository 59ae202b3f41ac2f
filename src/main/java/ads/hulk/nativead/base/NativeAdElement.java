package ads.hulk.nativead.base;

/** The part of a native ad layout that a bound view shows. */
public enum NativeAdElement {
    TITLE,
    BODY,
    CTA,
    ICON,
    MEDIA
}
