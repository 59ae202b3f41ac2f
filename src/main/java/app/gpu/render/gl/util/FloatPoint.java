package app.gpu.render.gl.util;

/**
 * A point of the radial zoom blur (RadialZoomBlurFilter), in pixels from the top left; its
 * builder gives the centre of the filter's quad at a size.
 */
public final class FloatPoint {
    public final float x;
    public final float y;

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public static final class Builder {
        public final float[] values;
        public int width;
        public int height;

        /** The filter's quad: eight clip-space values (bottom left, bottom right, top left, top right). */
        public Builder(float[] values) {
            this.values = values;
        }

        public Builder set(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public FloatPoint build() {
            float x = (values[0] + values[2] + values[4] + values[6]) / 4f;
            float y = (values[1] + values[3] + values[5] + values[7]) / 4f;
            return new FloatPoint((x + 1f) / 2f * width, (1f - y) / 2f * height);
        }
    }
}
