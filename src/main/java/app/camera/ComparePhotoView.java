/*
 * Draws a before/after compare control: a full-height divider line with a handle icon that the
 * user drags sideways, plus a fixed icon in each top corner. Dragging is stored as a per-event
 * delta in dragOffset. Each onDraw adds that delta to both dividerRect and maskRect, then zeroes
 * it. drawMask clips the source bitmap to maskRect inside an offscreen bitmap of the source's size
 * and hands that bitmap to onBitmapCallBack. The source bitmap itself is never drawn on the view
 * canvas. setSourceBitmap reads the measured size, so it must run after measure; nothing is drawn
 * or dragged before it.
 */
package app.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lanbezo.camerahorcts.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.base.common.util.DensityUtils;
import app.graphics.bitmap.BitmapUtils;
import app.base.common.StringDecoder;

public final class ComparePhotoView extends View {
    public Bitmap dividerIcon;
    public float dragOffset;
    public boolean dragging;
    public Bitmap leftIcon;
    public float leftIconX;
    public float leftIconY;
    public float lastTouchX;
    public Canvas maskCanvas;
    public Bitmap maskBitmap;
    public Bitmap rightIcon;
    public Function1<? super Bitmap, Unit> onBitmapCallBack;
    public Bitmap sourceBitmap;
    public final Paint paint = new Paint();
    public final RectF maskRect = new RectF();
    public final RectF dividerRect = new RectF();
    /**
     * Field initializers run before the constructor body, which may replace these dp defaults with
     * styled attributes.
     */
    public float dividerWidth = DensityUtils.dpToPx(getContext(), 1.0F);
    /**
     * -1 is opaque white as an ARGB int.
     */
    public int dividerColor = -1;
    public float iconBottomMargin = DensityUtils.dpToPx(getContext(), 32.0F);
    public float rightIconY = DensityUtils.dpToPx(getContext(), 27.0F);
    public float rightIconMarginX = DensityUtils.dpToPx(getContext(), 11.0F);

    static {
        StringDecoder.decode("IgVUJQwTD2k9AhUFbzwIFg==");
    }

    // Only the horizontal position decides whether the divider handle was hit
    public final boolean hitDivider(float x, float y) {
        RectF rectF = this.dividerRect;
        return x >= rectF.left && x < rectF.right;
    }

    public final Function1<Bitmap, Unit> getOnBitmapCallBack() {
        return (Function1<Bitmap, Unit>) this.onBitmapCallBack;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without a source bitmap nothing is drawn, not even the divider or icons.
        if (this.sourceBitmap == null) {
            return;
        }
        // Mask and divider both consume the same dragOffset, so they must run before it is
        // cleared. Icons are drawn last, so they sit on top of the divider.
        drawMask(canvas);
        drawDivider(canvas);
        // the move's offset now stands in both rects: a redraw without a new move must not shift them again
        this.dragOffset = 0.0f;
        drawIcons(canvas);
    }

    public final void setOnBitmapCallBack(Function1<? super Bitmap, Unit> callBack) {
        this.onBitmapCallBack = callBack;
    }

    public final void setSourceBitmap(Bitmap sourceBitmap) {
        this.sourceBitmap = sourceBitmap;
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        int width = this.dividerIcon.getWidth();
        // With a 1080x1920 view, a 96 px handle and an 84 px bottom margin, the rect is (492,
        // 1740, 588, 1788). It is one icon width wide but only half that tall. drawDivider uses
        // only its left, top and centerX.
        this.dividerRect.set((measuredWidth / 2.0f) - (width / 2.0f), ((measuredHeight * 1.0f) - this.iconBottomMargin) - width, (measuredWidth / 2.0f) + (width / 2.0f), ((measuredHeight * 1.0f) - this.iconBottomMargin) - (width / 2.0f));
        // The mask starts at the middle of the view and reaches past its right edge
        this.maskRect.set(measuredWidth * 0.5f, 0.0f, measuredWidth * 1.5f, measuredHeight * 1.0f);
        // postInvalidate also works when called off the UI thread.
        postInvalidate();
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.sourceBitmap == null) {
            return super.onTouchEvent(motionEvent);
        }
        // A null event is consumed without changing drag state.
        if (motionEvent == null) {
            return true;
        }
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 2 is ACTION_MOVE. Other actions fall through
        // to the lastTouchX update and return true.
        if (action != 0) {
            if (action != 1) {
                if (action == 2 && this.dragging) {
                    float dx = x - this.lastTouchX;
                    float centerX = this.dividerRect.centerX() + dx;
                    // The new center must stay between dividerWidth and the view width. A move
                    // past that range is dropped whole, yet lastTouchX still advances at the end,
                    // so that finger travel is lost. From center 540, dx = 30 gives 570 and is
                    // accepted.
                    if (centerX >= this.dividerWidth && centerX <= getMeasuredWidth()) {
                        // This stores only the delta since the last event; the next draw adds it
                        // to the divider and mask rects once.
                        this.dragOffset = dx;
                        invalidate();
                    }
                }
            } else {
                this.dragging = false;
            }
        } else if (hitDivider(x, y)) {
            this.dragging = true;
        } else {
            this.dragging = false;
            return super.onTouchEvent(motionEvent);
        }
        this.lastTouchX = x;
        return true;
    }

    public ComparePhotoView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Follows Kotlin's default-argument bridge: bit 2 replaces attributeSet with null and bit
        // 4 replaces defStyleAttr with 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void drawDivider(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        // Clears the SRC_IN mode that drawMask leaves on the shared paint, so the line and handle
        // draw normally.
        this.paint.setXfermode(null);
        RectF rectF = this.dividerRect;
        float left = rectF.left;
        float offset = this.dragOffset;
        // Shifts the stored rect in place by dragOffset, which onDraw clears after this draw.
        rectF.left = left + offset;
        rectF.right += offset;
        this.paint.setColor(this.dividerColor);
        this.paint.setStrokeWidth(this.dividerWidth);
        // The line runs the full view height at the handle's center, with a stroke dividerWidth
        // thick.
        canvas.drawLine(this.dividerRect.centerX(), 0.0f, this.dividerRect.centerX(), getMeasuredHeight() * 1.0f, this.paint);
        Bitmap bitmap = this.dividerIcon;
        RectF rectF2 = this.dividerRect;
        canvas.drawBitmap(bitmap, rectF2.left, rectF2.top, this.paint);
    }

    public ComparePhotoView(Context context, AttributeSet attributeSet) {
        // Mask 4 forces defStyleAttr to 0 and keeps the given attributeSet.
        this(context, attributeSet, 0, 4, null);
    }

    public ComparePhotoView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        // These resource bitmaps are the defaults. Styled attributes below can replace each one.
        this.leftIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.afh);
        this.leftIconX = DensityUtils.dpToPx(getContext(), 11.0F);
        this.leftIconY = DensityUtils.dpToPx(getContext(), 27.0F);
        this.rightIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.afg);
        this.dividerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.afi);
        if (attributeSet != null) {
            // Each lookup defaults to the current field value, so an absent attribute keeps it.
            // getDimensionPixelSize takes an int default, so a 70.875 px default still comes back
            // as 70.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, com.filter.camera.lite.R.styleable.ComparePhotoView);
            Drawable drawable = obtainStyledAttributes.getDrawable(4);
            if (drawable != null) {
                Bitmap fromDrawable = BitmapUtils.drawableToBitmap(drawable);
                // A drawable that converts to null leaves the resource icon in place.
                if (fromDrawable != null) {
                    this.leftIcon = fromDrawable;
                }
            }
            this.leftIconX = obtainStyledAttributes.getDimensionPixelSize(5, (int) this.leftIconX) * 1.0f;
            this.leftIconY = obtainStyledAttributes.getDimensionPixelSize(6, (int) this.leftIconY) * 1.0f;
            Drawable drawable2 = obtainStyledAttributes.getDrawable(7);
            if (drawable2 != null) {
                Bitmap fromDrawable2 = BitmapUtils.drawableToBitmap(drawable2);
                if (fromDrawable2 != null) {
                    this.rightIcon = fromDrawable2;
                }
            }
            this.rightIconY = obtainStyledAttributes.getDimensionPixelSize(9, (int) this.rightIconY) * 1.0f;
            this.rightIconMarginX = obtainStyledAttributes.getDimensionPixelSize(8, (int) this.rightIconMarginX) * 1.0f;
            this.dividerColor = obtainStyledAttributes.getColor(0, this.dividerColor);
            this.dividerWidth = obtainStyledAttributes.getDimensionPixelSize(1, (int) this.dividerWidth) * 1.0f;
            Drawable drawable3 = obtainStyledAttributes.getDrawable(2);
            if (drawable3 != null) {
                Bitmap fromDrawable3 = BitmapUtils.drawableToBitmap(drawable3);
                if (fromDrawable3 != null) {
                    this.dividerIcon = fromDrawable3;
                }
            }
            this.iconBottomMargin = obtainStyledAttributes.getDimensionPixelSize(3, (int) this.iconBottomMargin) * 1.0f;
            // The TypedArray is recycled once all indices are read, and must not be used after
            // this.
            obtainStyledAttributes.recycle();
        }
    }

    public final void drawIcons(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        canvas.drawBitmap(this.leftIcon, this.leftIconX, this.leftIconY, this.paint);
        // Right-aligns the right icon: a 1080 px view, a 72 px icon and a 29 px margin give x =
        // 979.
        canvas.drawBitmap(this.rightIcon, (getMeasuredWidth() - this.rightIcon.getWidth()) - this.rightIconMarginX, this.rightIconY, this.paint);
    }

    // Renders the part of the source bitmap inside the mask rect into the mask bitmap
    public final void drawMask(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        Bitmap bitmap = this.sourceBitmap;
        if (bitmap == null) {
            return;
        }
        this.paint.setXfermode(null);
        // Marks the source as having alpha before it is used as the SRC_IN source.
        bitmap.setHasAlpha(true);
        Bitmap bitmap2 = this.maskBitmap;
        if (bitmap2 == null || bitmap2.getWidth() != bitmap.getWidth() || bitmap2.getHeight() != bitmap.getHeight()) {
            // The mask bitmap has the source's size and is made again when a source of another
            // size arrives.
            bitmap2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            bitmap2.eraseColor(0);
            this.maskBitmap = bitmap2;
            this.maskCanvas = null;
        }
        Canvas canvas2 = this.maskCanvas;
        if (canvas2 == null) {
            canvas2 = new Canvas(bitmap2);
            this.maskCanvas = canvas2;
        }
        // Clears the reused mask bitmap to transparent each frame, so the previous rect position
        // leaves no trace.
        canvas2.drawColor(0, PorterDuff.Mode.CLEAR);
        RectF rectF = this.maskRect;
        float left = rectF.left;
        float offset = this.dragOffset;
        // Same in-place shift as in drawDivider: the pending dragOffset is added to maskRect.
        rectF.left = left + offset;
        rectF.right += offset;
        // The rect is filled with the paint's current color, which after the first frame is
        // dividerColor. SRC_IN then keeps source pixels only where this fill left alpha, scaled by
        // it.
        canvas2.drawRect(rectF, this.paint);
        this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        this.paint.setFilterBitmap(false);
        // The source is drawn unscaled at the origin, so maskRect's view coordinates act as
        // source-pixel coordinates.
        canvas2.drawBitmap(bitmap, 0.0f, 0.0f, this.paint);
        Function1<? super Bitmap, Unit> callBack = this.onBitmapCallBack;
        if (callBack != null) {
            // The callback receives the same mask bitmap on every frame until the source size
            // changes, and the next draw overwrites its pixels.
            callBack.invoke(bitmap2);
        }
    }
}
