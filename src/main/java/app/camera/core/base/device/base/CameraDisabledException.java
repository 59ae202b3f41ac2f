package app.camera.core.base.device.base;

/**
 * The device policy has switched the camera off.
 */
public class CameraDisabledException extends Exception {
    public CameraDisabledException() {
        super();
    }
}
