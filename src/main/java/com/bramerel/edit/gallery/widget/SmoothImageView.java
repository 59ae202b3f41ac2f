package com.bramerel.edit.gallery.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import zoom.lib.image.view.touch.ZoomImageView;

/**
 * The album preview's picture: zooms like its base; a single tap goes to the tap listener; dragged
 * down while not zoomed it follows the finger and fades the page behind it (alpha 255 to 0), and let
 * go far enough it slides out and tells the transform-out listener, else it springs back.
 */
public class SmoothImageView extends ZoomImageView {

    public interface AlphaChangeListener {
        void onAlphaChange(int alpha);
    }

    public interface SingleTapListener {
        void onSingleTap();
    }

    public interface TransformOutListener {
        void onTransformOut();
    }

    public AlphaChangeListener alphaChangeListener;
    public SingleTapListener singleTapListener;
    public TransformOutListener transformOutListener;
    public float downY;
    public boolean dragging;

    public SmoothImageView(Context context) {
        this(context, null);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAlphaChangeListener(AlphaChangeListener listener) {
        alphaChangeListener = listener;
    }

    public void setSingleTapListener(SingleTapListener listener) {
        singleTapListener = listener;
    }

    public void setTransformOutListener(TransformOutListener listener) {
        transformOutListener = listener;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (singleTapListener != null) {
            singleTapListener.onSingleTap();
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getScale() > 1f || event.getPointerCount() > 1) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() + getTranslationY() - downY;
                if (dy > 0 && (dragging || dy > 24)) {
                    dragging = true;
                    setTranslationY(dy);
                    notifyAlpha(dy);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (getTranslationY() > getHeight() / 4f) {
                        transformOut();
                    } else {
                        setTranslationY(0);
                        notifyAlpha(0);
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    public void notifyAlpha(float dy) {
        if (alphaChangeListener != null) {
            int h = Math.max(1, getHeight());
            alphaChangeListener.onAlphaChange(Math.max(0, 255 - (int) (255 * dy / h)));
        }
    }

    public void transformOut() {
        animate().translationY(getHeight()).setDuration(200).withEndAction(() -> {
            notifyAlpha(getHeight());
            if (transformOutListener != null) {
                transformOutListener.onTransformOut();
            }
        }).start();
    }
}
