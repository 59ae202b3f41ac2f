package ads.elnoto.nativeview;

public final class NativeAdKeys  implements NativeAdTag {
    public static final  NativeAdKeys INSTANCE = new NativeAdKeys();
}
