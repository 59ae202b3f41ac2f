package app.callback2;

import android.graphics.Bitmap;

import app.image.loader.ShowImageListener;

public interface ImageProvider {
    void loadImage(String url);
    void showImage(final Bitmap bitmap,
            final ShowImageListener listener);
    public Bitmap getCurrentImage();
}
