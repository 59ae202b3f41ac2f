package ads.elnoto.nativeview;

import ads.elnoto.nativebinding.Expandable;

public final class NativeAdRenderer$5$1 implements Expandable {
    public final NativeAdRenderer renderer;

    public NativeAdRenderer$5$1(NativeAdRenderer nativeAdRenderer) {
        this.renderer = nativeAdRenderer;
    }

    @Override // ads.elnoto.nativebinding.Expandable
    public void setExpanded(boolean z) {
        if (z) {
            NativeAdRenderer.getOnDismiss(this.renderer).invoke();
        }
    }
}
