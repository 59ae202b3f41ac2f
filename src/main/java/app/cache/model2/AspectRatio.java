package app.cache.model2;

/**
 * A width:height ratio kept in lowest terms (4:3, 16:9, 1:1). Instances are cached, so equal ratios are
 * also the same object.
 */
public class AspectRatio implements Comparable<AspectRatio> {
    public static final java.util.Map<String, AspectRatio> CACHE = new java.util.HashMap<>();

    public final int x;
    public final int y;

    public AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static synchronized AspectRatio of(int x, int y) {
        int gcd = gcd(x, y);
        if (gcd != 0) {
            x /= gcd;
            y /= gcd;
        }
        String key = x + ":" + y;
        AspectRatio ratio = CACHE.get(key);
        if (ratio == null) {
            ratio = new AspectRatio(x, y);
            CACHE.put(key, ratio);
        }
        return ratio;
    }

    public static int gcd(int a, int b) {
        a = Math.abs(a);
        b = Math.abs(b);
        while (b != 0) {
            int c = b;
            b = a % b;
            a = c;
        }
        return a;
    }

    /** Width over height of a rectangle given by its corners. */
    public static float slope(float left, float top, float right, float bottom) {
        return (right - left) / (bottom - top);
    }

    public static float ratioOf(android.graphics.RectF rect) {
        return rect.width() / rect.height();
    }

    public static float widthFor(float height, float ratio) {
        return height * ratio;
    }

    public static float heightFor(float width, float ratio) {
        return width / ratio;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return x;
    }

    public int getHeight() {
        return y;
    }

    public int getRatioWidth() {
        return x;
    }

    public int getRatioHeight() {
        return y;
    }

    public int getWidthRatio() {
        return x;
    }

    public int getHeightRatio() {
        return y;
    }

    public float getRatio() {
        return (float) x / y;
    }

    /** True when the size has this ratio, within the given tolerance. */
    public boolean matches(Size2 size, float tolerance) {
        if (size == null || size.getHeight() == 0 || y == 0) {
            return false;
        }
        return Math.abs((float) size.getWidth() / size.getHeight() - getRatio()) <= tolerance;
    }

    /** The ratio turned by 90 degrees (4:3 to 3:4). */
    public AspectRatio inverse() {
        return of(y, x);
    }

    @Override
    public int compareTo(AspectRatio other) {
        return Float.compare(getRatio(), other.getRatio());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AspectRatio)) {
            return false;
        }
        AspectRatio ratio = (AspectRatio) o;
        return x == ratio.x && y == ratio.y;
    }

    @Override
    public int hashCode() {
        return y ^ ((x << 16) | (x >>> 16));
    }

    @Override
    public String toString() {
        return x + ":" + y;
    }
}
