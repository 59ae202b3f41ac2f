package ads.elnoto.nativeview;

import android.widget.ImageView;

public final class NativeAdPosterHolder extends NativeAdViewBase {
    public ImageView imageView;

    public NativeAdPosterHolder() {
        super(null);
    }

    public final ImageView getImageView() {
        return this.imageView;
    }

    public final void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }
}
