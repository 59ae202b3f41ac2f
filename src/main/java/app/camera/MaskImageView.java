/*
 * Shows a source bitmap fitted inside the view with a brightness colour filter, then layers a mask
 * and an overlay on top using DST_ATOP. renderToBitmap repeats the same layering at the source's
 * full resolution and returns the result. The view owns its copy of the source and any overlay it
 * is given and recycles them on replacement or in release; the mask is only referenced. plainDraw
 * skips all compositing and shows the unfiltered source.
 */
package app.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class MaskImageView extends View {
    public final Paint paint = new Paint();
    /**
     * With DST_ATOP, the result takes its alpha from the bitmap being drawn and keeps the existing
     * colour where the layer is already opaque.
     */
    public final PorterDuffXfermode xfermode =
            new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP);
    public ColorMatrixColorFilter colorFilter;
    public Bitmap sourceBitmap, maskBitmap, overlayBitmap;
    public final Rect dstRect = new Rect();
    public final Rect srcRect = new Rect();
    public boolean initialized = false;
    public boolean plainDraw = false;
    public int brightness = 50;

    public MaskImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() { setWillNotDraw(false); }

    @Override public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap = sourceBitmap;
        if (bitmap == null) return;

        // The fit is worked out once, from the first layout seen while a bitmap is set. Only
        // release() and setBitmap() clear the flag, so a later resize keeps the old dstRect.
        if (!initialized) {
            initialized = true;
            dstRect.setEmpty();
            float bitmapRatio = bitmap.getHeight() / (float) bitmap.getWidth();
            int viewHeight = getBottom() - getTop();
            int viewWidth = getRight() - getLeft();
            float viewRatio = viewHeight / (float) viewWidth;

            // Fit the bitmap inside the view, keeping its aspect ratio
            if (viewRatio <= bitmapRatio) {
                // For example, a 1000×1500 bitmap (ratio 1.5) in a 1080×1920 view (ratio 1.78)
                // takes the else branch: offset is (1920 − 1620)/2 = 150, giving dstRect
                // (0,150,1080,1770).
                int offset = (int) ((viewWidth - (viewHeight / bitmapRatio)) / 2);
                dstRect.set(offset, 0, viewWidth - offset, viewHeight);
            } else {
                int offset = (int) ((viewHeight - (viewWidth * bitmapRatio)) / 2);
                dstRect.set(0, offset, viewWidth, viewHeight - offset);
            }
        }

        if (plainDraw) {
            paint.reset();
            canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
            return;
        }

        // The separate layer keeps the DST_ATOP steps from blending with whatever is already on
        // the canvas behind this view.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        paint.reset();
        paint.setColorFilter(colorFilter);
        canvas.drawBitmap(bitmap, srcRect, dstRect, paint);

        paint.reset();
        paint.setXfermode(xfermode);
        if (maskBitmap != null) canvas.drawBitmap(maskBitmap, srcRect, dstRect, paint);
        // When there is no overlay, the source is drawn a second time so the final alpha comes
        // from the source itself.
        if (overlayBitmap != null) canvas.drawBitmap(overlayBitmap, srcRect, dstRect, paint);
        else canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
        canvas.restoreToCount(saveCount);
    }

    public void setBitmap(Bitmap bitmap) {
        // Re-setting the same bitmap is a no-op, which avoids recycling a bitmap the view is still
        // using.
        if (Intrinsics.areEqual(sourceBitmap, bitmap)) return;
        if (sourceBitmap != null) sourceBitmap.recycle();
        sourceBitmap = null;
        // Copying into a mutable ARGB_8888 bitmap leaves the caller's bitmap untouched; this view
        // recycles only its own copy.
        sourceBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        srcRect.setEmpty();
        srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        initialized = false;
        invalidate();
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
        // Maps brightness to a channel multiplier: 50 gives 127/127 = 1 (unchanged), 0 gives about
        // 0.21, and 100 gives about 1.79. Alpha stays at 1.
        float scale = (27 + brightness * 2.0f) / 127;
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setScale(scale, scale, scale, 1f);
        colorFilter = new ColorMatrixColorFilter(colorMatrix);
        invalidate();
    }

    public void setMaskBitmap(Bitmap bitmap) { 
        maskBitmap = bitmap; 
    }

    @Nullable public Bitmap renderToBitmap() {
        Bitmap bitmap = sourceBitmap;
        if (bitmap == null) return null;
        Bitmap rendered = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(rendered);
        // Uses the same layering as onDraw but at 0,0 and source size, so the output matches the
        // source dimensions and not the on-screen fit.
        int saveCount = canvas.saveLayer(0, 0, bitmap.getWidth(), bitmap.getHeight(), null);
        
        paint.reset();
        paint.setColorFilter(colorFilter);
        canvas.drawBitmap(bitmap, 0f, 0f, paint);

        paint.reset();
        paint.setXfermode(xfermode);
        if (maskBitmap != null) canvas.drawBitmap(maskBitmap, 0f, 0f, paint);
        if (overlayBitmap != null) canvas.drawBitmap(overlayBitmap, 0f, 0f, paint);
        else canvas.drawBitmap(bitmap, 0f, 0f, paint);
        canvas.restoreToCount(saveCount);
        return rendered;
    }

    public void enablePlainDraw() { 
        plainDraw = true; 
        invalidate(); 
    }

    public void disablePlainDraw() { 
        plainDraw = false; 
        invalidate(); 
    }

    public void setOverlayBitmap(@Nullable Bitmap overlay, int brightness, int flags) {
        // The filter is rebuilt only when the brightness changes or no filter exists yet, using
        // the same formula as setBrightness.
        if (brightness != this.brightness || colorFilter == null) {
            this.brightness = brightness;
            float scale = (27 + brightness * 2.0f) / 127;
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setScale(scale, scale, scale, 1f);
            colorFilter = new ColorMatrixColorFilter(colorMatrix);
        }
        // The previous overlay is recycled, so a caller must not keep using a bitmap it passed in
        // earlier.
        if (overlayBitmap != null && !overlayBitmap.isRecycled()) {
            overlayBitmap.recycle();
            overlayBitmap = null;
        }
        overlayBitmap = overlay;
        invalidate();
    }

    // Bits set in mask select the default value for the matching argument
    public static void setOverlayBitmapWithDefaults(MaskImageView view, Bitmap overlay, int brightness, int flags, int mask, Object defaults) {
        // For example, mask 6 keeps the current brightness and passes 0 as flags.
        view.setOverlayBitmap(overlay, (mask & 2) != 0 ? view.brightness : brightness, (mask & 4) != 0 ? 0 : flags);
    }

    public void release() {
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            sourceBitmap.recycle();
            sourceBitmap = null;
        }
        if (overlayBitmap != null && !overlayBitmap.isRecycled()) {
            overlayBitmap.recycle();
            overlayBitmap = null;
        }
        colorFilter = null;
        // Clearing the flag means the fit is recomputed when a new bitmap is drawn.
        initialized = false;
    }
}
