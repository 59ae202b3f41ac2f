package app.gpu.filter.texture.options;

import app.graphics.core.geometry.ControlPoint;

/**
 * The quad a filter draws on (bottom left, bottom right, top left, top right, in the strip order of
 * the filters' texture coordinates): in clip space, the full screen by default; given a size
 * (withSize/createGrid) it is the same quad in pixels from the top left, whose steps are its width
 * and height and whose point is its centre.
 */
public final class PixelGrid {
    public final ControlPoint bottomLeft;
    public final ControlPoint bottomRight;
    public final ControlPoint topLeft;
    public final ControlPoint topRight;

    public PixelGrid(ControlPoint bottomLeft, ControlPoint bottomRight, ControlPoint topLeft, ControlPoint topRight) {
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        this.topLeft = topLeft;
        this.topRight = topRight;
    }

    // Bits 1, 2, 4 and 8 of the mask leave the corners at the full screen's.
    public PixelGrid(ControlPoint bottomLeft, ControlPoint bottomRight, ControlPoint topLeft, ControlPoint topRight, int mask, Object marker) {
        this((mask & 1) != 0 ? new ControlPoint(-1f, -1f) : bottomLeft,
                (mask & 2) != 0 ? new ControlPoint(1f, -1f) : bottomRight,
                (mask & 4) != 0 ? new ControlPoint(-1f, 1f) : topLeft,
                (mask & 8) != 0 ? new ControlPoint(1f, 1f) : topRight);
    }

    /** The quad of eight clip-space values in the corners' order. */
    public PixelGrid(float[] values) {
        this(new ControlPoint(values[0], values[1]), new ControlPoint(values[2], values[3]),
                new ControlPoint(values[4], values[5]), new ControlPoint(values[6], values[7]));
    }

    public PixelGrid copy() {
        return new PixelGrid(getValues());
    }

    public float[] getValues() {
        return getVertices();
    }

    public float[] getVertices() {
        return new float[]{bottomLeft.x, bottomLeft.y, bottomRight.x, bottomRight.y,
                topLeft.x, topLeft.y, topRight.x, topRight.y};
    }

    private static ControlPoint toPixels(ControlPoint p, int width, int height) {
        return new ControlPoint((p.x + 1f) / 2f * width, (1f - p.y) / 2f * height);
    }

    public PixelGrid withSize(int width, int height) {
        return new PixelGrid(toPixels(bottomLeft, width, height), toPixels(bottomRight, width, height),
                toPixels(topLeft, width, height), toPixels(topRight, width, height));
    }

    public PixelGrid setSize(int width, int height) {
        return withSize(width, height);
    }

    public PixelGrid set(int width, int height) {
        return withSize(width, height);
    }

    public PixelGrid createGrid(int width, int height) {
        return withSize(width, height);
    }

    public float getXStep() {
        return Math.abs(bottomRight.x - bottomLeft.x);
    }

    public float getYStep() {
        return Math.abs(bottomLeft.y - topLeft.y);
    }

    public float getStepX() {
        return getXStep();
    }

    public float getStepY() {
        return getYStep();
    }

    public ControlPoint getPoint() {
        return new ControlPoint((bottomLeft.x + bottomRight.x + topLeft.x + topRight.x) / 4f,
                (bottomLeft.y + bottomRight.y + topLeft.y + topRight.y) / 4f);
    }

    public ControlPoint build() {
        return getPoint();
    }

    public ControlPoint getCenter() {
        return getPoint();
    }

    public ControlPoint getLeftBottom() {
        return bottomLeft;
    }

    public ControlPoint getRightBottom() {
        return bottomRight;
    }

    public ControlPoint getLeftTop() {
        return topLeft;
    }

    public ControlPoint getRightTop() {
        return topRight;
    }
    // The quad of corners in pixels of a picture of the given size, in clip space. The framed group
    // hands its corners as (left, top), (right, top), (left, bottom), (right, bottom) with top the
    // smaller y: rows count from the bottom here, as GL's do, so that its first corners are the bottom
    // ones and the border filter finds its top edge above its bottom one.
    public PixelGrid normalize(int width, int height) {
        return new PixelGrid(toClip(bottomLeft, width, height), toClip(bottomRight, width, height),
                toClip(topLeft, width, height), toClip(topRight, width, height));
    }

    private static ControlPoint toClip(ControlPoint p, int width, int height) {
        return new ControlPoint(p.x / width * 2f - 1f, p.y / height * 2f - 1f);
    }

    // Its edges as the border filter reads them, on a quad in pixels from the top left: the left and
    // right edges by their bottom corners, the top edge by its left corner, the bottom edge by its
    // right corner; a corner's value is its x and its size its y (see ControlPoint).
    public ControlPoint getLeft() {
        return bottomLeft;
    }

    public ControlPoint getRight() {
        return bottomRight;
    }

    public ControlPoint getTop() {
        return topLeft;
    }

    public ControlPoint getBottom() {
        return bottomRight;
    }
}
