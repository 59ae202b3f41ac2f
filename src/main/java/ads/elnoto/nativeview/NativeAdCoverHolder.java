package ads.elnoto.nativeview;

import android.widget.ImageView;

public final class NativeAdCoverHolder extends NativeAdViewBase {
    public ImageView imageView;

    public NativeAdCoverHolder() {
        super(null);
    }

    public final ImageView getImageView() {
        return this.imageView;
    }

    public final void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }
}
