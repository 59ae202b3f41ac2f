package app.camera.core.common.device.legacy;

/**
 * Opening or reconnecting the camera failed.
 */
public class LegacyCameraException extends Exception {
    public LegacyCameraException(Throwable cause) {
        super(cause);
    }
}
