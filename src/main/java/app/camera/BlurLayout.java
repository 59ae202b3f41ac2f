/*
 * Draws a blur bitmap over a work rectangle fitted to an aspect ratio and cuts a clear circle or a
 * rotated band out of it where the user touches. setRatio must run after layout and before any
 * touch in modes 101 or 102, because it builds bounds and derives the default radius and size
 * limits from the view's width. onTouchEvent drags the centre with one finger, and with two
 * fingers it pinches to scale the radius or band height and twists to rotate the band. onDraw
 * reads the shared mode, enabled, centre, radius, lineHeight and angle fields to composite the
 * result.
 */
package app.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.lanbezo.camerahorcts.R;

public class BlurLayout extends FrameLayout {
    /**
     * DST_OUT erases the blur layer wherever the shape is painted, leaving a clear hole.
     */
    public PorterDuffXfermode clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

    public Bitmap blurBitmap;
    public Paint paint;
    public Rect srcRect = new Rect();
    public Rect bounds;
    public Rect rotateRect = new Rect();
    /**
     * ratio is height divided by width of the work area; startAngle is the finger angle that
     * corresponds to angle 0.
     */
    public float ratio = 1, touchX, touchY, centerX, centerY, startAngle;
    /**
     * moveCount counts consecutive jumpy single-finger moves; minSize and maxSize bound the
     * radius, and twice maxSize bounds lineHeight.
     */
    public int defaultRadius, mode, radius = 0, lastAction, moveCount = 0, lineHeight = 100, maxSize, minSize;
    public double lastDistance;
    public boolean enabled = false, pendingInit = false;
    public float angle;
    public OnMoveListener onMoveListener;

    public interface OnMoveListener {
        void onMove();
    }

    public BlurLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        // FrameLayout skips onDraw by default, so drawing has to be turned back on for the blur to
        // appear.
        setWillNotDraw(false);
    }

    public float getAngle() {
        return angle;
    }

    public float getCenterX() {
        return centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public int getLineHeight() {
        return lineHeight;
    }

    public int getRadius() {
        return radius;
    }

    public Rect getWorkRect() {
        return bounds;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 1: whole blur bitmap, 101: circular cut-out, 102: linear band cut-out
        switch (mode) {
            case 101:
                if (enabled) {
                    drawCircleBlur(canvas);
                }
                break;
            case 1:
                if (enabled) {
                    paint.setXfermode(null);
                    drawBlurBitmap(canvas, paint);
                }
                break;
            case 102:
                if (enabled) {
                    drawRectBlur(canvas);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Modes 0 and 1 have nothing to move, so touches pass through to other views.
        if (mode == 0 || mode == 1) {
            return false;
        }

        // Each event overwrites this field, so the delayed hide in ACTION_UP can tell whether a
        // new gesture began.
        lastAction = event.getActionMasked();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                enabled = true;
                touchX = event.getX();
                touchY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() > 1) {
                    touchX = (event.getX(0) + event.getX(1)) / 2;
                    touchY = (event.getY(0) + event.getY(1)) / 2;
                    if (trySetCenter(touchX, touchY)) {
                        // A zero startAngle marks the first twist. Later twists subtract the
                        // current angle so the band continues from where it was instead of
                        // snapping back.
                        if (startAngle == 0) {
                            startAngle = angleBetween(event);
                        } else {
                            startAngle = angleBetween(event) - angle;
                        }
                        lastDistance = spanDistance(event);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (onMoveListener != null) {
                    onMoveListener.onMove();
                }
                // Hides the cut-out 300 ms after the finger lifts, unless another event has
                // arrived in the meantime.
                postDelayed(() -> {
                    enabled = lastAction != MotionEvent.ACTION_UP;
                    invalidate();
                }, 300);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1) {
                    // Sudden jumps are ignored unless they keep coming for several events
                    if ((!(Math.abs(touchY - event.getY()) > 80) && !(Math.abs(touchX - event.getX()) > 80)) || ++moveCount > 3) {
                        touchX = event.getX();
                        touchY = event.getY();
                        if (trySetCenter(touchX, touchY)) {
                            invalidate();
                            moveCount = 0;
                        }
                    }
                } else if (event.getPointerCount() >= 2) {
                    double distance = spanDistance(event);
                    touchX = (event.getX(0) + event.getX(1)) / 2;
                    touchY = (event.getY(0) + event.getY(1)) / 2;
                    if (trySetCenter(touchX, touchY)) {
                        // The angle is measured relative to the angle stored at pointer-down,
                        // which rotates the band by the twist.
                        angle = angleBetween(event) - startAngle;
                        // The scale is the ratio of finger spans between events. A span of 300
                        // after 200 gives 1.5, so a radius of 200 becomes 300 before clamping.
                        float scale = (float) (distance / lastDistance);
                        switch (mode) {
                            case 101:
                                setRadius((int) (getRadius() * scale));
                                break;
                            case 102:
                                setLineHeight((int) (getLineHeight() * scale));
                                break;
                        }
                        // Storing the span makes each move scale from the previous event rather
                        // than from the gesture start.
                        lastDistance = distance;
                        invalidate();
                    }
                }
                break;
        }
        return true;
    }

    public void setBlurType(int type) {
        applyBlurType(type, true);
    }

    public void setDefaultRadius(int defaultRadius) {
        this.defaultRadius = defaultRadius;
        this.radius = defaultRadius;
        // The band height is set to a full diameter, so the band starts as wide as the circle.
        this.lineHeight = defaultRadius * 2;
    }

    public void setEnable(boolean enable) {
        enabled = enable;
    }

    public void setLineHeight(int lineHeight) {
        // Clamps to the range minSize to 2·maxSize; with a width of 1080 that is 108 to 1080.
        if (lineHeight < minSize) {
            this.lineHeight = minSize;
        } else if (lineHeight > maxSize * 2) {
            this.lineHeight = maxSize * 2;
        } else {
            this.lineHeight = lineHeight;
        }
        invalidate();
    }

    public void setOnMoveListener(OnMoveListener listener) {
        this.onMoveListener = listener;
    }

    public void setRadius(int radius) {
        // Clamps to the range minSize to maxSize; with a width of 1080 that is 108 to 540.
        if (radius < minSize)
            this.radius = minSize;
        else if (radius > maxSize)
            this.radius = maxSize;
        else
            this.radius = radius;
        invalidate();
    }

    public void applyBlurType(int newMode, boolean isViewRotated) {
        mode = newMode;
        // Shows the new effect for 500 ms as a preview, then hides it until the next touch.
        if (isViewRotated) {
            enabled = true;
            invalidate();
            postDelayed(() -> {
                enabled = false;
                invalidate();
            }, 500);
        }
    }

    public final void drawBlurBitmap(Canvas canvas, Paint paint) {
        if (blurBitmap == null) return;
        srcRect.set(0, 0, blurBitmap.getWidth(), blurBitmap.getHeight());
        // Stretches the whole bitmap into bounds; bounds must already exist when this runs.
        canvas.drawBitmap(blurBitmap, srcRect, bounds, paint);
    }

    public final void drawCircleBlur(Canvas canvas) {
        // Drawing into a separate layer means the DST_OUT shape removes only blur pixels, not
        // whatever lies below this view.
        int saved = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        paint.setXfermode(null);
        drawBlurBitmap(canvas, paint);
        paint.setXfermode(clearXfermode);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX, centerY, radius, paint);
        canvas.restoreToCount(saved);
    }

    public final void drawRectBlur(Canvas canvas) {
        // The band runs from −2 to +2 times the longer side, so it still crosses the whole view
        // after rotation about any centre inside it.
        int drawLength = getWidth() > getHeight() ? getWidth() : getHeight();

        int saved = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
            paint.setXfermode(null);
            drawBlurBitmap(canvas, paint);
            // Rotating after the blur is drawn tilts only the band, not the bitmap.
            canvas.rotate(angle, centerX, centerY);
            paint.setXfermode(clearXfermode);
            rotateRect.set(
                    -2 * drawLength,
                    ((int) (centerY - (lineHeight / 2))),
                    2 * drawLength,
                    ((int) (centerY + (lineHeight / 2)))
            );
            canvas.drawRect(rotateRect, paint);
        canvas.restoreToCount(saved);
    }

    /**
     * Gives the Euclidean distance between the first two pointers; callers must ensure at least
     * two pointers.
     */
    public final double spanDistance(MotionEvent event) {
        float x = Math.abs(event.getX(0) - event.getX(1));
        float y = Math.abs(event.getY(0) - event.getY(1));
        return Math.sqrt(x * x + y * y);
    }

    public void recycleBlur() {
        if (blurBitmap != null) {
            blurBitmap.recycle();
            blurBitmap = null;
        }
    }

    public final float angleBetween(MotionEvent event) {
        double delta_x = event.getX(0) - event.getX(1);
        double delta_y = event.getY(0) - event.getY(1);
        // atan2 returns −180 to 180 degrees, measured from pointer 1 to pointer 0.
        return (float) Math.toDegrees(Math.atan2(delta_y, delta_x));
    }

    public void restoreState(int old_centerX, int old_centerY, int old_radius, int old_lineHeight, float old_angle) {
        centerX = old_centerX;
        centerY = old_centerY;
        // Zero means no value was saved, so the current radius is kept; the same applies to
        // lineHeight below.
        if (old_radius != 0)
            radius = old_radius;
        if (old_lineHeight != 0)
            lineHeight = old_lineHeight;
        angle = old_angle;
    }

    public void resetState() {
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
        touchX = centerX;
        touchY = centerY;
        lineHeight = defaultRadius * 2;
        radius = defaultRadius;
        angle = 0;
        startAngle = 0;
        moveCount = 0;
        // Mode 0 disables both drawing and touch handling until setBlurType is called.
        mode = 0;
    }

    public final boolean trySetCenter(float x, float y) {
        if (bounds.contains((int) x, (int) y)) {
            centerX = x;
            centerY = y;
        } else {
            return false;
        }
        return true;
    }

    public void setRatio(float ratio) {
        // The flag defers the size-derived defaults to updateWorkRect, which computes them after
        // bounds.
        pendingInit = true;
        this.ratio = ratio;
        resetState();
        if (blurBitmap == null) {
            blurBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.a5n);
        }
        // Clearing bounds forces it to be recomputed for the new ratio.
        bounds = null;
        updateWorkRect();
    }

    public final void updateWorkRect() {
        if (bounds == null) {
            bounds = new Rect();
            // For example, a 1080×1920 view at the origin with ratio 4/3 takes the else branch:
            // top is (1920 − 1440)/2 = 240 and bottom is 1680, across the full width.
            if ((getBottom() - getTop()) / (float) (getRight() - getLeft()) <= ratio) {
                // View is too wider, limit the WorkRect by height's bounds
                bounds.left = (int) (getLeft() + ((getRight() - getLeft()) - ((getBottom() - getTop()) / ratio)) / 2);
                bounds.right = (int) (getRight() - ((getRight() - getLeft()) - ((getBottom() - getTop()) / ratio)) / 2);
                bounds.top = getTop();
                bounds.bottom = getBottom();
            } else {
                // View is too taller, limit the WorkRect by Width's bounds
                bounds.top = (int) (getTop() + ((getBottom() - getTop()) - ((getRight() - getLeft()) * ratio)) / 2);
                bounds.bottom = (int) (getBottom() - ((getBottom() - getTop()) - ((getRight() - getLeft()) * ratio)) / 2);
                bounds.left = getLeft();
                bounds.right = getRight();
            }
            // drawing and touches are in the view's own coordinates, not its parent's
            bounds.offset(-getLeft(), -getTop());
        }
        if (pendingInit) {
            // A width of 1080 gives radius 360, band height 720, minSize 108 and maxSize 540, with
            // the centre placed mid-view.
            setDefaultRadius(getWidth()/3);
            centerX = getWidth()/2;
            centerY = getHeight()/2;
            touchX = centerX;
            touchY = centerY;
            minSize = getWidth()/10;
            maxSize = getWidth()/2;
            pendingInit = false;
        }
    }
}
