package app.base.core.common.ui.preview.blur;

/**
 * A page fragment that may take the back press before its activity.
 */
public interface BackHandler {
    /** true when the fragment handled the back press. */
    boolean onBackIntercept();
}
