/*
 * Draws a pulsing blue circle behind a square image that alternates between two bitmaps. The
 * constructor decodes both bitmaps and starts an endless one-second animator. onBoundsChange
 * scales the bitmaps into shaders fitted to the largest centered square, and each draw uses the
 * animator's progress to size and fade the circle and then picks a shader. maxRadius is static, so
 * each new instance overwrites it for all instances.
 */
package app.ui.animation;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.hulk.mediation.openapi.R;

import app.camera.util.DisplayUtils;

public class PulseCircleDrawable extends AnimatedDrawable {

    public static final int PULSE_COLOR = Color.rgb(0, 154, 255);

    public static int maxRadius = 0;

    public final Paint circlePaint;

    public final Paint bitmapPaint;
    public final Bitmap bitmap1;
    public final Bitmap bitmap2;

    public boolean showFirst;
    public long lastFlipTime;

    public BitmapShader shaderA;
    public BitmapShader shaderB;
    public int centerY;
    public int centerX;
    public Rect bounds;

    public PulseCircleDrawable(Context context) {
        bitmap1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.gifbutton_blue1);
        bitmap2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.gifbutton_blue2);
        maxRadius = DisplayUtils.dpToPx(context, 40.0F);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);

        circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        circlePaint.setColor(PULSE_COLOR);

        animator = ValueAnimator.ofFloat(0, 1).setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(this);
        animator.start();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (animator == null || !animator.isRunning()) {
            return;
        }

        float progress = (float) animator.getAnimatedValue();
        // Alpha falls from 26 to 13 over each cycle and is set back to 255 once the circle is
        // drawn.
        circlePaint.setAlpha((int) (26 - 13 * progress));
        // The radius starts at half the height and grows by up to maxRadius: with a height of 100
        // and a maxRadius of 120 px, progress 0.5 gives 50 + 60 = 110.
        canvas.drawCircle(centerX, centerY, centerY + (progress * maxRadius), circlePaint);
        circlePaint.setAlpha(255);

        // alternate between the two images every 300 ms
        if (System.currentTimeMillis() - lastFlipTime > 300) {
            // The flip is timed by the wall clock and checked only when draw runs, so the image
            // changes on the first frame after 300 ms have passed.
            showFirst = !showFirst;
            lastFlipTime = System.currentTimeMillis();
        }
        if (showFirst) {
            bitmapPaint.setShader(shaderA);
        } else {
            bitmapPaint.setShader(shaderB);
        }
        canvas.drawRect(bounds, bitmapPaint);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        this.bounds = bounds;
        int width = bounds.right - bounds.left;
        int height = bounds.bottom - bounds.top;
        centerX = width >> 1;
        centerY = height >> 1;

        int imageSize = Math.min(width, height);
        // Subtraction binds tighter than the shift, so this is (width - imageSize) / 2: bounds of
        // 200 by 100 give imageSize 100, offsetX 50, offsetY 0 and the square from (50, 0) to
        // (150, 100).
        int offsetX = width - imageSize >> 1;
        int offsetY = height - imageSize >> 1;
        this.bounds = new Rect(offsetX, offsetY, offsetX + imageSize, offsetY + imageSize);
        // The shader samples in canvas coordinates, so the scaled bitmap is moved to the square's
        // corner to line up with the drawRect call in draw.
        Matrix matToCenter = new Matrix();
        matToCenter.postTranslate(offsetX, offsetY);
        shaderA = new BitmapShader(Bitmap.createScaledBitmap(bitmap1, imageSize, imageSize, true), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shaderB = new BitmapShader(Bitmap.createScaledBitmap(bitmap2, imageSize, imageSize, true), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shaderA.setLocalMatrix(matToCenter);
        shaderB.setLocalMatrix(matToCenter);
    }

}
