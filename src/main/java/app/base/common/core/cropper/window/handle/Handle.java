package app.base.common.core.cropper.window.handle;

import android.graphics.RectF;

import app.base.common.core.cropper.window.edge.BaseEditorFragment;

/**
 * The four corner handles of the crop frame (LEFT = top-left, TOP = top-right, RIGHT = bottom-left,
 * BOTTOM = bottom-right, the order in which the crop view draws them). Dragging one moves the two
 * frame edges that meet at it.
 */
public enum Handle {
    LEFT(BaseEditorFragment.LEFT, BaseEditorFragment.TOP),
    TOP(BaseEditorFragment.RIGHT, BaseEditorFragment.TOP),
    RIGHT(BaseEditorFragment.LEFT, BaseEditorFragment.BOTTOM),
    BOTTOM(BaseEditorFragment.RIGHT, BaseEditorFragment.BOTTOM);

    /** The edge the handle moves along x, and the one it moves along y. */
    public final BaseEditorFragment vertical;
    public final BaseEditorFragment horizontal;

    Handle(BaseEditorFragment vertical, BaseEditorFragment horizontal) {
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
        float height = BaseEditorFragment.getSnapRadius() / ratio;
        boolean up = horizontal == BaseEditorFragment.TOP;
        float edge = up ? BaseEditorFragment.BOTTOM.getValue() - height : BaseEditorFragment.TOP.getValue() + height;
        if (up && edge < bounds.top) {
            edge = bounds.top;
        } else if (!up && edge > bounds.bottom) {
            edge = bounds.bottom;
        }
        horizontal.setValue(edge);
        float width = BaseEditorFragment.getFrameSize() * ratio;
        if (vertical == BaseEditorFragment.LEFT) {
            vertical.setValue(BaseEditorFragment.RIGHT.getValue() - width);
        } else {
            vertical.setValue(BaseEditorFragment.LEFT.getValue() + width);
        }
    }
}
