package app.camera.core.common.device.legacy;

/**
 * Opening or reconnecting the camera failed.
 */
public class ApiException extends Exception {
    public ApiException(Throwable cause) {
        super(cause);
    }
}
