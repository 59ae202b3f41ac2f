package ads.elnoto.nativeview;

import ads.gromore.nativebinding.Expandable;

public final class NativeAdRenderer$3$1 implements Expandable {
    public final NativeAdRenderer renderer;

    public NativeAdRenderer$3$1(NativeAdRenderer nativeAdRenderer) {
        this.renderer = nativeAdRenderer;
    }

    @Override // ads.gromore.nativebinding.Expandable
    public void setExpanded(boolean z) {
        if (z) {
            this.renderer.onDislike.invoke();
        }
    }
}
