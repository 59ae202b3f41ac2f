/*
 * Inflates a crop image view and an overlay view and wires them together both ways. The overlay's
 * crop-rectangle changes are pushed to the image view, and the image view's aspect-ratio changes
 * are pushed to the overlay. Both read the same styled attributes at construction. The view keeps
 * the original bitmap plus a lazily built mirrored copy for toggleFlip, and setImageBitmap resets
 * both the flip state and that copy. recreateCropImageView swaps in a fresh image view and wires
 * it up again.
 */
package app.camera;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.camera.ucrop.R;

import photo.crop.ui.callback.CropBoundsChangeListener;
import photo.crop.ui.callback.OverlayViewChangeListener;
import photo.crop.ui.view.ZoomHost;

public class CropView extends FrameLayout {

    public final CropOverlayView overlayView;
    public boolean flipped = false;
    public CropImageView cropImageView;
    public Bitmap flippedBitmap;
    public Bitmap bitmap;

    public CropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final Bitmap flipBitmap(Bitmap sourceBitmap) {
        // Canvas needs a mutable bitmap, so the copy is made mutable.
        Bitmap destBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(destBitmap);
        // Clears the copied pixels, so transparent areas of the source don't let the unmirrored
        // image show through.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        canvas.save();
        // Float halves: a 101 px wide bitmap pivots at 50.5, so odd widths mirror without offset.
        canvas.scale(-1, 1, sourceBitmap.getWidth() / 2f, sourceBitmap.getHeight() / 2f);
        canvas.drawBitmap(sourceBitmap, 0, 0, new Paint());
        canvas.restore();
        return destBitmap;
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Because attachToRoot is true, the inflated views become children of this layout, so the
        // lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.ucrop_view, this, true);
        cropImageView = findViewById(R.id.image_view_crop);
        overlayView = findViewById(R.id.view_overlay);

        overlayView.setGestureCropImageView(cropImageView);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ucrop_UCropView);
        overlayView.processStyledAttributes(typedArray);
        cropImageView.configureAttributes(typedArray);

        // Recycled only after both views have read their attributes.
        typedArray.recycle();

        setupListeners();
    }

    /**
     * These accessors read the field at call time, so the listeners always reach the current image
     * view, even after recreateCropImageView replaces it.
     */
    public static CropOverlayView getOverlayViewOf(CropView cropView) {
        return cropView.overlayView;
    }

    public static CropImageView getCropImageViewOf(CropView cropView) {
        return cropView.cropImageView;
    }

    @NonNull
    public CropImageView getCropImageView() {
        return cropImageView;
    }

    @NonNull
    public CropOverlayView getOverlayView() {
        return overlayView;
    }

    public void setFreestyleCropMode(int freestyleCropMode) {
        overlayView.setFreestyleCropMode(freestyleCropMode);
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        // Children show their pressed state at once, because this container does not scroll.
        return false;
    }

    public void setTransformImageListener(ZoomHost.ZoomListener listener) {
        cropImageView.setTransformImageListener(listener);
    }

    /**
     * 旋转图片
     *
     * @param rotate 图片角度
     */
    public void rotateImage(float rotate) {
        cropImageView.rotate(rotate);
        // Only an angle of exactly 90 re-fits the image to the crop bounds; for example, 180 or
        // -90 leaves it as it is.
        if (rotate == 90)
            cropImageView.setImageToWrapCropBounds(true);
    }

    /**
     * 获取裁切好的图片
     *
     * @return bitmap
     */
    public Bitmap getCroppedBitmap() {
        return cropImageView.getCropBitmap();
    }

    /**
     * The new view takes the overlay's current crop rectangle, and it is added at index 0 so it
     * stays beneath the overlay. The listeners are registered again so both directions point at
     * the new view.
     */
    public void recreateCropImageView() {
        removeView(cropImageView);
        cropImageView = new CropImageView(getContext());
        overlayView.setGestureCropImageView(cropImageView);
        setupListeners();
        cropImageView.setCropRect(getOverlayView().getCropViewRect());
        addView(cropImageView, 0);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Clearing the cached mirror makes the next toggleFlip build one from this bitmap.
        flippedBitmap = null;
        flipped = false;
        cropImageView.setImageBitmap(bitmap);
        cropImageView.setTargetAspectRatio(0);
    }

    /**
     * The mirrored bitmap is built once and cached; setImageBitmap clears it, so a later
     * bitmap change builds a new mirror.
     */
    public void toggleFlip() {
        flipped = !flipped;
        if (flippedBitmap == null) {
            // Needs a bitmap from setImageBitmap, because the mirror is built from the stored
            // original.
            flippedBitmap = flipBitmap(bitmap);
        }
        if (flipped) {
            cropImageView.setImageBitmap(flippedBitmap);
        } else {
            cropImageView.setImageBitmap(bitmap);
        }
    }

    public void crop() {
        cropImageView.cropAndSaveImage();
    }

    public void reset() {
        // Only cancels the image view's animations; the crop rectangle and the image are left as
        // they are.
        cropImageView.cancelAllAnimations();
    }

    /**
     * Keeps the two views in step: an aspect-ratio change in the image view updates the overlay,
     * and a crop-rectangle change in the overlay updates the image view.
     */
    public final void setupListeners() {
        cropImageView.setCropBoundsChangeListener(new CropBoundsChangeListener() {
            @Override
            public void onAspectRatioChanged(float aspectRatio) {
                getOverlayViewOf(CropView.this).setTargetAspectRatio(aspectRatio);
            }
        });

        overlayView.setOverlayViewChangeListener(new OverlayViewChangeListener() {
            @Override
            public void onCropRectChanged(RectF cropRect) {
                getCropImageViewOf(CropView.this).setCropRect(cropRect);
            }
        });
    }

}
