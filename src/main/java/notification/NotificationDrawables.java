package notification;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

/**
 * Drawing helpers of the notification helper library: dp conversion and the rounded background of
 * the heads-up popup.
 */
public final class NotificationDrawables {

    public static final class DimensionUtil {
        public static int dpToPx(Context context, float dp) {
            return Math.round(dp * context.getResources().getDisplayMetrics().density);
        }
    }

    /** A drawable filled with rounded corners; subclasses give the paint. */
    public abstract static class BaseRoundedDrawable extends Drawable {
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final RectF rect = new RectF();
        public float cornerRadius;

        public void setCornerRadius(int radius) {
            cornerRadius = radius;
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            rect.set(getBounds());
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }

    /** A rounded shape of one colour. */
    public static class RoundedDrawable extends BaseRoundedDrawable {
        public RoundedDrawable(int color) {
            paint.setColor(color);
        }
    }

    /** The rounded drawable inset on the left and right by the given offsets. */
    public static class RoundedBackground extends InsetDrawable {
        public final int cornerRadius;

        public RoundedBackground(Resources resources, Drawable drawable, int cornerRadius, float offsetLeft, float offsetRight) {
            super(drawable, Math.round(offsetLeft), 0, Math.round(offsetRight), 0);
            this.cornerRadius = cornerRadius;
        }
    }
}
