package app.camera.core.base.stats;

/**
 * Whether the camera is open now; read by the pages that must not start a second camera.
 */
public final class CameraStatus {
    public static final CameraStatus INSTANCE = new CameraStatus();

    public volatile boolean opened;

    public void setOpened(boolean opened) {
        this.opened = opened;
    }
}
