package ui.animation.interpolator;

public class MaterialEasing {
    public static final StringDecoder STANDARD = new CubicBezier(.4f, 0, .2f, 1);
    public static final StringDecoder ACCELERATE;

    static {
        new CubicBezier(0, 0, .2f, 1);
        ACCELERATE = new CubicBezier(.4f, 0, 1, 1);
        new CubicBezier(0, 0, 1, 1);
    }

    public static float mirror(StringDecoder fadeOut, StringDecoder fadeIn, float v) {
        return fadeIn.getInterpolation(1 - fadeOut.getInverse(v));
    }
}
