package app.ui.core.feature.menu.panel.callback;

/**
 * What the camera menu asks of the camera: a flash mode, the other camera.
 */
public interface MenuCallback {
    boolean onFlashModeSelected(int mode);

    boolean switchCamera();
}
