/*
 * Draws a crop frame over an image shown in a separate ImageView, lets the user drag its corners,
 * and cuts the framed region out of a full-size bitmap supplied by an ImageSource listener. The
 * frame's four edges are stored in the CropEdge constants rather than in this view, so every draw,
 * hit test and crop call reads and writes that shared state. A touch down picks a Handle through
 * GeometryUtils, each move hands the shifted point to that Handle bounded by cropRect, and up or
 * cancel releases it. cropRect is the image's on-screen bounds taken from the ImageView matrix, so
 * imageView must be set before the frame is reset or crop() runs.
 */
package app.crop.editor.ui.tools.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bramerel.edit.gallery.R;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import app.camera.EditorView;

import app.base.common.StringDecoder;
import app.base.common.core.cropper.window.edge.CropEdge;
import app.base.common.core.cropper.window.handle.Handle;
import app.camera.util.GeometryUtils;
import app.cache.model2.AspectRatio;
import app.crop.view.ImageSource;

public final class CropBoundsOverlayView extends View {
    /**
     * Handle picked by the last touch down, or null when no drag is in progress; moveHandle
     * ignores moves while it is null.
     */
    public Handle activeHandle;
    public final Paint borderPaint;
    /**
     * Chooses between Handle.moveWithRatio and Handle.moveFree in moveHandle, and between
     * fitToAspect and a plain copy in updateEdges.
     */
    public boolean fixedAspectRatio;
    public final Paint guidelinePaint;
    public final Paint cornerPaint;
    public final Paint dimPaint;
    /**
     * Hit radius passed to GeometryUtils.getHandleAt when a touch starts.
     */
    public final float targetRadius;
    /**
     * Passed to the Handle move methods on every drag step.
     */
    public final float snapRadius;
    public final float cornerRadius;
    /**
     * True from touch down until up or cancel; drawGuidelines draws nothing while it is false.
     */
    public boolean isDragging;
    /**
     * On-screen bounds of the displayed image, passed to the Handle move methods as the area the
     * frame must stay within.
     */
    public RectF cropRect;
    /**
     * Filled by GeometryUtils.computeOffset on touch down and added to each later touch point in
     * moveHandle.
     */
    public final PointF lastTouch;
    /**
     * Which corner circle drawHandles enlarges: 1 top-left, 2 top-right, 3 bottom-left, 4
     * bottom-right, -1 none.
     */
    public int activeIndex;
    /**
     * Width and height parts of the target ratio; setAspectRatio keeps both above zero.
     */
    public int aspectW;
    public int aspectH;
    /**
     * Supplies the full-size image to crop and receives the result or a message string.
     */
    public ImageSource listener;
    /**
     * Image whose matrix and drawable define both cropRect and the mapping from frame to bitmap
     * pixels.
     */
    public ImageView imageView;
    /**
     * Returns the rect the scaled drawable covers in view coordinates, taken from the image matrix
     * translation and scale; returns an empty RectF when there is no image view or drawable.
     */
    private RectF getBitmapRect() {
        if (this.imageView != null) {
            final Drawable drawable = this.imageView.getDrawable();
            if (drawable != null) {
                final float[] matrixValues = new float[9];
                if (this.imageView instanceof EditorView) {
                    final ImageView iv = this.imageView;
                    ((EditorView) iv).getImageMatrix().getValues(matrixValues);
                } else {
                    final ImageView iv2 = this.imageView;
                    if (iv2 != null) {
                        final Matrix imageMatrix = iv2.getImageMatrix();
                        if (imageMatrix != null) {
                            imageMatrix.getValues(matrixValues);
                        }
                    }
                }
                // If the matrix is null the array stays all zeros, so the scale is zero and the
                // rect collapses to its offset.
                final float left = matrixValues[2];
                final float top = matrixValues[5];
                final int intrinsicWidth = drawable.getIntrinsicWidth();
                final int intrinsicHeight = drawable.getIntrinsicHeight();
                // Negative offsets are raised to zero, and the scaled size is then added to the
                // clamped offset, not the raw one.
                final float left2 = RangesKt.coerceAtLeast(left, 0.0f);
                final float top2 = RangesKt.coerceAtLeast(top, 0.0f);
                // Example: translation (40, 0), scale 0.5 and a 1000x800 drawable give (40, 0,
                // 540, 400), with right and bottom cut to the view's width and height.
                return new RectF(left2, top2, RangesKt.coerceAtMost(MathKt.roundToInt(intrinsicWidth * matrixValues[0]) + left2, (float) this.getWidth()), RangesKt.coerceAtMost(MathKt.roundToInt(intrinsicHeight * matrixValues[4]) + top2, (float) this.getHeight()));
            }
        }
        return new RectF();
    }

    // The returned rect keeps the crop width and height (in bitmap pixels) in right and bottom.
    private Rect getCroppedImage() {
        // Returns null with no image view or drawable, which makes crop() return without calling
        // the listener.
        if (this.imageView != null) {
            final Drawable drawable = this.imageView.getDrawable();
            if (drawable != null) {
                final float[] matrixValues = new float[9];
                if (this.imageView instanceof EditorView) {
                    final ImageView iv = this.imageView;
                    ((EditorView) iv).getImageMatrix().getValues(matrixValues);
                }
                else {
                    final ImageView iv2 = this.imageView;
                    if (iv2 != null) {
                        final Matrix imageMatrix = iv2.getImageMatrix();
                        if (imageMatrix != null) {
                            imageMatrix.getValues(matrixValues);
                        }
                    }
                }
                // Matrix entries 2 and 5 are the translation and 0 and 4 the x and y scale. A
                // negative offset means the image is panned past the view edge.
                float left = matrixValues[2];
                float top = matrixValues[5];
                final Drawable current = drawable.getCurrent();
                // A drawable that is not a BitmapDrawable throws ClassCastException here, which
                // crop() catches and reports through the crop_min string.
                final Bitmap bitmap = ((BitmapDrawable) current).getBitmap();
                // Maps the frame's view edges to bitmap pixels by undoing the translation and
                // scale; example: tx 40, scale 0.5 and a frame left of 140 give (140 - 40) / 0.5 =
                // 200.
                final float left2 = (-left + CropEdge.LEFT.getValue()) / matrixValues[0];
                final float top2 = (-top + CropEdge.TOP.getValue()) / matrixValues[4];
                // The clamp keeps the region inside the bitmap; example: bitmap width 1000, left
                // 900 and a 300 px frame at scale 0.5 give 600, cut to 100.
                final float cropWidth = RangesKt.coerceAtMost(CropEdge.getSnapRadius() / matrixValues[0], bitmap.getWidth() - left2);
                final float cropHeight = RangesKt.coerceAtMost(CropEdge.getFrameSize() / matrixValues[4], bitmap.getHeight() - top2);
                // The int casts truncate fractions toward zero.
                return new Rect((int) left2, (int) top2, (int) cropWidth, (int) cropHeight);
            }
        }
        return null;
    }

    /**
     * With the default 1:1 this is 1.0; setAspectRatio keeps the divisor above zero.
     */
    private float getTargetAspectRatio() {
        return this.aspectW / (float) this.aspectH;
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }
        // Order sets the stacking: dim bands first, then guidelines, frame and corner circles
        // drawn on top.
        this.drawOverlay(canvas);
        this.drawGuidelines(canvas);
        this.drawFrame(canvas);
        this.drawHandles(canvas);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent motionEvent) {
        if (motionEvent == null) {
            return super.onTouchEvent(motionEvent);
        }
        if (!this.isEnabled()) {
            return super.onTouchEvent(motionEvent);
        }
        // Action codes are the MotionEvent constants: 0 down, 1 up, 2 move, 3 cancel; other
        // actions go to the base class.
        switch (motionEvent.getAction()) {
            case 2: {
                this.moveHandle(motionEvent.getX(), motionEvent.getY());
                // Stops the parent from intercepting the rest of the gesture, so a drag is not
                // taken over by a scrolling container.
                this.getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
            // Up and cancel both end the drag, shrink the enlarged corner and hide the guidelines.
            case 3:
            case 1: {
                this.isDragging = false;
                this.activeIndex = -1;
                this.clearActiveHandle();
                return true;
            }
            // Every down is consumed, even when no handle is hit, so the view keeps receiving the
            // moves of that gesture.
            case 0: {
                this.isDragging = true;
                this.startDrag(motionEvent.getX(), motionEvent.getY());
                return true;
            }
            default: {
                return super.onTouchEvent(motionEvent);
            }
        }
    }

    /**
     * The flag is stored first so updateEdges picks the matching branch; the frame is then reset
     * to the image bounds, and the invalidate posted earlier draws the new edges.
     */
    public final void setFixedAspectRatio(final boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
        this.invalidate();
        this.requestLayout();
        this.updateEdges(this.cropRect = this.getBitmapRect());
    }

    public final void setMIAlbumEditResultListener(final ImageSource mIAlbumEditResultListener) {
        this.listener = mIAlbumEditResultListener;
    }

    public final ImageSource getMIAlbumEditResultListener() {
        return this.listener;
    }

    public final void setMImageView(final ImageView mImageView) {
        this.imageView = mImageView;
    }

    public final ImageView getMImageView() {
        return this.imageView;
    }

    // Dims the part of the bitmap area that lies outside the crop frame.
    public final void drawOverlay(final Canvas canvas) {
        final RectF crop = this.cropRect;
        final float value = CropEdge.LEFT.getValue();
        final float value2 = CropEdge.TOP.getValue();
        final float value3 = CropEdge.RIGHT.getValue();
        final float value4 = CropEdge.BOTTOM.getValue();
        // The four dim bands are bounded by cropRect, the image area, and the frame edges are read
        // from the shared CropEdge values. The +1 covers a one-pixel gap at the right
        // edge.
        canvas.drawRect(crop.left, crop.top, crop.right + 1.0f, value2, this.dimPaint);
        // Top and bottom bands span the full crop width, while the side bands span only the
        // frame's height, so no area is drawn twice.
        canvas.drawRect(crop.left, value4, crop.right + 1.0f, crop.bottom, this.dimPaint);
        canvas.drawRect(crop.left, value2, value, value4, this.dimPaint);
        canvas.drawRect(value3, value2, crop.right + 1.0f, value4, this.dimPaint);
    }

    /**
     * Fits the largest frame of the target ratio into the rect and centres it on the rect's
     * midpoint along the trimmed axis.
     */
    public final void fitToAspect(final RectF rectF) {
        // When the rect is wider than the target it keeps the full height and takes its width from
        // widthFor, otherwise it keeps the full width and takes its height from heightFor.
        if (AspectRatio.ratioOf(rectF) > this.getTargetAspectRatio()) {
            final float widthFor = AspectRatio.widthFor(rectF.height(), this.getTargetAspectRatio());
            // n and n2 evaluate to zero, so the frame touches the rect's top and bottom exactly.
            final float n = 0.0f * widthFor;
            final float n2 = rectF.height() * 0.0f;
            // Example: a widthFor result of 600 on a rect centred at x = 500 puts the edges at 200
            // and 800.
            CropEdge.LEFT.setValue(rectF.centerX() - widthFor / 2.0f + n);
            CropEdge.TOP.setValue(rectF.top + n2);
            CropEdge.RIGHT.setValue(rectF.centerX() + widthFor / 2.0f - n);
            CropEdge.BOTTOM.setValue(rectF.bottom - n2);
        }
        else {
            final float heightFor = AspectRatio.heightFor(rectF.width(), this.getTargetAspectRatio());
            final float n3 = rectF.width() * 0.0f;
            final float n4 = heightFor * 0.0f;
            CropEdge.LEFT.setValue(rectF.left + n3);
            CropEdge.TOP.setValue(rectF.centerY() - heightFor / 2.0f + n4);
            CropEdge.RIGHT.setValue(rectF.right - n3);
            CropEdge.BOTTOM.setValue(rectF.centerY() + heightFor / 2.0f - n4);
        }
    }

    /**
     * Moves the active handle to the touch point plus the offset recorded at touch down, letting
     * the Handle keep the frame within cropRect, then redraws.
     */
    public final void moveHandle(final float n, final float n2) {
        final Handle activeHandle = this.activeHandle;
        if (activeHandle == null) {
            return;
        }
        // Adding lastTouch keeps the edge where it was grabbed instead of jumping to the finger.
        final float n3 = n + this.lastTouch.x;
        final float n4 = n2 + this.lastTouch.y;
        if (this.fixedAspectRatio) {
            if (activeHandle != null) {
                activeHandle.moveWithRatio(n3, n4, this.getTargetAspectRatio(), this.cropRect, this.snapRadius);
            }
        }
        else if (activeHandle != null) {
            activeHandle.moveFree(n3, n4, this.cropRect, this.snapRadius);
        }
        this.invalidate();
    }

    /**
     * Hit-tests the touch against the current frame, records the corner to enlarge and the grab
     * offset, and redraws only when a handle was hit.
     */
    public final void startDrag(final float n, final float n2) {
        final float value = CropEdge.LEFT.getValue();
        final float value2 = CropEdge.TOP.getValue();
        final float value3 = CropEdge.RIGHT.getValue();
        final float value4 = CropEdge.BOTTOM.getValue();
        this.activeHandle = GeometryUtils.getHandleAt(n, n2, value, value2, value3, value4, this.targetRadius);
        final Handle activeHandle = this.activeHandle;
        // Index of the corner circle drawn enlarged by drawHandles, -1 for none.
        int activeIndex = -1;
        // Handle values other than these four, or no hit, leave the index at -1 so no circle is
        // enlarged.
        if (activeHandle != null) {
            switch (activeHandle) {
                case LEFT: {
                    activeIndex = 1;
                    break;
                }
                case TOP: {
                    activeIndex = 2;
                    break;
                }
                case RIGHT: {
                    activeIndex = 3;
                    break;
                }
                case BOTTOM: {
                    activeIndex = 4;
                    break;
                }
            }
        }
        this.activeIndex = activeIndex;
        final Handle activeHandle2 = this.activeHandle;
        if (activeHandle2 != null) {
            // Computed from the same edge values used for the hit test, so the offset matches the
            // frame the user touched.
            GeometryUtils.computeOffset(activeHandle2, n, n2, value, value2, value3, value4, this.lastTouch);
            this.invalidate();
        }
    }

    /**
     * Copies an n by n2 region whose top-left is (n3, n4) in the source, returning null if the
     * allocation runs out of memory.
     */
    public final Bitmap copyBitmap(final int n, final int n2, final Bitmap bitmap, final int n3, final int n4) {
        Bitmap bitmap2 = null;
        try {
            // RGB_565 stores two bytes per pixel instead of four, halving the memory, and has no
            // alpha channel.
            bitmap2 = Bitmap.createBitmap(n, n2, Bitmap.Config.RGB_565);
            // Drawing at (-n3, -n4) puts source pixel (n3, n4) at the new bitmap's origin, so
            // everything outside the target size is clipped.
            new Canvas(bitmap2).drawBitmap(bitmap, (float) -n3, (float) -n4, null);
        }
        catch (OutOfMemoryError outOfMemoryError) {
            outOfMemoryError.printStackTrace();
        }
        catch (Throwable t) {}
        return bitmap2;
    }

    public final void drawGuidelines(final Canvas canvas) {
        if (!this.isDragging) {
            return;
        }
        final float value = CropEdge.LEFT.getValue();
        final float value2 = CropEdge.TOP.getValue();
        final float value3 = CropEdge.RIGHT.getValue();
        final float value4 = CropEdge.BOTTOM.getValue();
        // Width and height are read from the CropEdge getters, and each is divided by
        // three for a rule-of-thirds grid.
        final float n = CropEdge.getSnapRadius() / 3.0f;
        // Example: left 100, right 400 and a width of 300 put the vertical lines at 200 and 300.
        canvas.drawLine(value + n, value2, value + n, value4, this.guidelinePaint);
        canvas.drawLine(value3 - n, value2, value3 - n, value4, this.guidelinePaint);
        final float n2 = CropEdge.getFrameSize() / 3.0f;
        canvas.drawLine(value, value2 + n2, value3, value2 + n2, this.guidelinePaint);
        canvas.drawLine(value, value4 - n2, value3, value4 - n2, this.guidelinePaint);
    }

    /**
     * Sets the frame edges from the rect, trimmed to the target ratio in fixed mode and copied
     * as-is otherwise.
     */
    public final void updateEdges(final RectF rectF) {
        if (this.fixedAspectRatio) {
            this.fitToAspect(rectF);
        }
        else {
            // Both insets evaluate to zero, so in free mode the frame matches the rect exactly.
            final float n = rectF.width() * 0.0f;
            final float n2 = rectF.height() * 0.0f;
            CropEdge.LEFT.setValue(rectF.left + n);
            CropEdge.TOP.setValue(rectF.top + n2);
            CropEdge.RIGHT.setValue(rectF.right - n);
            CropEdge.BOTTOM.setValue(rectF.bottom - n2);
        }
    }

    /**
     * Redraws only when a handle was active, so repeated up events cause no extra draws.
     */
    public final void clearActiveHandle() {
        if (this.activeHandle != null) {
            this.invalidate();
            this.activeHandle = null;
        }
    }

    /**
     * Draws a filled circle on each frame corner; the one matching activeIndex is drawn at 2.5
     * times cornerRadius.
     */
    public final void drawHandles(final Canvas canvas) {
        final float value = CropEdge.LEFT.getValue();
        final float value2 = CropEdge.TOP.getValue();
        final float value3 = CropEdge.RIGHT.getValue();
        final float value4 = CropEdge.BOTTOM.getValue();
        final int activeIndex = this.activeIndex;
        final float n = 2.5f;
        final float cornerRadius = this.cornerRadius;
        // Example: cornerRadius 8 gives 20 for the grabbed corner and 8 for the rest.
        canvas.drawCircle(value, value2, (float)((activeIndex == 1) ? (2.5f * cornerRadius) : cornerRadius), this.cornerPaint);
        final int activeIndex2 = this.activeIndex;
        final float cornerRadius2 = this.cornerRadius;
        canvas.drawCircle(value3, value2, (float)((activeIndex2 == 2) ? (2.5f * cornerRadius2) : cornerRadius2), this.cornerPaint);
        final int activeIndex3 = this.activeIndex;
        final float cornerRadius3 = this.cornerRadius;
        canvas.drawCircle(value, value4, (float)((activeIndex3 == 3) ? (2.5f * cornerRadius3) : cornerRadius3), this.cornerPaint);
        final int activeIndex4 = this.activeIndex;
        final float cornerRadius4 = this.cornerRadius;
        float n2 = cornerRadius4;
        if (activeIndex4 == 4) {
            n2 = cornerRadius4 * n;
        }
        canvas.drawCircle(value3, value4, n2, this.cornerPaint);
    }

    /**
     * Stroked with borderPaint, so only the outline is drawn over the image.
     */
    public final void drawFrame(final Canvas canvas) {
        canvas.drawRect(CropEdge.LEFT.getValue(), CropEdge.TOP.getValue(), CropEdge.RIGHT.getValue(), CropEdge.BOTTOM.getValue(), this.borderPaint);
    }

    /**
     * Stores the target ratio and, only in fixed mode, resets the frame to the image bounds at
     * that ratio; in free mode the values wait for the next switch to fixed mode.
     */
    public final void setAspectRatio(final int aspectW, final int aspectH) {
        if (aspectW > 0 && aspectH > 0) {
            this.aspectW = aspectW;
            this.aspectH = aspectH;
            if (this.fixedAspectRatio) {
                this.invalidate();
                this.requestLayout();
                this.updateEdges(this.cropRect = this.getBitmapRect());
            }
            return;
        }
        throw new IllegalArgumentException(StringDecoder.decode("IgtXOwIVSkowGUELSiUIAh4ZJwwVA1Z1GwAGTDBNFQUZNE0PH1Q3CBNKVTAeEkpNPQwPSlYnTQQbTDQBQR5WdV1P").toString());
    }

    /**
     * Maps the frame to pixels of the displayed bitmap, scales that region to the listener's
     * full-size image, and delivers the cut bitmap; every exception ends in the crop_min message.
     */
    public final void crop() {
        try {
            final Rect croppedImage = this.getCroppedImage();
            if (croppedImage == null) {
                return;
            }
            if (this.listener != null) {
                final Bitmap currentImage = this.listener.getCurrentImage();
                if (currentImage != null) {
                    final int height = currentImage.getHeight();
                    final int width = currentImage.getWidth();
                    Drawable current;
                    if (this.imageView != null) {
                        current = this.imageView.getDrawable();
                    }
                    else {
                        current = null;
                    }
                    if (current != null) {
                        current = current.getCurrent();
                    }
                    else {
                        current = null;
                    }
                    final Bitmap bitmap = ((BitmapDrawable)current).getBitmap();
                    // Scales each value from displayed-bitmap pixels to full-image pixels,
                    // multiplying before the integer division so small values are not truncated to
                    // zero; example: left 200 on a 1000 px display of a 4000 px image gives 800.
                    final int n = croppedImage.top * height / bitmap.getHeight();
                    final int n2 = croppedImage.left * width / bitmap.getWidth();
                    final int n3 = croppedImage.right * width / bitmap.getWidth();
                    final int n4 = croppedImage.bottom * height / bitmap.getHeight();
                    Object o;
                    try {
                        // Bitmap.createBitmap throws IllegalArgumentException for a zero size or a
                        // region past the source edges, which the outer catch reports with
                        // crop_min.
                        o = Bitmap.createBitmap(currentImage, n2, n, n3, n4);
                    }
                    catch (OutOfMemoryError outOfMemoryError) {
                        // The fallback passes n3 and n4 as the size and delivers the copy. It
                        // shows a warning and returns only when the copy also fails.
                        o = this.copyBitmap(n3, n4, currentImage, n2, n);
                        if (o == null && this.listener != null) {
                            this.listener.setImagePath(this.getContext().getString(R.string.low_memory_warning));
                        }
                        if (o == null) {
                            return;
                        }
                    }
                    if (this.listener != null) {
                        this.listener.setCroppedBitmap((Bitmap)o);
                    }
                }
            }
        }
        catch (Exception ex) {
            // Also reached when there is no drawable, because getBitmap is then called on null.
            if (this.listener != null) {
                this.listener.setImagePath(this.getContext().getString(R.string.crop_min));
            }
        }
    }

    /**
     * Builds the four paints from resource dimensions and colours; the crop frame starts empty
     * until setFixedAspectRatio or setAspectRatio resets it.
     */
    public CropBoundsOverlayView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        (this.borderPaint = new Paint()).setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(this.getResources().getDimension(R.dimen.crop_border_thickness));
        this.borderPaint.setColor(ContextCompat.getColor(context, R.color.white_translucent));
        (this.guidelinePaint = new Paint()).setStyle(Paint.Style.STROKE);
        this.guidelinePaint.setStrokeWidth(this.getResources().getDimension(R.dimen.crop_guideline_thickness));
        this.guidelinePaint.setColor(ContextCompat.getColor(context, R.color.white_translucent));
        (this.cornerPaint = new Paint()).setAntiAlias(true);
        this.cornerPaint.setStyle(Paint.Style.FILL);
        this.cornerPaint.setStrokeWidth(this.getResources().getDimension(R.dimen.corner_thickness));
        this.cornerPaint.setColor(ContextCompat.getColor(context, R.color.corner));
        // Gives the corner circles a translucent shadow, its radius and x and y offsets read from
        // resource dimensions.
        this.cornerPaint.setShadowLayer(this.getResources().getDimension(R.dimen.corner_thickness_shadow), this.getResources().getDimension(R.dimen.corner_thickness_shadow_move), this.getResources().getDimension(R.dimen.corner_thickness_shadow_move), ContextCompat.getColor(context, R.color.black_translucent));
        (this.dimPaint = new Paint()).setStyle(Paint.Style.FILL);
        this.dimPaint.setStrokeWidth(this.getResources().getDimension(R.dimen.corner_thickness));
        this.dimPaint.setColor(ContextCompat.getColor(context, R.color.black_translucent));
        this.cornerRadius = this.getResources().getDimension(R.dimen.corner_radius);
        this.targetRadius = this.getResources().getDimension(R.dimen.target_radius);
        this.snapRadius = this.getResources().getDimension(R.dimen.snap_radius);
        this.cropRect = new RectF();
        this.lastTouch = new PointF();
        // The ratio defaults to 1:1 so getTargetAspectRatio never divides by zero before
        // setAspectRatio is called.
        this.aspectW = 1;
        this.aspectH = 1;
        this.activeIndex = -1;
    }
}
