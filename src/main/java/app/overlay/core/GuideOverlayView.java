package app.overlay.core;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A guide laid over the whole window: an optional dim backdrop with the highlighted area (centre and
 * size in window pixels) cut out in the given {@link HighlightShapes} shape, and a content layout bound by
 * its {@link ViewHolder}. Back dismisses it when cancelable; a tap that no view of the content takes
 * dismisses it when touchOutside is set. The listener hears each dismissal once.
 */
public final class GuideOverlayView extends FrameLayout {

    public interface ViewHolder {
        void onBindView(View view);
    }

    public interface OnDismissListener {
        void onDismiss(GuideOverlayView analytics2);
    }

    public final Activity activity;
    public final Builder builder;
    public final Paint backdropPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public View content;

    public GuideOverlayView(Builder builder) {
        super(builder.activity);
        this.activity = builder.activity;
        this.builder = builder;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        backdropPaint.setColor(0x99000000);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        if (builder.layoutId != 0) {
            content = LayoutInflater.from(activity).inflate(builder.layoutId, this, false);
            addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (builder.viewHolder != null) {
                builder.viewHolder.onBindView(content);
            }
        }
    }

    public void show() {
        if (getParent() != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        requestFocus();
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }
        parent.removeView(this);
        if (builder.onDismissListener != null) {
            builder.onDismissListener.onDismiss(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!builder.backdrop) {
            return;
        }
        canvas.drawRect(0, 0, getWidth(), getHeight(), backdropPaint);
        int[] origin = new int[2];
        getLocationInWindow(origin);
        float left = builder.centerX - builder.width / 2f - origin[0];
        float top = builder.centerY - builder.height / 2f - origin[1];
        RectF hole = new RectF(left, top, left + builder.width, top + builder.height);
        if (builder.shape == HighlightShapes.ROUNDED_RECTANGLE) {
            float radius = Math.min(hole.width(), hole.height()) / 4f;
            canvas.drawRoundRect(hole, radius, radius, clearPaint);
        } else {
            canvas.drawRect(hole, clearPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && builder.touchOutside) {
            dismiss();
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && builder.cancelable) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    public static final class Builder {
        public final Activity activity;
        public int layoutId;
        public ViewHolder viewHolder;
        public int shape = HighlightShapes.RECTANGLE;
        public int centerX;
        public int centerY;
        public int width;
        public int height;
        public OnDismissListener onDismissListener;
        public boolean backdrop;
        public boolean cancelable;
        public boolean touchOutside;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setContent(int layoutId, ViewHolder viewHolder) {
            this.layoutId = layoutId;
            this.viewHolder = viewHolder;
            return this;
        }

        public Builder setShape(int shape) {
            this.shape = shape;
            return this;
        }

        public Builder setRect(int centerX, int centerY, int width, int height) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        public Builder enableBackdrop() {
            this.backdrop = true;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setTouchOutside(boolean touchOutside) {
            this.touchOutside = touchOutside;
            return this;
        }

        public GuideOverlayView build() {
            return new GuideOverlayView(this);
        }
    }
}
