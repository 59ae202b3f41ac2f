/*
 * Draws a thin full-width track behind the standard seek bar and overlays a gradient segment
 * running from a remembered anchor progress to the current progress. setBarProgress stores the
 * anchor and its x position and sets the current progress. onMeasure recomputes the vertical
 * centre and the anchor x once the size is known. onDraw reads these to draw its lines and then
 * lets the superclass paint on top.
 */
package app.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.lanbezo.camerahorcts.R;

import app.base.common.ConfigRegistry;
import app.graphics.bitmap.ScreenUtils;

public class GradientSeekBar extends AppCompatSeekBar {
    /**
     * One paint is shared by the base line and the highlight, so each draw resets its shader and
     * colour before use.
     */
    public Paint paint;
    public float centerY;
    /**
     * Anchor progress after scaling by 0.49, so it runs 0..49 for an input of 0..100.
     */
    public float progressValue = 0;
    public float progressX;
    public int startColor;
    public int endColor;
    public int padding;

    public GradientSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setStrokeWidth(ScreenUtils.dp2px(ConfigRegistry.getContext(), 1.5f));
        startColor = getResources().getColor(R.color.ce);
        endColor = getResources().getColor(R.color.ce);
        padding=ScreenUtils.dp2px(ConfigRegistry.getContext(),4f);
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        // Scaling by 0.49 and later dividing by 49 turns progress 0..100 into a fraction of the
        // width; for example 50 becomes 24.5, and 24.5 / 49 gives half the width.
        float progress = getProgress() * 0.49F;
        // Clears the gradient left from the previous frame so the base line is drawn in a plain
        // colour.
        paint.setShader(null);
        paint.setColor(getResources().getColor(R.color.hn));
        canvas.drawLine(padding, centerY, getWidth()-padding, centerY, paint);
        // Highlight the segment between the last set progress and the current one.
        if (progress != progressValue) {
            float nowProgressX = (progress / 49) * getMeasuredWidth();
            // Moving forward draws from the anchor up to padding short of the current x; moving
            // back starts padding past the current x and reverses the colours.
            if (progress > progressValue) {
                paint.setShader(new LinearGradient(progressX, centerY, nowProgressX-padding, centerY,
                        startColor, endColor,
                        Shader.TileMode.MIRROR));
                canvas.drawLine(progressX, centerY, nowProgressX-padding, centerY, paint);
            } else {
                paint.setShader(new LinearGradient(nowProgressX+padding, centerY, progressX, centerY,
                        endColor, startColor,
                        Shader.TileMode.MIRROR));
                canvas.drawLine(nowProgressX+padding, centerY, progressX, centerY, paint);
            }
        }
        // The superclass draws last, so its thumb sits above these lines.
        super.onDraw(canvas);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        centerY = getMeasuredHeight()*0.5f;
        // Recomputed here because setBarProgress may run before layout, when the measured width is
        // still 0.
        progressX = (progressValue / 49) * getMeasuredWidth();
    }

    /**
     * progress is the anchor on the same 0..100 scale; postition becomes the seek bar's own
     * progress, and invalidate redraws the segment.
     */
    public void setBarProgress(float progress, int postition) {
        progressValue = progress * 0.49F;
        progressX = (progressValue / 49) * getMeasuredWidth();
        setProgress(postition);
        invalidate();
    }
}
