package app.core.base.common.graphics.layout;

/**
 * Names of a collage layout's dividing directions as the base layouts use them.
 */
public final class ImageLayout {

    /** CENTER divides a cell's height (a horizontal line), RIGHT its width (a vertical line). */
    public enum Position {
        CENTER,
        RIGHT
    }
}
