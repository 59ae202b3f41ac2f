package app.base.common.core.cropper.window.handle;

import android.graphics.RectF;

import app.base.common.core.cropper.window.edge.CropEdge;

/**
 * The four corner handles of the crop frame (LEFT = top-left, TOP = top-right, RIGHT = bottom-left,
 * BOTTOM = bottom-right, the order in which the crop view draws them). Dragging one moves the two
 * frame edges that meet at it.
 */
public enum Handle {
    LEFT(CropEdge.LEFT, CropEdge.TOP),
    TOP(CropEdge.RIGHT, CropEdge.TOP),
    RIGHT(CropEdge.LEFT, CropEdge.BOTTOM),
    BOTTOM(CropEdge.RIGHT, CropEdge.BOTTOM);

    /** The edge the handle moves along x, and the one it moves along y. */
    public final CropEdge vertical;
    public final CropEdge horizontal;

    Handle(CropEdge vertical, CropEdge horizontal) {
        this.vertical = vertical;
        this.horizontal = horizontal;
    }

    /** Moves the corner to (x, y) inside bounds, each edge on its own. */
    public void moveFree(float x, float y, RectF bounds, float snapRadius) {
        vertical.moveTo(x, bounds, snapRadius);
        horizontal.moveTo(y, bounds, snapRadius);
    }

    /**
     * Moves the corner's vertical edge to x and sets the horizontal edge so that the frame keeps the
     * given width/height ratio; where that edge would leave bounds, it stops at the bound and the
     * vertical edge is set back from the height that is left.
     */
    public void moveWithRatio(float x, float y, float ratio, RectF bounds, float snapRadius) {
        vertical.moveTo(x, bounds, snapRadius);
        float height = CropEdge.getSnapRadius() / ratio;
        boolean up = horizontal == CropEdge.TOP;
        float edge = up ? CropEdge.BOTTOM.getValue() - height : CropEdge.TOP.getValue() + height;
        if (up && edge < bounds.top) {
            edge = bounds.top;
        } else if (!up && edge > bounds.bottom) {
            edge = bounds.bottom;
        }
        horizontal.setValue(edge);
        float width = CropEdge.getFrameSize() * ratio;
        if (vertical == CropEdge.LEFT) {
            vertical.setValue(CropEdge.RIGHT.getValue() - width);
        } else {
            vertical.setValue(CropEdge.LEFT.getValue() + width);
        }
    }
}
