package ui.animation.interpolator;

public class MathUtils {
    public static float lerp(float start, float end, float amount) {
        return start + (amount * (end - start));
    }

    public static float progress(long time, long startTime, float duration) {
        if (time <= startTime) {
            return 0;
        }
        return (time - startTime) / duration;
    }
}
