package app.camera;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.lanbezo.camerahorcts.R;

import app.cache.model2.AspectRatio;
import ui.animation.interpolator.AnimatedEffect;
import app.base.common.view.animation.view.StatusBarHelper;
import app.base.common.view.animation.view.BasePanel;
import ui.animation.interpolator.TouchTarget;
import ui.animation.interpolator.LinearSegment;
import ui.animation.interpolator.Ripple;
import app.base.common.view.animation.view.ResultKt;
import app.base.common.view.animation.view.common.PanelConfig;
import app.base.common.StringDecoder;

/**
 * Draws ripple and fade circle effects inside the measured area.
 */
public class CropCircleView extends View implements StatusBarHelper, TouchTarget {

    public int measuredHeight = 0;
    public int measuredWidth = 0;
    @Nullable
    public RectF clipBounds;
    public boolean firstDraw;
    public AspectRatio aspectRatio;

    public float currentRadius;

    public final float defaultRadius;

    public final LinearSegment scaler;
    public final BasePanel panel;
    public final ResultKt fade;
    public final Ripple ripple;
    public AnimatedEffect radiusEffect;

    static {
        StringDecoder.decode("");
    }

    public CropCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        final Resources res = getResources();

        final Paint paint = createPaint(res, R.color.k3);
        final float minRadius = res.getDimensionPixelSize(R.dimen.hj);
        final float maxRadius = res.getDimensionPixelSize(R.dimen.hi);
        defaultRadius = res.getDimensionPixelSize(R.dimen.hh);

        scaler = new LinearSegment(0f, 1f, minRadius, maxRadius);

        panel = new BasePanel(this, new PanelConfig());
        ripple = new Ripple(panel, paint, 1000f, 250f);
        fade = new ResultKt(panel, paint, 250f);

        panel.animators.add(ripple);
        panel.animators.add(fade);

        firstDraw = true;

        // Set initial radius
        currentRadius = defaultRadius;
    }

    private void setRadius(final float radius) {
        final long current = panel.currentTime();
        if (radiusEffect != null && radius > 0.1f) {
            radiusEffect.animateTo(current, radius);
            currentRadius = radius;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (firstDraw) {
            firstDraw = false;
            updateCenter();
        }

        if (clipBounds != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                canvas.clipRect(clipBounds, Region.Op.REPLACE);
            } else {
                canvas.clipRect(clipBounds);
            }
        }

        panel.draw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int sizeW = MeasureSpec.getSize(heightMeasureSpec);
        if (aspectRatio == null) {
            setMeasuredDimension(size, sizeW);
        } else if (size < (sizeW * aspectRatio.getWidth()) / aspectRatio.getHeight()) {
            setMeasuredDimension(size, (size * aspectRatio.getHeight()) / aspectRatio.getWidth());
            sizeW = (size * aspectRatio.getHeight()) / aspectRatio.getWidth();
        } else {
            setMeasuredDimension((sizeW * aspectRatio.getWidth()) / aspectRatio.getHeight(), sizeW);
            size = (sizeW * aspectRatio.getWidth()) / aspectRatio.getHeight();
        }
        measuredHeight = sizeW;
        measuredWidth = size;
        clipBounds = new RectF(0, 0, size, sizeW);
        this.currentRadius = this.defaultRadius;
        if (!firstDraw) {
            updateCenter();
        }
    }

    @Override
    public void setAspectRatio(AspectRatio ratio) {
        aspectRatio = ratio;
        requestLayout();
        invalidate();
    }

    public void setRadiusRatio(float ratio) {
        final float rad = scaler.fromRatio(ratio);
        setRadius(scaler.toRadius(rad));
    }

    @Override
    public void update() {
        final long current = panel.currentTime();
        if (fade.isActive() && !fade.isFinished() && !fade.isStopped()) {
            fade.update(current);
        }

        if (ripple.isActive() && !ripple.isFinished()) {
            ripple.update(current);
        }
    }

    public final Paint createPaint(Resources res, int colorRes) {
        // Round-capped stroke paint
        Paint paintLightBlue = new Paint();
        paintLightBlue.setAntiAlias(true);
        paintLightBlue.setColor(res.getColor(colorRes));
        paintLightBlue.setStyle(Paint.Style.STROKE);
        paintLightBlue.setStrokeCap(Paint.Cap.ROUND);
        float strokeWidth = res.getDimension(R.dimen.hk);
        paintLightBlue.setStrokeWidth(strokeWidth);
        return paintLightBlue;
    }

    @Override
    public void reset() {
        fade.reset();
        ripple.reset();
    }

    public final void updateCenter() {
        final Point center = getCenter();
        ripple.setX(center.x);
        ripple.setY(center.y);
    }

    public final Point getCenter() {
        if (clipBounds == null || clipBounds.width() * clipBounds.height() <= 0.01f) {
            return new Point(getWidth() / 2, getHeight() / 2);
        } else {
            return new Point((int) clipBounds.centerX(), (int) clipBounds.centerY());
        }
    }

    @Override
    public boolean onTouch(final float x, final float y) {
        if (x >= measuredWidth || y >= measuredHeight) {
            return false;
        }
        ripple.setX((int) x);
        ripple.setY((int) y);
        fade.setX((int) x);
        fade.setY((int) y);
        return true;
    }

    @Override
    public void release() {
        panel.invalidate();
        final long current = panel.currentTime();
        if (ripple.isActive() && !ripple.isFinished()) {
            ripple.finish(current);
        }
        fade.animate(current, 0f, currentRadius);
        radiusEffect = fade;
    }
}
