package app.camera.core.base.device.base;

/**
 * The camera could not be opened (busy, missing, or failed to start).
 */
public class CameraOpenException extends Exception {
    public CameraOpenException(Throwable cause) {
        super(cause);
    }
}
