/*
 * Draws a rule-of-thirds grid, with two horizontal and two vertical lines, inside a rectangle
 * fitted to a chosen aspect ratio and centred in the display area. The display size, the paint and
 * a height limit come from lazy delegates created on first use. setAspectRatio stores the ratio
 * and schedules a redraw. Each onDraw recomputes the rectangle's size and offsets from those
 * values before drawing. onMeasure always sizes the view to the display size, whatever the layout
 * asks for.
 */
package app.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Size;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanbezo.camerahorcts.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.cache.model2.AspectRatio;
import app.base.common.util.support.GridHeightProvider;
import app.camera.core.ui.camera.DisplaySizeInitializer;
import app.base.common.util.support.GridLinePaintFactory;
import app.graphics.bitmap.ScreenUtils;

public final class GridLineView extends View {

    public final Lazy paint$delegate = LazyKt.lazy(GridLinePaintFactory.INSTANCE);

    public AspectRatio aspectRatio;

    public int aspectType;

    /**
     * Height limit used when fitting a non-default ratio; it is supplied by GridHeightProvider,
     * which is given this view.
     */
    public final Lazy heightOutFilter$delegate = LazyKt.lazy(new GridHeightProvider(this));

    public int height;

    public final Lazy displaySize$delegate = LazyKt.lazy(DisplaySizeInitializer.INSTANCE);

    public int width;

    public int offsetX;

    public int offsetY;

    private final Size getMDisplaySize() {
        return (Size) this.displaySize$delegate.getValue();
    }

    private final int getMHeightOutFilter() {
        return ((Number) this.heightOutFilter$delegate.getValue()).intValue();
    }

    private final Paint getMPaint() {
        return (Paint) this.paint$delegate.getValue();
    }

    /**
     * Static accessor that returns the view's lazily created display size.
     */
    public static final Size access$getMDisplaySize(GridLineView view) {
        return view.getMDisplaySize();
    }

    public GridLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.width = getMDisplaySize().getWidth();
        this.height = getMDisplaySize().getHeight();
        initPaint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Resets to the full display size on every draw, because the previous draw may have left
        // the fitted size in these fields.
        this.width = getMDisplaySize().getWidth();
        this.height = getMDisplaySize().getHeight();
        // Fit the grid to the selected aspect ratio, centred inside the display area.
        if (this.aspectType == 0 || this.aspectRatio == null || Intrinsics.areEqual(this.aspectRatio, AspectRatio.of(getMDisplaySize().getWidth(), getMDisplaySize().getHeight()))) {
            this.width = getMDisplaySize().getWidth();
            this.height = getMDisplaySize().getHeight();
            this.offsetX = 0;
            this.offsetY = 0;
        } else if (this.width < (getMHeightOutFilter() * this.aspectRatio.getWidthRatio()) / this.aspectRatio.getHeightRatio()) {
            // Multiplies before dividing so integer division loses as little as possible.
            this.height = this.aspectRatio.getHeightRatio() * this.width;
            this.height /= this.aspectRatio.getWidthRatio();
            this.offsetX = 0;
            this.offsetY = (getMHeightOutFilter() - this.height) / 2;
        } else {
            this.width = getMHeightOutFilter() * this.aspectRatio.getWidthRatio();
            this.width /= this.aspectRatio.getHeightRatio();
            this.height = getMHeightOutFilter();
            this.offsetX = (getMDisplaySize().getWidth() - this.width) / 2;
            this.offsetY = 0;
        }
        if (canvas != null) {
            // Lines sit at one third and two thirds of the fitted height and width, shifted by the
            // offsets.
            canvas.drawLine(this.offsetX + 0.0f, this.offsetY + (this.height / 3.0f), (float) this.offsetX + this.width, this.offsetY + (this.height / 3.0f), getMPaint());
        }
        if (canvas != null) {
            canvas.drawLine(this.offsetX + 0.0f, this.offsetY + 2 * (this.height / 3.0f), (float) this.offsetX + this.width, this.offsetY + 2 * (this.height / 3.0f), getMPaint());
        }
        if (canvas != null) {
            canvas.drawLine(this.offsetX + (this.width / 3.0f), this.offsetY + 0.0f, this.offsetX + (this.width / 3.0f), this.offsetY + (float) this.height, getMPaint());
        }
        if (canvas != null) {
            canvas.drawLine(this.offsetX + 2 * (this.width / 3.0f), this.offsetY + 0.0f, this.offsetX + 2 * (this.width / 3.0f), this.offsetY + (float) this.height, getMPaint());
        }
    }

    public final void setAspectRatio(int type, AspectRatio ratio) {
        this.aspectType = type;
        this.aspectRatio = ratio;
        postInvalidate();
    }

    public final void initPaint() {
        getMPaint().setColor(ContextCompat.getColor(getContext(), R.color.dt));
        getMPaint().setAntiAlias(true);
        getMPaint().setStrokeWidth(ScreenUtils.dp2px(getContext(), 1.0f));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMDisplaySize().getWidth(), getMDisplaySize().getHeight());
    }
}
