package app.photo.model;

/**
 * Notified when the active controller changes.
 */
public interface ViewCallback {
    void onControllerChanged(ViewController controller);
}
