package app.ui.binding;

/**
 * How a page that supplies a binding enters and leaves.
 */
public enum AnimationType {
    DEFAULT,
    SLIDE,
    NONE
}
