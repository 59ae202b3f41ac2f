package app.gpu.effects.graphics.common;

/**
 * The pixelation filter's quad (PixelationFilter): the filter's clip-space quad, which setSize puts
 * in pixels from the top left; its corners and centre.
 */
public final class PixelGrid {
    public final float[] values;

    /** Eight clip-space values: bottom left, bottom right, top left, top right. */
    public PixelGrid(float[] values) {
        this.values = values;
    }

    public PixelGrid setSize(int width, int height) {
        float[] pixels = new float[8];
        for (int i = 0; i < 8; i += 2) {
            pixels[i] = (values[i] + 1f) / 2f * width;
            pixels[i + 1] = (1f - values[i + 1]) / 2f * height;
        }
        return new PixelGrid(pixels);
    }

    public Point2 getLeftBottom() {
        return new Point2(values[0], values[1]);
    }

    public Point2 getRightBottom() {
        return new Point2(values[2], values[3]);
    }

    public Point2 getLeftTop() {
        return new Point2(values[4], values[5]);
    }

    public Point2 getRightTop() {
        return new Point2(values[6], values[7]);
    }

    public Point2 getCenter() {
        return new Point2((values[0] + values[2] + values[4] + values[6]) / 4f,
                (values[1] + values[3] + values[5] + values[7]) / 4f);
    }
}
