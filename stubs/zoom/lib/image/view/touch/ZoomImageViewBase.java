// Stand-in for the zoomable image view library's base view (not served by Maven Central): an
// ImageView that shows its picture by a display type and keeps a scale the subclass can change.
package zoom.lib.image.view.touch;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ZoomImageViewBase extends AppCompatImageView {

    public enum DisplayType { NONE, FIT_TO_SCREEN, FIT_IF_BIGGER }

    public DisplayType displayType = DisplayType.FIT_IF_BIGGER;
    public float scale = 1f;

    public ZoomImageViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setDisplayType(DisplayType type) {
        displayType = type;
        applyMatrix();
    }

    public float getScale() {
        return scale;
    }

    public void zoomTo(float value) {
        scale = value;
        applyMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        applyMatrix();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyMatrix();
    }

    public void applyMatrix() {
        Drawable d = getDrawable();
        Matrix m = new Matrix();
        int vw = getWidth(), vh = getHeight();
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            float dw = d.getIntrinsicWidth(), dh = d.getIntrinsicHeight();
            float fit = Math.min(vw / dw, vh / dh);
            if (displayType == DisplayType.NONE || (displayType == DisplayType.FIT_IF_BIGGER && fit > 1f)) {
                fit = 1f;
            }
            m.setRectToRect(new RectF(0, 0, dw, dh), new RectF(0, 0, dw * fit, dh * fit), Matrix.ScaleToFit.START);
            m.postTranslate((vw - dw * fit) / 2f, (vh - dh * fit) / 2f);
            m.postScale(scale, scale, vw / 2f, vh / 2f);
        }
        setImageMatrix(m);
    }
}
