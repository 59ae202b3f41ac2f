/*
 * Shows a mask bitmap letterboxed inside the view and lets the user drag, pinch-scale and rotate a
 * photo and overlay layer that is composited against it. setBitmap installs the mask and either
 * uses it directly as the result layer or starts loadMaskAsync, which hands the mask to Album and,
 * on success, runs setRegMask to build a red-tinted result bitmap off the UI thread. onDraw and
 * buildPreview share one layer order: mask, result with DST_ATOP, then the photo behind via
 * DST_OVER, then the mask again on top. The same matrix drives both; buildPreview rescales it from
 * view coordinates into mask-bitmap coordinates.
 */
package app.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import bolts.Task;

import DefaultSource.collections.ColorArrays;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import app.base.common.core.camera.dialog.Album;
import app.base.common.StringDecoder;
import app.cache.model3.PhotoEntry;

public final class MaskImageView2 extends View {

    /**
     * When null, or of the type tested in onDraw, only the mask is drawn and the photo layers are
     * skipped; setPhoto sets it and reset clears it.
     */
    public PhotoEntry photo;

    /**
     * Its size fixes the preview bitmap's size and the letterbox aspect ratio in onDraw; setBitmap
     * replaces it.
     */
    public Bitmap maskSource;
    /**
     * Either the mask itself (setBitmap with isUse true) or the tinted bitmap built by setRegMask;
     * when non-null, the photo is drawn behind it and the mask is redrawn on top.
     */
    public Bitmap resultBitmap;
    public Bitmap photoBitmap;
    public Bitmap overlayBitmap;

    /**
     * ACTION_DOWN sets 1, ACTION_POINTER_DOWN sets 2, and any action other than down, pointer-down
     * and move sets -1, so moves are ignored until the next down.
     */
    public int touchMode = 1;//模式1为拖动 模式2为缩放

    public float startDistance = 0.0F;
    public float startAngle = 0.0F;

    /**
     * Scratch pair reused on each two-finger move to map the rotation pivot through the matrix.
     */
    public final float[] point = new float[2];

    /**
     * Pivot in the photo's own coordinates, derived in setPhoto as the letterbox centre minus the
     * initial translation, so rotation turns about where that centre landed on the photo.
     */
    public float offsetX;
    public float offsetY;

    public final PointF midPoint = new PointF();

    public float touchStartX;

    public float touchStartY;
    /**
     * Letterboxed area where the mask is drawn; left empty by setBitmap and recomputed lazily in
     * the next onDraw.
     */
    public final Rect viewRect = new Rect();
    public final Rect bitmapRect = new Rect();
    public final Paint paint = new Paint();
    public final PorterDuffXfermode dstAtop = new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP);
    public final PorterDuffXfermode dstOver = new PorterDuffXfermode(PorterDuff.Mode.DST_OVER);
    public final Matrix matrix = new Matrix();
    /**
     * Snapshot taken at each down and pointer-down; every move restarts from it so the gesture
     * deltas are not compounded.
     */
    public final Matrix savedMatrix = new Matrix();
    /**
     * Shared scratch for getScale and buildPreview; buildPreview overwrites its entries with the
     * rescaled values.
     */
    public final float[] matrixValues = new float[9];

    /**
     * Copies pixels of the given bitmap into an array sized by the mask and recolours them red
     * while keeping alpha, off the UI thread; the result is then intersected with the mask on the
     * UI thread and stored in resultBitmap.
     */
    private void setRegMask(Bitmap dstBitmap) {
        Bitmap maskBitmap = maskSource;
        if (maskBitmap == null) return;
        Task.callInBackground(() -> {
                    int maskWidth = maskBitmap.getWidth();
                    int maskHeight = maskBitmap.getHeight();
                    int[] pixels = new int[maskWidth * maskHeight];
                    if (dstBitmap != null) {
                        dstBitmap.getPixels(pixels, 0, dstBitmap.getWidth(), 0, 0, dstBitmap.getWidth(), dstBitmap.getHeight());
                    }
                    boolean hasMask = false;
                    for (int i = 0, size = pixels.length; i < size; i++) {

                        int alpha = Color.alpha(pixels[i]);

                        // Only a pixel with alpha above 200 counts as real mask content; without
                        // one, null is returned and resultBitmap keeps its previous value.
                        if (alpha > 200) hasMask = true;

                        // For example, alpha 100 becomes red at alpha 100, while alpha 15 becomes
                        // fully transparent.
                        pixels[i] = alpha > 20 ? Color.argb(alpha, 0xFF, 0x00, 0x00) : Color.argb(0, 0xFF, 0x00, 0x00);
                    }
                    if (hasMask) {

                        return Bitmap.createBitmap(pixels, maskBitmap.getWidth(), maskBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    }
                    return null;
                }
        ).continueWith(task -> {

            // Runs on the UI thread, so resultBitmap is only assigned there and postInvalidate
            // triggers the redraw.
            Bitmap resultMaskBitmap = task.getResult();

            if (resultMaskBitmap != null) {
                if (resultMaskBitmap.hasAlpha()) {
                    Bitmap intersectionBitmap = Bitmap.createBitmap(resultMaskBitmap.getWidth(), resultMaskBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    if (intersectionBitmap != null) {
                        // Clears any xfermode left by an earlier draw so the mask is copied
                        // plainly first.
                        paint.reset();

                        Canvas tempCanvas = new Canvas(intersectionBitmap);

                        tempCanvas.drawBitmap(maskBitmap, 0, 0, paint);

                        // DST_IN keeps the mask's pixels only where the red bitmap has alpha,
                        // scaled by that alpha.
                        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

                        tempCanvas.drawBitmap(resultMaskBitmap, 0, 0, paint);

                        resultBitmap = intersectionBitmap;

                        // The red bitmap has been drawn into the intersection and is not used
                        // again.
                        resultMaskBitmap.recycle();

                        postInvalidate();
                    }
                } else {
                    resultBitmap = resultMaskBitmap;
                    postInvalidate();
                }


            }
            return Unit.INSTANCE;
        }, Task.UI_THREAD_EXECUTOR);

    }

    /**
     * Renders the same composition as onDraw into a new bitmap at the mask's full resolution;
     * returns null when there is no mask or neither photo nor overlay is set.
     */
    public Bitmap buildPreview() {

        if ((photoBitmap == null && overlayBitmap == null) || maskSource == null) {
            return null;
        }

        Bitmap bitmap = Bitmap.createBitmap(maskSource.getWidth(), maskSource.getHeight(), Bitmap.Config.ARGB_8888);

        if (bitmap == null) return null;

        Canvas tempCanvas = new Canvas(bitmap);

        paint.reset();

        // An offscreen layer keeps the xfermodes working only against what is drawn here.
        int saveCount = tempCanvas.saveLayer(0, 0, maskSource.getWidth() * 1f, maskSource.getHeight() * 1f, null);

        tempCanvas.drawBitmap(maskSource, 0, 0, paint);

        if (resultBitmap != null) {
            paint.setXfermode(dstAtop);

            tempCanvas.drawBitmap(resultBitmap, 0, 0, paint);

            // DST_OVER makes the photo land behind the mask and result pixels already in the
            // layer.
            paint.setXfermode(dstOver);
        }

        tempCanvas.save();

        // map the on-screen matrix into mask bitmap coordinates
        float newScale = (1f * maskSource.getWidth()) / viewRect.width();

        matrix.getValues(matrixValues);

        float[] values = matrixValues;

        // For example, with a 1000-pixel-wide mask shown in a 500-pixel-wide viewRect, newScale is
        // 2, so a view scale of 0.8 becomes 1.6.
        values[0] = values[0] * newScale;

        // The y scale is set equal to the rescaled x scale rather than rescaled separately.
        values[4] = values[0];

        // Translations are moved from view origin to letterbox origin first; a translateX of 300
        // with viewRect.left 0 becomes 600.
        values[2] = (values[2] - viewRect.left) * newScale;

        values[5] = (values[5] - viewRect.top) * newScale;

        values[1] = values[1] * newScale;

        values[3] = values[3] * newScale;

        Matrix previewMatrix = new Matrix();
        previewMatrix.setValues(values);

        if (photoBitmap != null) {
            tempCanvas.drawBitmap(photoBitmap, previewMatrix, paint);
        }

        if (overlayBitmap != null) {
            // A null paint draws with the default source-over mode, so the overlay sits on top
            // instead of behind.
            tempCanvas.drawBitmap(overlayBitmap, previewMatrix, null);
        }

        tempCanvas.restore();

        if (resultBitmap != null) tempCanvas.drawBitmap(maskSource, 0, 0, paint);

        tempCanvas.restoreToCount(saveCount);

        return bitmap;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Masking with 0xFF drops the pointer index so multi-touch actions match their base
        // constants.
        switch (e.getAction() & 0xFF) {
            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(matrix);
                touchStartX = e.getX();
                touchStartY = e.getY();
                touchMode = 1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                touchMode = 2;//记录模式为2，代表缩放模式
                savedMatrix.set(matrix);
                startDistance = getFingerDistance(e);
                startAngle = getFingerAngle(e);
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == 1) {//移动模式
                    matrix.set(savedMatrix);
                    matrix.postTranslate(e.getX() - touchStartX, e.getY() - touchStartY);
                    invalidate();
                } else if (touchMode == 2) {//缩放和旋转模式
                    // Ratio against the distance at pointer-down, so a spread from 100 to 150
                    // pixels gives 1.5.
                    float scale = getFingerDistance(e) / startDistance;
                    float degrees = (getFingerAngle(e) - startAngle) % 360;

                    updateMidPoint(e);
                    matrix.set(savedMatrix);

                    point[0] = offsetX;
                    point[1] = offsetY;
                    // Maps the pivot from photo coordinates into current screen coordinates for
                    // postRotate.
                    matrix.mapPoints(point);

                    matrix.postRotate(degrees, point[0], point[1]);
                    float currentScale = Math.abs(getScale(matrix));
                    // Reads the matrix's x-scale entry and only allows growth below 5 and
                    // shrinking above 0.2.
                    if ((scale > 1 && Math.abs(currentScale) < 5) ||
                            (scale < 1 && Math.abs(currentScale) > 0.2F)) {

                        matrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    }
                    invalidate();
                }
                break;
            default:
                touchMode = -1;
                return false;
        }
        return true;
    }


    /**
     * Distance between pointers 0 and 1, or 0 with fewer than two; points 3 and 4 pixels apart on
     * each axis give 5.
     */
    public float getFingerDistance(MotionEvent e) {
        float distance = 0;

        if (e.getPointerCount() >= 2) {
            double x0 = e.getX() * 1.0d;
            double x1 = e.getX(1) * 1.0d;
            double y0 = e.getY() * 1.0d;
            double y1 = e.getY(1) * 1.0d;
            double offsetX = Math.pow(x0 - x1, 2.0d);
            double offsetY = Math.pow(y0 - y1, 2.0d);
            distance = (float) Math.sqrt(offsetX + offsetY);
        }

        return distance;
    }

    /**
     * Angle in degrees of the line from pointer 1 to pointer 0, from atan2, in the range -180 to
     * 180; 0 with fewer than two pointers.
     */
    public float getFingerAngle(MotionEvent e) {
        float angle = 0;

        if (e.getPointerCount() >= 2) {
            double x0 = e.getX() * 1.0d;
            double x1 = e.getX(1) * 1.0d;
            double y0 = e.getY() * 1.0d;
            double y1 = e.getY(1) * 1.0d;

            double radian = Math.atan2(y0 - y1, x0 - x1);
            angle = (float) Math.toDegrees(radian);
        }

        return angle;
    }

    /**
     * Reads pointers 0 and 1 without checking the count, so it is only called in two-finger mode.
     */
    public void updateMidPoint(MotionEvent event) {

        float x0 = event.getX(0);
        float x1 = event.getX(1);
        float y0 = event.getY(0);
        float y1 = event.getY(1);

        midPoint.set((x0 + x1) / 2, (y0 + y1) / 2);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (maskSource == null) return;

        // Fits the mask's aspect ratio into the view: for a 1080x1920 view and a square mask, p is
        // about 1.78 > 1, so viewOffsetY is 420 and viewRect is 0,420,1080,1500.
        if (viewRect.isEmpty()) {
            float ratio = maskSource.getHeight() * 1f / maskSource.getWidth();

            int height = getBottom() - getTop();

            int width = getRight() - getLeft();

            float p = height * 1f / width;

            if (p <= ratio) {
                int viewOffsetX = (int) ((width - height / ratio) / 2);
                viewRect.set(viewOffsetX, 0, width - viewOffsetX, height);
            } else {
                int viewOffsetY = (int) ((height - width * ratio) / 2);
                viewRect.set(0, viewOffsetY, width, height - viewOffsetY);
            }
        }
        paint.reset();

        // Only the area outside the saved layer keeps this white; the layer itself starts
        // transparent.
        canvas.drawColor(Color.WHITE);

        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);

        canvas.drawBitmap(maskSource, bitmapRect, viewRect, paint);

        // For a missing photo, or for this photo type, only the mask is shown. The layer is
        // restored before the early return.
        if (photo == null || Intrinsics.areEqual(photo != null ? photo.getType() : null, StringDecoder.decode("LhhQMgQPC1U="))) {
            canvas.restoreToCount(saveCount);
            return;
        }


        if (resultBitmap != null) {

            paint.setXfermode(dstAtop);

            canvas.drawBitmap(resultBitmap, bitmapRect, viewRect, paint);

            paint.setXfermode(dstOver);
        }

        canvas.save();
        // Keeps the photo and overlay inside the letterbox even when dragged beyond it.
        canvas.clipRect(viewRect);
        if (photoBitmap != null) {
            canvas.drawBitmap(photoBitmap, matrix, paint);
        }
        if (overlayBitmap != null) {
            canvas.drawBitmap(overlayBitmap, matrix, null);
        }
        canvas.restore();
        if (resultBitmap != null)
            canvas.drawBitmap(maskSource, bitmapRect, viewRect, paint);
        canvas.restoreToCount(saveCount);

    }

    public MaskImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * Does nothing when the same bitmap is passed again; otherwise the mask is replaced and the
     * layout is reset.
     */
    public void setBitmap(Bitmap srcBitmap, boolean isUse) {
        if (!Intrinsics.areEqual(maskSource, srcBitmap)) {
            maskSource = srcBitmap;
            viewRect.setEmpty();
            bitmapRect.setEmpty();
            bitmapRect.set(0, 0, maskSource.getWidth(), maskSource.getHeight());
            // isUse false builds the result layer asynchronously; true uses the mask itself as the
            // result.
            if (!isUse) {
                loadMaskAsync();
            } else {
                resultBitmap = srcBitmap;
            }
        }
    }

    public void loadMaskAsync() {

        Bitmap bitmap = maskSource;

        if (bitmap == null) {
            return;
        }

        // Adapts the three-argument callback from Album; only a true first argument passes the
        // returned bitmap on to setRegMask.
        final class MaskResultCallback extends Lambda implements Function3 {

            MaskResultCallback() {
                super(3);
            }

            @Override
            public Object invoke(Object success, Object bytes, Object result) {
                onResult((Boolean) success, (byte[]) bytes, (Bitmap) result);
                return Unit.INSTANCE;
            }

            public void onResult(boolean z, byte[] bytes, Bitmap bitmap) {
                if (z) {
                    MaskImageView2.this.setRegMask(bitmap);
                }

            }
        }

        Album.INSTANCE.processBitmap(maskSource, new MaskResultCallback());


    }

    /**
     * Ignores an equal entry; otherwise decodes both files, centres the first available bitmap in
     * the view and shrinks it to 0.8 about the view centre.
     */
    public void setPhoto(PhotoEntry photoEntry) {

        if (Intrinsics.areEqual(photo, photoEntry)) return;

        photo = photoEntry;

        // decodeFile returns null for a missing or undecodable file, so either layer may be
        // absent.
        photoBitmap = BitmapFactory.decodeFile(photoEntry.getPhotoPath());

        overlayBitmap = BitmapFactory.decodeFile(photoEntry.getOverlayPath());

        matrix.reset();

        ColorArrays.fill(matrixValues, 0.0F, 0, 0, 6, null);

        Bitmap bitmap = photoBitmap;

        if (bitmap == null) bitmap = overlayBitmap;

        if (bitmap != null) {
            // For example, a 1080-wide view and an 800-wide photo give dx 140.
            float dx = (getWidth() - bitmap.getWidth()) / 2f;
            float dy = (getHeight() - bitmap.getHeight()) / 2f;
            matrix.postTranslate(dx, dy);

            // Uses viewRect as computed by the last onDraw; it is empty until the first draw after
            // setBitmap.
            offsetX = viewRect.centerX() - dx;
            offsetY = viewRect.centerY() - dy;
        }

        matrix.postScale(0.8f, 0.8f, getWidth() / 2f, getHeight() / 2f);

        invalidate();
    }

    /**
     * Returns the x-scale entry, which under rotation mixes scale and angle.
     */
    public float getScale(Matrix matrix) {
        matrix.getValues(matrixValues);
        return matrixValues[0];
    }

    /**
     * Hides the view and frees the photo layers; the mask and result bitmaps are left in place.
     */
    public void reset() {

        setVisibility(GONE);

        if (photoBitmap != null) {
            photoBitmap.recycle();
        }

        photoBitmap = null;

        if (overlayBitmap != null) {
            overlayBitmap.recycle();
        }

        overlayBitmap = null;

        matrix.reset();

        ColorArrays.fill(matrixValues, 0.0F, 0, 0, 6, null);

        photo = null;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

}
