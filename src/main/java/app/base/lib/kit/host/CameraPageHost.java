package app.base.lib.kit.host;

/**
 * A camera page as its host sees it.
 */
public interface CameraPageHost {
    /** The state of the page's camera. */
    int getCameraState();
}
