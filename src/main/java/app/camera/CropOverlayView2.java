package app.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.lanbezo.camerahorcts.R;

import app.cache.model2.AspectRatio;
import app.camera.core.base.device.callback.CropType;
import app.base.common.StringDecoder;
import app.core.common.cache.BitmapCacheManager;

/**
 * View that masks the area above and below the crop frame and draws a
 * fading center cover with the camera icon.
 */
public class CropOverlayView2 extends View {

    public int topOffset = 0;
    public int bottomOffset = 0;
    public int viewHeight = 0;
    public int viewWidth = 0;
    public int previousTop;
    public int previousBottom;
    public AspectRatio aspectRatio = null;
    public Paint centerPaint;
    public Paint blackPaint;
    public Drawable cameraDrawable;
    public CropAnimation cropAnimation;
    public boolean isNomoModel = false;

    static {
        StringDecoder.decode("");
    }

    public class CropAnimation extends Animation {

        public int fromAlpha = 0;
        public int toAlpha = 0;
        public int fromTop = 0;
        public int toTop = 0;
        public int fromBottom = 0;
        public int toBottom = 0;

        public CropAnimation() {
            super();

            setFillAfter(true);
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            int alpha = (int) (fromAlpha + (toAlpha - fromAlpha) * interpolatedTime);
            topOffset = (int) (fromTop + (toTop - fromTop) * interpolatedTime);
            bottomOffset = (int) (fromBottom + (toBottom - fromBottom) * interpolatedTime);

            centerPaint.setAlpha(alpha);

            invalidate();
        }

        public void setValues(int fromAlpha, int toAlpha, int fromTop, int toTop, int fromBottom, int toBottom) {
            this.toAlpha = toAlpha;
            this.fromAlpha = fromAlpha;

            this.toTop = toTop;
            this.fromTop = fromTop;

            this.toBottom = toBottom;
            this.fromBottom = fromBottom;
        }
    }

    public interface CropListener {
    }

    public CropOverlayView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void setFadeAnimation(Animation.AnimationListener listener) {
        try {
            if (cropAnimation == null) {
                cropAnimation = new CropAnimation();
            }
            cropAnimation.setValues(0, 255, topOffset, topOffset, bottomOffset, bottomOffset);
            cropAnimation.reset();
            cropAnimation.setDuration(300);
            cropAnimation.setAnimationListener(listener);
            this.startAnimation(cropAnimation);
        } catch (Exception e) {

        }
    }

    public void setCropType(CropType cropType) {
        int size = viewHeight;
        int sizeW = viewWidth;
        previousTop = topOffset;
        previousBottom = bottomOffset;
        if (cropType == CropType.SQUARE && aspectRatio != null) {
            int h = 0;
            if (viewWidth < (viewHeight * aspectRatio.getWidth()) / aspectRatio.getHeight()) {
                size = (sizeW * aspectRatio.getHeight()) / aspectRatio.getWidth();
                h = (size - sizeW) / 2;
            } else {
                sizeW = (size * aspectRatio.getWidth()) / aspectRatio.getHeight();
                h = (size - sizeW) / 2;
            }
            topOffset = h;
            bottomOffset = viewHeight - (viewWidth + h);
        } else {
            topOffset = 0;
            if (aspectRatio == null) {
                size = viewHeight;
            } else if (viewWidth < (viewHeight * aspectRatio.getWidth()) / aspectRatio.getHeight()) {
                size = (sizeW * aspectRatio.getHeight()) / aspectRatio.getWidth();
            } else {
                sizeW = (size * aspectRatio.getWidth()) / aspectRatio.getHeight();
            }
            if (AspectRatio.of(16, 9).equals(aspectRatio) || AspectRatio.of(9, 16).equals(aspectRatio)) {
                size = viewHeight;
            }
            bottomOffset = viewHeight - size;
        }
        try {
            if (cropAnimation == null) {
                cropAnimation = new CropAnimation();
            }
            cropAnimation.setValues(255, 0, previousTop, topOffset, previousBottom, bottomOffset);
            cropAnimation.reset();
            cropAnimation.setDuration(300);
            cropAnimation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }
            });
            this.startAnimation(cropAnimation);
        } catch (Exception e) {
        }
        this.invalidate();
    }

    public void setListener(CropListener listener) {
    }

    public final void initView() {
        cameraDrawable = getResources().getDrawable(R.drawable.ast).getConstantState().newDrawable().mutate();
        blackPaint = new Paint();
        blackPaint.setAntiAlias(true);
        blackPaint.setColor(getResources().getColor(R.color.ch));
        blackPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        centerPaint = new Paint();
        centerPaint.setAntiAlias(true);
        centerPaint.setColor(getResources().getColor(R.color.ch));
        centerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        BitmapCacheManager.init(getContext());
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (isNomoModel) {
            return;
        }
        Rect bounds = canvas.getClipBounds();
        this.viewHeight = bounds.height();
        this.viewWidth = bounds.width();
        int bottomPosition = bounds.height() - bottomOffset;

        // draw top and bottom bars
        canvas.drawRect(0, 0, bounds.width(), topOffset, blackPaint);
        canvas.drawRect(0, bottomPosition, bounds.width(), bottomPosition + bottomOffset, blackPaint);
        // draw center rectangle
        canvas.drawRect(0, topOffset, bounds.width(), bottomPosition, centerPaint);

        cameraDrawable.setAlpha(centerPaint.getAlpha());
        int drawLeft = (viewWidth - cameraDrawable.getIntrinsicWidth()) / 2;
        int drawRight = drawLeft + cameraDrawable.getIntrinsicWidth();
        int drawTop = topOffset + ((bottomPosition - topOffset) - cameraDrawable.getIntrinsicHeight()) / 2;
        int drawBottom = drawTop + cameraDrawable.getIntrinsicHeight();
        cameraDrawable.setBounds(drawLeft, drawTop, drawRight, drawBottom);
        cameraDrawable.draw(canvas);
    }

    public void setAspectRatio(AspectRatio ratio) {
        aspectRatio = ratio;
    }

    public void setCameraDrawable(Drawable drawable) {
        cameraDrawable = drawable;
    }

    public void setBlackPaintColor(int color) {
        centerPaint.setColor(getResources().getColor(color));
        blackPaint.setColor(getResources().getColor(color));
    }

    @Override
    public void clearAnimation() {
        if (cropAnimation != null) {
            cropAnimation.setAnimationListener(null);
            cropAnimation.cancel();
            cropAnimation.reset();
        }
        super.clearAnimation();
    }

    public void setIsNOMOModel(boolean isNomoModel) {
        this.isNomoModel = isNomoModel;
    }

}
