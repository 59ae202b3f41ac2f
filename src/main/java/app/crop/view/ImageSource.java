package app.crop.view;

import android.graphics.Bitmap;

public interface ImageSource
{
    /**
     * May be null before an image is set.
     */
    Bitmap getCurrentImage();

    void setCurrentImage(Bitmap bitmap);

    void setImagePath(String str);

    /** Receives the picture cut out by the crop frame. */
    void setCroppedBitmap(Bitmap bitmap);
}
