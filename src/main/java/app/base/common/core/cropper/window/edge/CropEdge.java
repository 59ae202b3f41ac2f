package app.base.common.core.cropper.window.edge;

import android.graphics.RectF;

/**
 * The four edges of the crop frame, each holding its coordinate on screen (x for LEFT and RIGHT,
 * y for TOP and BOTTOM). The frame is shared by the crop view that draws it and the handles that
 * move it.
 */
public enum CropEdge {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM;

    /** The frame never gets narrower or shorter than this, in pixels. */
    public static final float MIN_CROP_LENGTH = 40f;

    private float value;

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    /** The frame's width (RIGHT - LEFT). */
    public static float getSnapRadius() {
        return RIGHT.value - LEFT.value;
    }

    /** The frame's height (BOTTOM - TOP). */
    public static float getFrameSize() {
        return BOTTOM.value - TOP.value;
    }

    /**
     * Moves this edge to the given coordinate, snapped to the matching side of bounds when it comes
     * within snapRadius of it or past it, and kept at least MIN_CROP_LENGTH from the opposite edge.
     */
    public void moveTo(float coordinate, RectF bounds, float snapRadius) {
        switch (this) {
            case LEFT:
                if (coordinate - bounds.left < snapRadius) {
                    coordinate = bounds.left;
                }
                value = Math.min(coordinate, RIGHT.value - MIN_CROP_LENGTH);
                break;
            case TOP:
                if (coordinate - bounds.top < snapRadius) {
                    coordinate = bounds.top;
                }
                value = Math.min(coordinate, BOTTOM.value - MIN_CROP_LENGTH);
                break;
            case RIGHT:
                if (bounds.right - coordinate < snapRadius) {
                    coordinate = bounds.right;
                }
                value = Math.max(coordinate, LEFT.value + MIN_CROP_LENGTH);
                break;
            default:
                if (bounds.bottom - coordinate < snapRadius) {
                    coordinate = bounds.bottom;
                }
                value = Math.max(coordinate, TOP.value + MIN_CROP_LENGTH);
                break;
        }
    }
}
