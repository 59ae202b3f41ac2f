package ads.elnoto.nativeview;

/** The outcome of a native ad that the SDK renders itself (written: the renderer names it, the tree holds none). */
public final class SelfRenderedAdTag implements NativeAdTag {
    public static final SelfRenderedAdTag INSTANCE = new SelfRenderedAdTag();
}
