package com.bramerel.edit.gallery.widget.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The album crop page's picture (AlbumCropActivity): shows the picture and cuts from it the
 * largest centred frame of the asked width:height (the whole picture when no size is asked).
 */
public final class AlbumCropView extends FrameLayout {

    public interface CropListener {
        void onCropComplete(Bitmap bitmap);
    }

    public final ImageView imageView;
    public CropListener mListener;
    public Bitmap bitmap;
    public int cropWidth;
    public int cropHeight;

    public AlbumCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMListener(CropListener listener) {
        this.mListener = listener;
    }

    public void setBitmap(Bitmap bitmap, int cropWidth, int cropHeight) {
        this.bitmap = bitmap;
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
        imageView.setImageBitmap(bitmap);
    }

    /** Cuts the frame and hands it to the listener; nothing happens before a picture is set. */
    public void doCrop() {
        if (bitmap == null || mListener == null) {
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (cropWidth > 0 && cropHeight > 0) {
            if ((long) width * cropHeight > (long) height * cropWidth) {
                width = height * cropWidth / cropHeight;
            } else {
                height = width * cropHeight / cropWidth;
            }
        }
        int x = (bitmap.getWidth() - width) / 2;
        int y = (bitmap.getHeight() - height) / 2;
        mListener.onCropComplete(Bitmap.createBitmap(bitmap, x, y, width, height));
    }

    public void release() {
        imageView.setImageBitmap(null);
        bitmap = null;
        mListener = null;
    }
}
