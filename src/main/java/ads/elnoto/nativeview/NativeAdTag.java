package ads.elnoto.nativeview;

public interface NativeAdTag {
}
