package ui.animation.interpolator;

import android.graphics.Paint;
import android.os.SystemClock;

/**
 * The base of an animated circle effect drawn by the frame loop (written: Ripple extends it and reads the members
 * below). It starts growing from its origin when made; the subclass moves it on through settling, fading and done
 * (or a short pulse); it draws while not done. The durations are not in the tree: 300 ms each, a guess.
 */
public abstract class AnimatedEffect implements AnimationFrameCallback {

    public static final States INSTANCE = new States();

    public final InvalidateCallback cb;

    public final Paint paint;

    public final Spring spring = new Spring();

    public final float originX;

    public final float originY;

    public int state = INSTANCE.GROWING;

    public long startTime;

    public float duration = 300f;

    public long fadeOutStart;

    public float fadeOutDuration = 300f;

    public long pulseStart;

    public StringDecoder fadeInInterpolator = MaterialEasing.STANDARD;

    public StringDecoder fadeOutInterpolator = MaterialEasing.ACCELERATE;

    public AnimatedEffect(InvalidateCallback cb, Paint paint, float originX, float originY) {
        this.cb = cb;
        this.paint = paint;
        this.originX = originX;
        this.originY = originY;
        this.startTime = SystemClock.uptimeMillis();
    }

    @Override
    public boolean isActive() {
        return state != INSTANCE.DONE;
    }

    public float centerX() {
        return originX;
    }

    public float centerY() {
        return originY;
    }

    /** The phases of the effect. */
    public static final class States {
        public final int GROWING = 0;
        public final int SETTLING = 1;
        public final int FADING = 2;
        public final int PULSING = 3;
        public final int DONE = 4;
    }
}
