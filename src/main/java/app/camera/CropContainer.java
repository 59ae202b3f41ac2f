/*
 * Stacks an ImageView under an AdjustBean crop overlay, and both are told to fill the container.
 * The overlay is given the ImageView to crop over and this container as its listener. setImage
 * stores the caller's bitmap and callback, shows a lower-depth copy, and then queues free-style
 * cropping. When the overlay reports a cropped bitmap through onLoaded, that bitmap becomes
 * currentImage and is passed on to the stored callback. Before setImage runs, the callback is
 * null, so results only update currentImage.
 */
package app.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.common.StringDecoder;
import app.callback2.ImageProvider;
import photo.editor.ui.adjust.model.crop.CropMode;
import photo.editor.ui.adjust.model.listener.ImageListener;
import app.camera.AdjustBean;

public class CropContainer extends FrameLayout implements ImageProvider {

    public ImageView imageView;
    public AdjustBean adjustBean;
    public Bitmap currentImage;
    public Bitmap scaledBitmap;

    public interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }

    public BitmapCallback callback;

    public CropContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new ImageView(context);
        adjustBean = new AdjustBean(context);

        // The same LayoutParams object is given to both children, so the CENTER gravity set below
        // also applies to the ImageView.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.width = LayoutParams.MATCH_PARENT;
        layoutParams.height = LayoutParams.MATCH_PARENT;
        addView(imageView, layoutParams);
        layoutParams.gravity = Gravity.CENTER;
        addView(adjustBean, layoutParams);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        adjustBean.setListener(this);
        // Links the overlay to the ImageView that shows the picture it crops.
        adjustBean.setCroppingImageView(imageView);
    }

    @Override
    public Bitmap getCurrentImage() {
        return currentImage;
    }


    @Override
    public void loadImage(String path) {

    }

    /**
     * Each fixed mode locks the overlay to a width to height ratio, for example 9 by 16 for a
     * portrait frame. FREESTYLE unlocks the ratio and uses 1 by 1 only as a starting value.
     */
    public void setCrop(CropMode cropMode) {
        switch (cropMode) {
            case RATIO_9_16:
                adjustBean.setFixedAspectRatio(true);
                adjustBean.setAspectRatio(9, 16);
                StringDecoder.decode("AhhWJTJYUAhj");
                break;
            case RATIO_3_4:
                adjustBean.setFixedAspectRatio(true);
                adjustBean.setAspectRatio(3, 4);
                StringDecoder.decode("AhhWJTJSUA0=");
                break;
            case FREESTYLE:
                adjustBean.setFixedAspectRatio(false);
                adjustBean.setAspectRatio(1, 1);
                StringDecoder.decode("AhhWJTIHGFww");
                break;
            case RATIO_4_3:
                adjustBean.setFixedAspectRatio(true);
                adjustBean.setAspectRatio(4, 3);
                StringDecoder.decode("AhhWJTJVUAo=");
                break;
            case RATIO_16_9:
                adjustBean.setFixedAspectRatio(true);
                adjustBean.setAspectRatio(16, 9);
                StringDecoder.decode("AhhWJTJQXANs");
                break;
            case RATIO_1_1:
                adjustBean.setFixedAspectRatio(true);
                adjustBean.setAspectRatio(1, 1);
                StringDecoder.decode("AhhWJTJQUAg=");
                break;
        }
        // The overlay is shown once a mode has been applied.
        adjustBean.setVisibility(VISIBLE);
    }

    public void setImage(BitmapCallback bitmapCallback, Bitmap bitmap) {
        callback = bitmapCallback;
        currentImage = bitmap;
        // The display copy is immutable and ARGB_4444, while currentImage keeps the caller's
        // original for cropping.
        scaledBitmap = bitmap.copy(Bitmap.Config.ARGB_4444, false);
        scaledBitmap.setHasAlpha(true);
        imageView.setAlpha(0);
        imageView.setImageBitmap(scaledBitmap);
        // Posted so the crop mode is applied from the UI thread's queue after this call returns,
        // not during it.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                setCrop(CropMode.FREESTYLE);
            }
        });
    }

    public void reset() {
        adjustBean.reset();
    }

    /**
     * The ImageView drops its bitmap before the copy is recycled, so it never draws a recycled
     * bitmap. currentImage belongs to the caller, so it is only dereferenced here, not recycled.
     */
    public void releaseImages() {
        currentImage = null;
        imageView.setImageBitmap(null);
        if (scaledBitmap != null && !scaledBitmap.isRecycled()) {
            scaledBitmap.recycle();
        }
        scaledBitmap = null;
    }

    @Override
    public void onLoaded(Bitmap croppedBitmap, ImageListener listener) {
        currentImage = croppedBitmap;
        if (callback != null) {
            callback.onBitmap(croppedBitmap);
        }
    }
}
