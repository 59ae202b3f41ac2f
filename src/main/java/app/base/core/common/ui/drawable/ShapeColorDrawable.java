package app.base.core.common.ui.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;

import androidx.annotation.ColorInt;

public class ShapeColorDrawable extends ColorDrawable {
    public final int backgroundColor;
    public final int shape;
    public Path path;
    public final Paint paint;

    public ShapeColorDrawable(@ColorInt int color, int shape) {
        this.paint = new Paint(1);
        this.backgroundColor = 0;
        this.paint.setColor(color);
        this.shape = shape;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawColor(this.backgroundColor);
        if (this.path == null) {
            buildPath(getBounds());
        }
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public int getOpacity() {
        if (this.paint.getColorFilter() != null) {
            return -3;
        }
        int color = (this.paint.getColor() >>> 24) & 255;
        if (color == 0) {
            return -2;
        }
        if (color != 255) {
            return -3;
        }
        return -1;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        buildPath(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColor(@ColorInt int color) {
        this.paint.setColor(color);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    // Triangle pointing left (0), up (1), right (2) or down (3)
    public final synchronized void buildPath(Rect bounds) {
        this.path = new Path();
        int i = this.shape;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        this.path.moveTo(0.0f, 0.0f);
                        this.path.lineTo((float) (bounds.width() / 2), (float) bounds.height());
                        this.path.lineTo((float) bounds.width(), 0.0f);
                        this.path.lineTo(0.0f, 0.0f);
                    }
                } else {
                    this.path.moveTo(0.0f, 0.0f);
                    this.path.lineTo((float) bounds.width(), (float) (bounds.height() / 2));
                    this.path.lineTo(0.0f, (float) bounds.height());
                    this.path.lineTo(0.0f, 0.0f);
                }
            } else {
                this.path.moveTo(0.0f, (float) bounds.height());
                this.path.lineTo((float) (bounds.width() / 2), 0.0f);
                this.path.lineTo((float) bounds.width(), (float) bounds.height());
                this.path.lineTo(0.0f, (float) bounds.height());
            }
        } else {
            this.path.moveTo((float) bounds.width(), (float) bounds.height());
            this.path.lineTo(0.0f, (float) (bounds.height() / 2));
            this.path.lineTo((float) bounds.width(), 0.0f);
            this.path.lineTo((float) bounds.width(), (float) bounds.height());
        }
        this.path.close();
    }
}
