package velteZo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The lucky-draw wheel: eight slots; setWheelRotation spins it to a slot and then tells the
 * listener which slot it stopped on.
 */
public class WheelView extends View {
    public static final int SLOTS = 8;
    public static final long SPIN_MILLIS = 3000L;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    public OnResultListener listener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnResultListener listener) {
        this.listener = listener;
    }

    /** Spins five whole turns and on to the given slot. */
    public void setWheelRotation(final int slot) {
        animate().cancel();
        setRotation(0f);
        animate().rotation(5 * 360f + slot * (360f / SLOTS)).setDuration(SPIN_MILLIS).withEndAction(() -> {
            if (listener != null) {
                listener.onResult(slot);
            }
        }).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bounds.set(0, 0, getWidth(), getHeight());
        for (int i = 0; i < SLOTS; i++) {
            paint.setColor(i % 2 == 0 ? 0xFFFFC107 : 0xFFFF7043);
            canvas.drawArc(bounds, i * (360f / SLOTS), 360f / SLOTS, true, paint);
        }
    }

    public interface OnResultListener {
        void onResult(int result);
    }
}
