package app.camera.base.common.ui;

/**
 * Told when the blur page built by {@link BlurPageBuilder} goes away.
 */
public class DismissListener {
    public void onDismiss() {
    }
}
