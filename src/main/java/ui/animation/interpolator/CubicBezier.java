package ui.animation.interpolator;

public class CubicBezier implements StringDecoder {

    public final Curve xCurve;
    public final Curve yCurve;

    public CubicBezier(float x1, float y1, float x2, float y2) {
        xCurve = new Coefficients(x1, x2);
        yCurve = new Coefficients(y1, y2);
    }


    @Override
    public float getInterpolation(float x) {
        // find t at which the y curve reaches the input
        float t = solveForT(x, yCurve);
        // evaluate the x curve at that t
        return xCurve.value(t);
    }

    public final float solveForT(float x, Curve curve) {
        float t = x; // first guess
        for (int i = 0; i < 8; i++) { // newton raphson iteration
            float value = curve.value(t);
            if (Math.abs(value - x) < 0.000001f) {
                return t;
            }
            float derivative = curve.derivative(t);
            if (Math.abs(derivative) < 0.000001f) {
                break;
            }
            t -= (value - x) / derivative;
        }
        float start = 0, end = 1;
        t = x;
        if (t < start) {
            return start;
        }
        if (t > end) {
            return end;
        }
        while (start < end) {
            float value = curve.value(t);
            if (Math.abs(value - x) < 0.000001f) {
                return t;
            }
            if (x > value) {
                start = t;
            } else {
                end = t;
            }
            t = (end - start) * .5f + start;
        }
        return t;
    }


    @Override
    public float getInverse(float v) {
        return this.yCurve.value(solveForT(v, this.xCurve));
    }

    public interface Curve {
        float derivative(float t);

        float value(float t);
    }

    public static class Coefficients implements Curve {
        public final float cubic;
        public final float linear;
        public final float quadratic;

        public Coefficients(float c1, float c2) {
            this.linear = c1 * 3.0F;
            this.quadratic = ((c2 - c1) * 3.0F) - this.linear;
            this.cubic = (1 - this.linear) - this.quadratic;
        }

        @Override
        public float value(float t) {
            return t * (this.linear + (t * (this.quadratic + (t * this.cubic))));
        }

        @Override
        public float derivative(float t) {
            return this.linear + (t * ((2.0F * this.quadratic) + (3.0F * this.cubic * t)));
        }
    }
}
