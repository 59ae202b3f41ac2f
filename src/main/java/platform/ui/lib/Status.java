package platform.ui.lib;

/**
 * Whether a page may go on with what a permission guards.
 */
public enum Status {
    READY,
    DENIED
}
