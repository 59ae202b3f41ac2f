package app.camera.core.base.listener;

/**
 * The commands that the camera page's controls and keys send to the camera view.
 */
public interface CameraCallback {
    boolean switchCamera();

    boolean onFlashModeSelected(int mode);

    void onKeyAction(int action);

    boolean onBackPressed();

    void onExit();

    void onPause();

    void onStopPreview();
}
