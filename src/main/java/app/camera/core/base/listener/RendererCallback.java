package app.camera.core.base.listener;

/**
 * Hears the camera renderer: a message for the user, and a picture taken from the rendered frames.
 */
public interface RendererCallback {
    void onMessage(String message);

    void onShotTaken();
}
