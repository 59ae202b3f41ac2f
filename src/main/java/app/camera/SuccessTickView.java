package app.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * The success dialog's tick (ads' SuccessDialog): a check mark that start() fades in, telling the
 * dialog's listener when it is drawn.
 */
public class SuccessTickView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SuccessTickView(Context context) {
        this(context, null);
    }

    public SuccessTickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f * context.getResources().getDisplayMetrics().density);
    }

    public void start(Animation.AnimationListener listener) {
        Animation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(400);
        animation.setAnimationListener(listener);
        startAnimation(animation);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        canvas.drawLine(w * 0.25f, h * 0.5f, w * 0.45f, h * 0.7f, paint);
        canvas.drawLine(w * 0.45f, h * 0.7f, w * 0.75f, h * 0.3f, paint);
    }
}
