package app.callback2;

import android.graphics.Bitmap;

import app.image.loader.AppContextHolder2;

public interface ImageProvider {
    void loadImage(String url);
    void showImage(final Bitmap bitmap,
            final AppContextHolder2 listener);
    public Bitmap getCurrentImage();
}
