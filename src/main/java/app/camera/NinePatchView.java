/*
 * Cuts one source bitmap into eight pieces (four corners and four edges), then builds a larger
 * bitmap with the corners at its corners, the edges tiled between them and the scaled bitmap in
 * the middle, and draws that result letterboxed into the view. setSource cuts the pieces on a
 * background thread. Under the view's monitor it sets the target width and height and empties
 * dstRect. onDraw, synchronized on the same monitor, fits dstRect to the view and calls
 * composePieces once, which recycles the pieces. setScaledBitmap must come before setSource,
 * because the size is only derived when scaledBitmap is already set.
 */
package app.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import bolts.Task;

import java.util.ArrayList;

import DefaultSource.collections.ColorArrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.ui.BaseEditorFragment.impl.concurrent.executor.tasks.Callback2;
import app.ui.BaseEditorFragment.graphics.bitmap.ScreenUtils;

public final class NinePatchView extends View {
    
    /**
     * Supplies the image, the four-entry padding, insets and offsets arrays, and a kind code that
     * hides the view.
     */
    public Callback2 source;
    
    /**
     * Exactly eight pieces in the order set in setSource; onDraw composes only when all eight are
     * present, and composePieces recycles and empties the list.
     */
    public ArrayList<Bitmap> pieces = new ArrayList<Bitmap>(8);
    public Bitmap scaledBitmap;
    /**
     * srcRect covers the whole composed bitmap; dstRect is its letterboxed place in the view, and
     * an empty dstRect tells onDraw to recompute it.
     */
    public final Rect dstRect = new Rect();
    public final Rect srcRect = new Rect();
    
    /**
     * True while the background task rewrites pieces, so onDraw does not compose from a
     * half-filled list.
     */
    public boolean loading;
    
    /**
     * Size of the composed bitmap: the scaled bitmap plus the scaled padding on each side.
     */
    public int width;
    public int height;
    
    /**
     * Clamps for setScaledBitmap taken from the screen size; they stay zero if the size is
     * unavailable.
     */
    public int maxWidth;
    public int maxHeight;
    public int minWidth;
    public int minHeight;
    
    public Bitmap composed;
    public final Paint paint = new Paint();
    /**
     * DST_OVER draws new pixels beneath existing ones, so pieces drawn earlier win wherever pieces
     * overlap.
     */
    public final PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OVER);
    
    public NinePatchView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        
        initLimits();
    }
    
    @Override
    public synchronized void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Fast path once composition has happened; the pieces are already recycled by then.
        if (composed != null && !dstRect.isEmpty() && !srcRect.isEmpty()) {
            if (composed != null) canvas.drawBitmap(composed, srcRect, dstRect, null);
            return;
        }
        if (pieces.size() == 8 && !loading) {
            if (dstRect.isEmpty()) {
                final float aspectRatio = 1.0f * height / width;
                final int maxHeight = getBottom() - getTop();
                final int maxWidth = getRight() - getLeft();
                // Fits width x height inside the view while keeping its ratio. For a 1000x2000
                // view and a 500x500 result, 2.0 > 1.0, so offsetY = (2000 - 1000) / 2 = 500 and
                // dstRect = (0, 500, 1000, 1500).
                if (1.0f * maxHeight / maxWidth <= aspectRatio) {
                    final int offsetX = (int) ((maxWidth - maxHeight / aspectRatio) / 2);
                    dstRect.set(offsetX, 0, maxWidth - offsetX, maxHeight);
                } else {
                    final int offsetY = (int) ((maxHeight - maxWidth * aspectRatio) / 2);
                    dstRect.set(0, offsetY, maxWidth, maxHeight - offsetY);
                }
            }
            composePieces();
            if (composed != null) canvas.drawBitmap(composed, srcRect, dstRect, null);
        }
    }
    
    public final void setSource(final Callback2 source) {
        // An equal source keeps the current pieces and result; any other source drops the composed
        // bitmap before cutting new pieces.
        if (Intrinsics.areEqual(this.source, source)) return;
        this.composed = null;
        this.source = source;
        if (source.getKind() == 1500000) {
            setVisibility(GONE);
        } else {
            if (getVisibility() != View.VISIBLE) setVisibility(View.VISIBLE);
            Task.callInBackground(() -> {
                Bitmap bitmap = source.getBitmap();
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeFile(source.getPath());
                    if (bitmap == null) return Unit.INSTANCE;
                }
                // Shares the monitor with onDraw, so a draw never sees pieces, width or srcRect in
                // mid-update.
                synchronized (NinePatchView.this) {
                loading = true;
                
                float factor = 1.0f;
                if (scaledBitmap != null) {
                    int minSize = Math.min(scaledBitmap.getWidth(), scaledBitmap.getHeight());
                    // Scales the pieces by the scaled bitmap's shorter side over the source width.
                    // For a 600x400 scaled bitmap, a 200-wide source and padding {10, 20, 10, 20}:
                    // factor = 2, width = 600 + 20 + 20 = 640, height = 400 + 40 + 40 = 480.
                    factor = 1.0f * minSize / bitmap.getWidth();
                    width = (int) (scaledBitmap.getWidth() + source.getPadding()[0] * factor + source.getPadding()[2] * factor);
                    height = (int) (scaledBitmap.getHeight() + source.getPadding()[1] * factor + source.getPadding()[3] * factor);
                    srcRect.set(0, 0, width, height);
                    // Emptied so the next onDraw re-fits dstRect to the new size.
                    dstRect.setEmpty();
                }
                
                final Matrix matrix = new Matrix();
                matrix.setScale(factor, factor);
                
                pieces.clear();
                // left top
                pieces.add(Bitmap.createBitmap(bitmap, 0, 0, source.getInsets()[1], source.getInsets()[0], matrix, false));
                // right top
                pieces.add(Bitmap.createBitmap(bitmap, source.getInsets()[1] + source.getOffsets()[1], 0, bitmap.getWidth() - source.getInsets()[1] - source.getOffsets()[1], source.getInsets()[2], matrix, false));
                // right bottom
                pieces.add(Bitmap.createBitmap(bitmap, source.getInsets()[3] + source.getOffsets()[3], source.getInsets()[2] + source.getOffsets()[2], bitmap.getWidth() - source.getInsets()[3] - source.getOffsets()[3], bitmap.getHeight() - source.getInsets()[2] - source.getOffsets()[2], matrix, false));
                // left bottom
                pieces.add(Bitmap.createBitmap(bitmap, 0, source.getInsets()[0] + source.getOffsets()[0], source.getInsets()[3], bitmap.getHeight() - source.getInsets()[0] - source.getOffsets()[0], matrix, false));
                // left
                pieces.add(Bitmap.createBitmap(bitmap, 0, source.getInsets()[0], source.getPadding()[0], source.getOffsets()[0], matrix, false));
                // top
                pieces.add(Bitmap.createBitmap(bitmap, source.getInsets()[1], 0, source.getOffsets()[1], source.getPadding()[1], matrix, false));
                // right
                pieces.add(Bitmap.createBitmap(bitmap, bitmap.getWidth() - source.getPadding()[2], source.getInsets()[2], source.getPadding()[2], source.getOffsets()[2], matrix, false));
                // bottom
                pieces.add(Bitmap.createBitmap(bitmap, source.getInsets()[3], bitmap.getHeight() - source.getPadding()[3], source.getOffsets()[3], source.getPadding()[3], matrix, false));
                
                // The source bitmap is no longer needed once the pieces are cut, and the source's
                // decoded reference is dropped.
                bitmap.recycle();
                source.setDecodedBitmap(null);
                loading = false;
                }
                // Redraw is requested from the background thread after the lock is released;
                // onDraw then composes.
                postInvalidate();
                return Unit.INSTANCE;
            });
        }
    }
    
    /**
     * Hides the view and hands back the composed bitmap without recycling it, so the caller takes
     * ownership.
     */
    public final Bitmap release() {
        setVisibility(View.GONE);
        source = null;
        return composed;
    }
    
    public final void clear() {
        setVisibility(View.GONE);
        // Unlike release, frees the composed bitmap here.
        if (composed != null) composed.recycle();
        composed = null;
        source = null;
    }
    
    public final void setScaledBitmap(Bitmap _scaledBitmap) {
        if (!Intrinsics.areEqual(scaledBitmap, _scaledBitmap)) {
            // Checks run in order and at most one applies. With limits from a 1080x1920 screen
            // (max 2160x3840), a 3000x1500 bitmap becomes 2160 x (2160*1500/3000) = 2160x1080.
            // Upscaling applies only when both sides are below the minimums.
            if (_scaledBitmap.getWidth() > maxWidth) _scaledBitmap = Bitmap.createScaledBitmap(_scaledBitmap, maxWidth, maxWidth * _scaledBitmap.getHeight() / _scaledBitmap.getWidth(), false);
            else if (_scaledBitmap.getHeight() > maxHeight) _scaledBitmap = Bitmap.createScaledBitmap(_scaledBitmap, maxHeight * _scaledBitmap.getWidth() / _scaledBitmap.getHeight(), maxHeight, false);
            else if (_scaledBitmap.getWidth() < minWidth && _scaledBitmap.getHeight() < minHeight) _scaledBitmap = Bitmap.createScaledBitmap(_scaledBitmap, minWidth, minWidth * _scaledBitmap.getHeight() / _scaledBitmap.getWidth(), false);
            scaledBitmap = _scaledBitmap;
            // Forces a new composition, but width, height and the pieces change only on a later
            // setSource.
            composed = null;
        }
    }
    
    public final void initLimits() {
        Point point = ScreenUtils.getRealScreenSize(getContext());
        if (point != null) {
            // Twice the screen size in each direction for the upper bound, a third of it for the
            // lower bound.
            maxWidth = 2 * point.x;
            maxHeight = 2 * point.y;
            minWidth = (1 * point.x) / 3;
            minHeight = (1 * point.y) / 3;
        }
    }
    
    public final void composePieces() {
        // Zero size means setSource ran without a scaled bitmap, so nothing is built.
        if (width <= 0 || height <= 0) return;
        composed = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(composed);
        
        canvas.drawBitmap(pieces.get(0), 0, 0, null);
        // The top-left corner is drawn plainly, and everything after goes beneath what is already
        // drawn.
        paint.setXfermode(xfermode);
        canvas.drawBitmap(pieces.get(1), width - pieces.get(1).getWidth(), 0, paint);
        canvas.drawBitmap(pieces.get(3), 0, height - pieces.get(3).getHeight(), paint);
        canvas.drawBitmap(pieces.get(2), width - pieces.get(2).getWidth(), height - pieces.get(2).getHeight(), paint);
        
        // Tile count is the gap between the corners over the tile width, rounded up. For width
        // 640, corners 40 wide and a 30-wide top piece this is ceil(560 / 30) = 19, and any
        // overshoot lands beneath the right corner.
        for (int i : ColorArrays.range(0, (int) Math.ceil((float) (width - pieces.get(0).getWidth() - pieces.get(1).getWidth()) / (float) pieces.get(5).getWidth()))) {
            canvas.drawBitmap(pieces.get(5), 1.0f * pieces.get(0).getWidth() + i * pieces.get(5).getWidth(), 0, paint);
            canvas.drawBitmap(pieces.get(7), 1.0f * pieces.get(3).getWidth() + i * pieces.get(7).getWidth(), 1.0f * height - pieces.get(7).getHeight(), paint);
        }
        for (int i : ColorArrays.range(0, (int) Math.ceil((float) (height - pieces.get(0).getHeight() - pieces.get(3).getHeight()) / (float) pieces.get(4).getHeight()))) {
            canvas.drawBitmap(pieces.get(4), 0, 1.0f * pieces.get(0).getHeight() + i * pieces.get(4).getHeight(), paint);
            canvas.drawBitmap(pieces.get(6), 1.0f * width - pieces.get(6).getWidth(), 1.0f * pieces.get(1).getHeight() + i * pieces.get(6).getHeight(), paint);
        }
        
        // Placed just inside the left and top edges; through DST_OVER it goes beneath the frame
        // wherever they overlap.
        if (scaledBitmap != null) {
            canvas.drawBitmap(scaledBitmap, 1.0f * pieces.get(4).getWidth(), 1.0f * pieces.get(5).getHeight(), paint);
        }
        // The pieces are used once per setSource; after this the composed bitmap alone feeds
        // onDraw.
        for (Bitmap bitmap : pieces) {
            bitmap.recycle();
        }
        pieces.clear();
    }
}
