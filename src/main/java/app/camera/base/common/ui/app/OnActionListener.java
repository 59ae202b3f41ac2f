package app.camera.base.common.ui.app;

/**
 * The action that runs once the privacy terms are agreed (BlurImageProcessor.showIfNeeded).
 */
public interface OnActionListener {
    void onAction();
}
