package app.preview.lib.state;

/**
 * What the camera page last set on the camera, kept for the pictures it takes: the exposure offset
 * (-0.5..0.5, -1 when none was set) and the time the shutter was pressed.
 */
public final class CameraState {
    public static float brightness = -1.0F;
    public static long shutterTime;

    private CameraState() {
    }
}
