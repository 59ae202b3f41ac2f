package app.sensor.brightness;

/**
 * The light sensor's brightness curve (BrightnessSensor): straight lines between the points, held at the
 * ends.
 */
public final class BrightnessCurve {
    private final float[] x;
    private final float[] y;

    private BrightnessCurve(float[] x, float[] y) {
        this.x = x;
        this.y = y;
    }

    /** Throws IllegalArgumentException unless both tables have the same length (two or more) and x rises. */
    public static BrightnessCurve create(float[] x, float[] y) {
        if (x.length != y.length || x.length < 2) {
            throw new IllegalArgumentException("x and y must have the same length, two or more");
        }
        for (int i = 1; i < x.length; i++) {
            if (x[i] <= x[i - 1]) {
                throw new IllegalArgumentException("x must rise");
            }
        }
        return new BrightnessCurve(x, y);
    }

    public float interpolate(float value) {
        if (value <= x[0]) {
            return y[0];
        }
        for (int i = 1; i < x.length; i++) {
            if (value < x[i]) {
                return y[i - 1] + (y[i] - y[i - 1]) * (value - x[i - 1]) / (x[i] - x[i - 1]);
            }
        }
        return y[y.length - 1];
    }
}
