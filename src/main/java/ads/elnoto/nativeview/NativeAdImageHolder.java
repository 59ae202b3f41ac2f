package ads.elnoto.nativeview;

import android.widget.ImageView;

public final class NativeAdImageHolder extends NativeAdViewBase {
    public ImageView imageView;
    public ImageView imageViewThree;
    public ImageView imageViewTwo;

    public NativeAdImageHolder() {
        super(null);
    }

    public final ImageView getImageView() {
        return this.imageView;
    }

    public final ImageView getImageViewThree() {
        return this.imageViewThree;
    }

    public final ImageView getImageViewTwo() {
        return this.imageViewTwo;
    }

    public final void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public final void setImageViewThree(ImageView imageView) {
        this.imageViewThree = imageView;
    }

    public final void setImageViewTwo(ImageView imageView) {
        this.imageViewTwo = imageView;
    }
}
