package ads.elnoto.nativeview;

import android.widget.FrameLayout;

public final class NativeAdMediaHolder extends NativeAdViewBase {
    public FrameLayout mediaView;

    public NativeAdMediaHolder() {
        super(null);
    }

    public final FrameLayout getMediaView() {
        return this.mediaView;
    }

    public final void setMediaView(FrameLayout frameLayout) {
        this.mediaView = frameLayout;
    }
}
